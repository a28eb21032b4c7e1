/*
 * Splits a chapter's text into screen-sized pages and marks some pages for banners. loadNovelPages
 * breaks each paragraph into lines with a shared Paint, subtracts each line's height from the
 * space left, and calls createPage when a page fills or the text ends. The banner counter lives in
 * this singleton, so it carries across chapters.
 */
package app.read

import android.graphics.Paint
import android.graphics.Typeface
import com.ixtetor.v1.helper.bean.ReadData
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.data.NovelContent
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.utils.ScreenUtils
import com.ixtetor.v1.helper.utils.StringUtils
import kotlin.random.Random

object ResolveContent {

    //文字和间隔
    //行间距
    var lineSpacing: Int = ScreenUtils.dpToPx(12)

    //段间距
    var paragraphSpacing: Int = ScreenUtils.dpToPx(10)

    //可见区域的宽高
    var viewWidth = 0
    var viewHeight = 0

    //内间距
    val paddingSmall = ScreenUtils.dpToPx(8)
    val paddingLarge = ScreenUtils.dpToPx(20)

    val paint = Paint().apply {
        textSize = ScreenUtils.dpToPx(DataStore.textSize).toFloat()
        isAntiAlias = true
        typeface = Typeface.DEFAULT
    }

    private var pageCounter = 0
    private var nextBannerPage = nextBannerPageIndex()

    /**
     * Yields bannerPageBegin to bannerPageBegin plus bannerPageRange minus one, e.g. begin 3,
     * range 4 gives 3 to 6.
     */
    private fun nextBannerPageIndex(): Int {
        val ds = AdsData.data
        return ds.bannerPageBegin + (Random.nextInt(ds.bannerPageRange))
    }

    private var adsEnabled =
        DataStore.adTestMode || (AdsData.data.showBanner && DataStore.appOpenCount > 5)

    fun createPage(data: ReadData, index: Int, lines: ArrayList<NovelContent>, startPage: Int, paragraph: String, direction: Int): NovelPage {
        val rData = NovelPage(data.chapterId, index, lines, data.prevChapterId, data.nextChapterId, data.chapterName, startPage, paragraph, direction, data.chapterIndex)

        pageCounter++

        if (adsEnabled) {
            // With a target of 4, the fourth page created gets readType 1 and the count restarts.
            if (pageCounter == nextBannerPage) {
                rData.readType = 1

                nextBannerPage = nextBannerPageIndex()
                pageCounter = 0
            }
        }

        return rData
    }

    suspend fun loadNovelPages(data: ReadData, direction: Int): ArrayList<NovelPage> {
        val pages = arrayListOf<NovelPage>()

        if (viewHeight == 0 || viewWidth == 0) {
            throw IllegalAccessError("可見視圖高或寬度為零，無法解析")
        }

        val tempWidth = viewWidth.toFloat()
        var tempHeight = viewHeight.toFloat()

        val lines = arrayListOf<NovelContent>()

        var pageIndex = 0
        var count: Int
        var startPage = 0

        var paragraphTitle = ""

        if (data.content.isEmpty()) return pages

        val paragraphs = data.content.split("\r\n\r\n")

        paragraphs.forEachIndexed { paraIndex, p ->
            if (StringUtils.isBlank(p).not()) {
                var pText = StringUtils.trimBeforeReplace(StringUtils.halfToFull("  $p\n"), "   ")

                var isFullLine = false
                while (pText.isNotEmpty()) {
                    // Number of characters of the remaining text that fit in one line width.
                    count = paint.breakText(pText, true, tempWidth, null)

                    val pIndenText = pText.substring(0, count)
                    // Indent-only or blank pieces take no height and are not stored.
                    if (pIndenText.isNotEmpty() && pIndenText != "　　\n" && pIndenText != "　　\r\n" && !StringUtils.isBlank(pIndenText)) {
                        // For example, height 1000 with text size 48 and line spacing 36 fits 11
                        // lines in one paragraph; the twelfth drops below zero and breaks the
                        // page.
                        tempHeight -= paint.textSize + lineSpacing

                        // The overflowing line is not consumed here: continue skips the substring
                        // so the same text is measured again on the fresh page.
                        if (tempHeight <= 0) {
                            val title =
                                if (pageIndex == 0) formatParagraph(paragraphs[0]).also {
                                    //第一页标题取第一段
                                    startPage = 0
                                } else paragraphTitle

                            pageIndex++

                            val pageData = createPage(data, pageIndex, ArrayList(lines), startPage, title, direction)
                            pages.add(pageData)
                            // Such a page is followed by a copy with readType 0 at the next
                            // position, so pageIndex advances twice.
                            if (pageData.itemType == 1) {
                                pages.add(pageData.copy().also { it.readType = 0 }.also { it.chapterPosition = ++pageIndex })
                            }

                            lines.clear()
                            tempHeight = viewHeight.toFloat()

                            startPage = paraIndex
                            paragraphTitle = formatParagraph(paragraphs[startPage])

                            //换页后重新排版当前行
                            continue
                        } else {
                            lines.add(NovelContent(pIndenText, paraIndex))
                            isFullLine = true
                        }
                    }
                    pText = pText.substring(count)
                }

                // Paragraph spacing is subtracted only if the paragraph stored a line and the
                // current page holds lines.
                if (lines.size > 0 && isFullLine) {
                    tempHeight -= paragraphSpacing.toFloat()
                }
            }
        }

        // Leftover lines form the last page, titled from the first paragraph if it is the only
        // page.
        if (lines.size != 0) {
            pageIndex++
            val pageData = createPage(data, pageIndex, ArrayList(lines), startPage, if (pageIndex == 1) formatParagraph(paragraphs[0]) else paragraphTitle, direction)
            pages.add(pageData)

            if (pageData.itemType == 1) {
                pages.add(pageData.copy().also { it.readType = 0 }.also { it.chapterPosition = ++pageIndex })
            }
            lines.clear()
        }

        return pages
    }

    //段落格式化
    fun formatParagraph(text: String): String {
        return StringUtils.trimBeforeReplace(StringUtils.halfToFull("  $text\r\n\r\n"), "   ")
    }
}
