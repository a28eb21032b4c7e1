package com.ixtetor.v1.helper.utils

import android.content.res.Resources

object ScreenUtils {
    /** Device pixels for a length in dp, rounded. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
