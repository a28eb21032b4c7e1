package com.ixtetor.v1.helper.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Full-screen reading: the page runs under see-through system bars, which stay hidden until the
 * user swipes them in (then only for a while) or the reader's menu brings the navigation bar back.
 */
@Suppress("DEPRECATION")
object SystemBarUtils {
    @JvmStatic
    fun transparentStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    @JvmStatic
    fun transparentNavBar(activity: Activity) {
        activity.window.navigationBarColor = Color.TRANSPARENT
        addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    @JvmStatic
    fun hideStableStatusBar(activity: Activity) =
        addFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    @JvmStatic
    fun hideStableNavBar(activity: Activity) =
        addFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    @JvmStatic
    fun showUnStableNavBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
    }

    private fun addFlags(activity: Activity, flags: Int) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or flags
    }
}
