package com.lansadex.lib_base.recycler

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Puts [fragment] into the container [containerId], replacing whatever the container held. */
fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
    beginTransaction().replace(containerId, fragment).commit()
}
