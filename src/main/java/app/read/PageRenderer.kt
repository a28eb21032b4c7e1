/*
 * Holds the paints, paddings and spacings for drawing one page of a PageView, with the current
 * page and its index kept as mutable state. Text colour, text size and background colour are read
 * from the view when the renderer is built, so later changes to the view are not picked up.
 */
package app.read

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.utils.ScreenUtils
import com.ixtetor.v1.ui.read.PageView

class PageRenderer(val view: PageView) {
    lateinit var mCurPage: NovelPage
    var pageIndex: Int = 0
    val paint: Paint = Paint()
    var textPaint: TextPaint = TextPaint()
    var highlightPaint: Paint = Paint()
    val pageBgPaint: Paint
    var smallPadding: Int = ScreenUtils.dpToPx(8)
    var largePadding: Int = ScreenUtils.dpToPx(20)

    /**
     * Uses the stored DataStore text size, not the view's.
     */
    private val lineSpace: Int = ScreenUtils.dpToPx(DataStore.textSize)
    var titlePara: Int = ScreenUtils.dpToPx(12)
    var paraSpace: Int = ScreenUtils.dpToPx(10)

    init {
        this.textPaint = TextPaint().apply {
            this.color = view.textColor
            this.textSize = ScreenUtils.dpToPx(view.textSize).toFloat()
            this.isAntiAlias = true
        }
        this.highlightPaint = Paint().apply {
            this.color = Color.parseColor("#E9F47B")
            this.style = Paint.Style.FILL
            this.isAntiAlias = true
        }
        this.pageBgPaint = Paint().apply { this.color = view.pageBackground }
    }
}
