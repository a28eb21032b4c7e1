/*
 * Re-paginates the current chapter from the repository's chapter cache at a new font size, saves
 * the resulting page count as that chapter's progress, and returns the pages.
 */
package app.read

import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.utils.ScreenUtils
import kotlinx.coroutines.CoroutineScope

class RestDataLambda(
    private val repository: ReadRepositoryImpl,
    private val fontSize: Int,
    private val paragraphCount: Int
) : suspend (CoroutineScope) -> List<NovelPage> {
    override suspend fun invoke(scope: CoroutineScope): List<NovelPage> {
        // The current chapter must already be cached, or the !! throws.
        val chapterData = repository.chapterCache[repository.curPage.curChapterId]!!
        repository.contentLoader.paint.textSize = ScreenUtils.dpToPx(fontSize).toFloat()
        val pages = repository.contentLoader.loadNovelPages(chapterData, paragraphCount).toMutableList()
        repository.chapterIndexer.saveProgress(chapterData.chapterId, pages.size)
        return pages
    }
}
