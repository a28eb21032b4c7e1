package com.ixtetor.v1.helper.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a GridLayoutManager grid, all in dp: gapHorizontal between columns, gapVertical
 * between rows, sectionEdgeH at the left and right edges, sectionEdgeV above the first row. The
 * columns keep equal widths. Rows that span the whole width (footers) get no gaps.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = manager.spanCount
        if (params.spanSize == spanCount) return
        val density = parent.resources.displayMetrics.density
        val gap = gapHorizontalDp * density
        val edge = sectionEdgeHPaddingDp * density
        // Each cell gives up the same width: the two edges and the gaps shared out over the columns.
        val eachWidth = (2 * edge + (spanCount - 1) * gap) / spanCount
        val left = edge + params.spanIndex * (gap - eachWidth)
        outRect.left = left.toInt()
        outRect.right = (eachWidth - left).toInt()
        val position = parent.getChildAdapterPosition(view)
        val row = if (position == RecyclerView.NO_POSITION) 1
            else manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        outRect.top = ((if (row == 0) sectionEdgeVPaddingDp else gapVerticalDp) * density).toInt()
    }
}
