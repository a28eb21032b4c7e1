/*
 * Builds the chapter's pages on a background dispatcher, then shows them and restores the reading
 * position and progress.
 */
package app.read

import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.ui.read.ReadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 異步處理章節資料的載入與渲染。
 */
class ChapterLoadCoroutine(private val activity: ReadActivity, private val fontSize: Int?, private val curScale: Float) {

    suspend fun load() {
        // fontSize!! throws NullPointerException when no size was given, and the worker's result
        // is cast to a page list.
        val pageList = withContext(
            Dispatchers.Default,
            RestDataLambda(
                activity.viewModel.readRepository,
                fontSize!!,
                activity.paragraphCount
            )
        ) as List<NovelPage>

        activity.readAdapter.setList(pageList)
        // The position is computed after setList, from curScale and the list just shown, and
        // scrolling to it is the last step.
        val targetPosition = activity.computePagePosition(curScale, pageList)
        val firstPage = activity.getCurrentPage()
        if (firstPage != null) {
            // 更新當前頁與當前章節
            activity.viewModel.setCurrentPage(firstPage)
            activity.viewModel.chapterId = firstPage.curChapterId
        }
        activity.viewModel.updateChapterProgress()
        // 滾動到目標頁面
        activity.binding.contentList.scrollToPosition(targetPosition)
    }
}
