package com.ixtetor.v1.helper.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * A red dot on a view, shown while enabled: over the view's top-right corner with overlap, else at
 * its right end, centred.
 */
class BadgeHelper(private val context: Context) {
    private val dot = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.RED)
        alpha = 0
    }
    private var overlap = false

    /** 0, a plain dot, is the one type there is. */
    fun setBadgeType(type: Int) {}

    fun setBadgeOverlap(overlap: Boolean) {
        this.overlap = overlap
    }

    fun setBadgeEnable(enable: Boolean) {
        dot.alpha = if (enable) 255 else 0
        dot.invalidateSelf()
    }

    fun bindToTargetView(view: View) {
        view.overlay.add(dot)
        place(view)
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> place(v) }
    }

    private fun place(view: View) {
        val size = (8 * context.resources.displayMetrics.density).toInt()
        val top = if (overlap) 0 else (view.height - size) / 2
        dot.setBounds(view.width - size, top, view.width, top + size)
    }
}
