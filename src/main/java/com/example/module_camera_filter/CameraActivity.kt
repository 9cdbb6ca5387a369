package com.example.module_camera_filter

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * The camera screen: takes a photo with the device camera through the platform's capture intent
 * and keeps it in filesDir as camera_<ms>.jpg, then closes.
 */
class CameraActivity : AppCompatActivity() {

    private val capture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo != null) {
            File(filesDir, "camera_${System.currentTimeMillis()}.jpg").outputStream().use {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            Toast.makeText(this, "照片已保存", Toast.LENGTH_SHORT).show()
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
