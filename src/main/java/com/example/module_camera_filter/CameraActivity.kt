package com.example.module_camera_filter

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * The camera screen: takes a photo with the device camera through the platform's capture intent
 * and keeps it in the device gallery (MediaStore, Pictures) as camera_<ms>.jpg, then closes.
 */
class CameraActivity : AppCompatActivity() {

    private val capture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo != null) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "camera_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // Before Android 10 the gallery puts images in Pictures by itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            // The gallery may refuse the entry (no storage permission before Android 10).
            val saved = runCatching {
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                contentResolver.openOutputStream(uri)!!.use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.getOrDefault(false)
            Toast.makeText(this, if (saved) "照片已保存到相册（Pictures）" else "照片保存失败", Toast.LENGTH_SHORT).show()
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        try {
            capture.launch(null)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
