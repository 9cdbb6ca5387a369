// Stand-in for the in-house ad library com.sc.lib_ad (not served by any registry): ad services are
// not rebuilt here, so it shows no ad and leaves the container and the screen as they are.
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup

fun loadInformationFlowAd(activity: Activity, frameLayout: ViewGroup) {}

fun loadInformationFlowAd(frameLayout: ViewGroup) {}

fun destroyInformationFlowAd(activity: Activity) {}

fun loadBannerAd(activity: Activity, frameLayout: ViewGroup) {}
