/*
 * Checks every given permission against the activity and runs the onGranted block at once when all
 * are held; otherwise it registers a one-off multiple-permission request under a key unique to
 * this builder, launches it, and unregisters it from its own callback.
 */
package com.lansadex.lib_permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for the given permissions and runs the onGranted block once all of them are granted (at
 * once when they already are).
 */
class PermissionBuilder(private vararg val permissions: String) {

    private var granted: () -> Unit = {}

    fun onGranted(block: () -> Unit): PermissionBuilder = apply { granted = block }

    fun build(activity: ComponentActivity) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        val key = "PermissionBuilder#${System.identityHashCode(this)}"
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        // Registering through the registry with a key lets build be called at any time, and
        // launcher is lateinit so the callback can unregister itself.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            if (result.values.all { it }) granted()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
