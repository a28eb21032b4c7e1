/*
 * Posts a bookmark for one page with a user note, then reports the outcome through
 * favoriteLiveData. Only a success marked done sets it true and reloads the bookmark list in the
 * repository's current sort; a success not marked done, or an error, sets it false.
 */
package app.read

import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import kotlinx.coroutines.CoroutineScope

class SendBookmarkLambda(
    private val repository: ReadRepositoryImpl,
    private val novelId: String,
    private val data: NovelPage,
    private val note: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A page without a chapter name is sent with an empty name.
        when (val result = repository.remoteApi.sendBookmark(
            novelId,
            data.curChapterId,
            data.chapterIndex,
            data.curChapterName ?: "",
            data.paragraphCount,
            data.paragraphContent,
            note
        ).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    repository.favoriteLiveData.value = true
                    repository.fetchBookmarks(novelId, repository.sort)
                } else {
                    repository.favoriteLiveData.value = false
                }
            }
            is HttpResult.onError -> repository.favoriteLiveData.value = false
        }
    }
}
