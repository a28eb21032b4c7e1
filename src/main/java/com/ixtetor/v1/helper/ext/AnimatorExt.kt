/*
 * Throttles clicks and plays a scale pulse before a callback. doubleClick keeps one file-wide
 * timestamp and runs the block only when more than waitTime ms have passed since the last accepted
 * call, otherwise showing a toast; zoomAnimator scales the view up by 10% and back over 300 ms,
 * then runs the block.
 */
package com.ixtetor.v1.helper.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import toast.ToastUtils

/**
 * Shared across all views, so an accepted tap on one view also throttles taps on every other view.
 */
private var touchTime: Long = 0L
private const val waitTime = 1000

@JvmName("viewDoubleClick")
fun View.doubleClick(block: () -> Unit) = doubleClick(this, block)

fun doubleClick(view: View, block: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    // E.g. accepted at 5000: a call at 5800 toasts without moving touchTime, while a call at 6001
    // runs.
    if (currentTime - touchTime > waitTime) {
        block()
        touchTime = currentTime
    } else {
        ToastUtils.showToast(view.context, "點咖慢咧～")
    }
}

inline fun View.zoomAnimator(
    crossinline block: () -> Unit,
) {
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1F, 1.1F, 1F)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1F, 1.1F, 1F)
    val animatorSet = AnimatorSet().apply {
        duration = 300
        interpolator = DecelerateInterpolator()
        play(scaleX).with(scaleY)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                block()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

        })
    }
    animatorSet.start()
}
