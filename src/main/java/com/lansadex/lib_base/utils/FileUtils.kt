package com.lansadex.lib_base.utils

import android.os.Environment
import com.lansadex.lib_base.listener.OnProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object FileUtils {

    /** The phone's public Download folder, where "导出至手机" puts files. */
    val downloadFile: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /** Copies source over target (an existing target is overwritten); reports on the main thread. */
    suspend fun copyFile(source: File, target: File, listener: OnProgressListener) {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                target.parentFile?.mkdirs()
                source.copyTo(target, overwrite = true)
            }
        }
        withContext(Dispatchers.Main) {
            result.onSuccess { listener.onSuccess() }.onFailure { listener.onFail(it) }
        }
    }
}
