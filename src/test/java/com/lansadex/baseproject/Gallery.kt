/*
 * Each inserted row is kept as a cache file name plus its values at the same list index. The
 * returned Uri ends in that index, so openFile can find the file again. The other operations
 * return fixed results and never touch the lists.
 */
package com.lansadex.baseproject

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/** The device gallery (MediaStore's "media" provider) for tests: each insert is a file in the cache, with its values. */
class Gallery : ContentProvider() {
    val files = mutableListOf<File>()
    val values = mutableListOf<ContentValues?>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The size before adding is the new index: the first insert names 0.jpg and returns the
        // Uri with /0 appended.
        files += File(context!!.cacheDir, "${files.size}.jpg")
        this.values += values
        return Uri.withAppendedPath(uri, "${files.size - 1}")
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri) = null
}
