/*
 * Suspend lambda object passing its stored novel and chapter ids, chapter number, paragraph count
 * and status unchanged to the read repository's content fetch, ignoring the scope.
 */
package app.read

import com.ixtetor.v1.ui.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope

class FetchNovelContentLambda(private val model: ReadViewModel, private val novelId: String, private val chapterId: String, private val chapterNumber: Int, private val paragraphCount: Int, private val status: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.readRepository.fetchNovelContent(
            novelId, chapterId, chapterNumber, paragraphCount,
            status
        )
    }
}
