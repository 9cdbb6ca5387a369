/*
 * Lets a ComponentActivity pick content and get local copies back. Build collects the mode, limit,
 * MIME type and callbacks. build() creates a PicSelector, which registers a one-time result
 * callback and launches GET_CONTENT. When the picker returns, the callback either calls onCancel
 * or copies each chosen Uri into the cache before calling onResults.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Picks pictures on the device through the platform's picker (ACTION_GET_CONTENT). Each picked
 * item is copied into the app's cache, so every result carries a real file path.
 */
class PicSelector private constructor(private val builder: Build) {

    /** One picked item: [realPath] is a file that can be read directly. */
    class Media(val realPath: String)

    /**
     * Defaults are a single pick, a limit of 1, images and listeners that do nothing.
     */
    class Build(internal val activity: ComponentActivity) {
        internal var single = true
        internal var max = 1
        internal var type = PictureSelectorUtils.SelectType.Image
        internal var onResults: (List<Media>) -> Unit = {}
        internal var onCancel: () -> Unit = {}

        fun isSingleMode(single: Boolean) = apply { this.single = single }
        /**
         * The limit applies only after isSingleMode(false); in single mode one item is kept.
         */
        fun maxNum(max: Int) = apply { this.max = max }
        fun selectType(type: PictureSelectorUtils.SelectType) = apply { this.type = type }
        fun setResultsListener(listener: (List<Media>) -> Unit) = apply { onResults = listener }
        fun setCancelListener(listener: () -> Unit) = apply { onCancel = listener }

        /** Opens the picker. */
        fun build() = PicSelector(this).open()
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>

    private fun open() {
        val activity = builder.activity
        // The key includes the nanosecond clock, so repeated pickers don't clash. A launcher
        // registered without a lifecycle stays registered until it is unregistered, which the
        // callback does on its first result.
        launcher = activity.activityResultRegistry.register(
            "PicSelector" + System.nanoTime(), ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) return@register builder.onCancel()
            // A multiple pick arrives as ClipData, and a single pick as data.data.
            val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
                ?: listOfNotNull(data.data)
            if (uris.isEmpty()) return@register builder.onCancel()
            // With max 2 and four items picked, only the first two are copied.
            builder.onResults(uris.take(if (builder.single) 1 else builder.max).map { Media(copy(it).absolutePath) })
        }
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType(builder.type.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !builder.single)
        )
    }

    private fun copy(uri: Uri): File {
        val resolver = builder.activity.contentResolver
        // The name is the provider's display name; failing that, the Uri's last path segment;
        // failing that, "picture".
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "picture"
        // A new folder for each file keeps two picks with the same name from overwriting each
        // other.
        val dir = File(builder.activity.cacheDir, "PicSelector/" + System.nanoTime()).apply { mkdirs() }
        val file = File(dir, name.substringAfterLast('/'))
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
