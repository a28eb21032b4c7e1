// Stand-in for com.pluscubed.recyclerfastscroll.RecyclerFastScroller (not served by a registry):
// a bar beside a RecyclerView whose handle follows the list's scroll and, dragged, scrolls the list.
package com.pluscubed.recyclerfastscroll

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerFastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val bar = View(context)
    private val handle = View(context).apply { setBackgroundColor(Color.GRAY) }
    private var recyclerView: RecyclerView? = null

    init {
        val width = (8 * resources.displayMetrics.density).toInt()
        addView(bar, LayoutParams(width, LayoutParams.MATCH_PARENT))
        // The handle stays a fixed 48 dp tall and the bar never hides. The library instead sizes
        // the handle to the visible share of the list and hides the bar after an idle delay.
        addView(handle, LayoutParams(width, (48 * resources.displayMetrics.density).toInt()))
    }

    fun setBarColor(color: Int) {
        bar.setBackgroundColor(color)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                val fraction = if (range > 0) recyclerView.computeVerticalScrollOffset().toFloat() / range else 0f
                handle.translationY = fraction * (height - handle.height)
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val list = recyclerView ?: return false
        val count = list.adapter?.itemCount ?: 0
        if (count == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val fraction = (event.y / height).coerceIn(0f, 1f)
                val position = (fraction * (count - 1)).toInt()
                (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                    ?: list.scrollToPosition(position)
                handle.translationY = fraction * (height - handle.height)
            }
        }
        return true
    }
}
