/*
 * Paints one page of text from a NovelPage, using paints kept in a PageRenderer built on this
 * view. Each setter updates a renderer paint and calls invalidate. onDraw fills the background,
 * then stacks the lines from the top and adds paragraph space wherever the paragraph number
 * changes.
 */
package com.ixtetor.v1.ui.read

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.read.PageRenderer
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.model.local.DataStore

/**
 * 閱讀頁面：畫出 ResolveContent 排好的一頁文字，段落間留段距，書籤段落以底色標出
 */
class PageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Color.parseColor throws IllegalArgumentException if the stored string is not a colour.
     */
    private var mTextColor = Color.parseColor(DataStore.textColor)
    private var mPageBackground = Color.parseColor(DataStore.bgColor)
    /**
     * Until setCurPage runs, onDraw paints only the background.
     */
    private var hasPage = false

    /**
     * The data binding sets it in px; the renderer's first paint takes the stored size in dp.
     */
    var textSize: Int = DataStore.textSize
        set(value) {
            field = value
            renderer.textPaint.textSize = value.toFloat()
            invalidate()
        }
    val textColor: Int get() = mTextColor
    val pageBackground: Int get() = mPageBackground

    private val renderer = PageRenderer(this)

    fun setTextColor(color: Int) {
        mTextColor = color
        renderer.textPaint.color = color
        invalidate()
    }

    fun setPageBackground(color: Int) {
        mPageBackground = color
        renderer.pageBgPaint.color = color
        invalidate()
    }

    fun setCurPage(page: NovelPage) {
        renderer.mCurPage = page
        renderer.pageIndex = page.chapterPosition
        hasPage = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), renderer.pageBgPaint)
        if (!hasPage) return
        val page = renderer.mCurPage
        val paint = renderer.textPaint
        val left = renderer.largePadding.toFloat()
        var top = renderer.largePadding.toFloat()
        // Starts at the first line's paragraph, so the top line gets no extra space. On an empty
        // page it is null and the loop draws nothing.
        var paragraph = page.content.firstOrNull()?.paragraphCount
        for (line in page.content) {
            if (line.paragraphCount != paragraph) {
                top += renderer.paraSpace
                paragraph = line.paragraphCount
            }
            // 書籤所在段落加底色
            if (line.paragraphCount == page.curParagraphCount) {
                // The band is one line height plus the gap below it, so lines of one paragraph
                // join: with textSize 40 and titlePara 10, the bands run 0 to 50, then 50 to 100.
                canvas.drawRect(left, top, width - left, top + paint.textSize + renderer.titlePara, renderer.highlightPaint)
            }
            canvas.drawText(line.content.trimEnd(), left, top + paint.textSize, paint)
            top += paint.textSize + renderer.titlePara
        }
    }
}
