/*
 * Deletes one bookmark on the server, identified by novel, chapter and paragraph count, then
 * reloads the repository's bookmark list with its current sort.
 */
package app.read

import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import kotlinx.coroutines.CoroutineScope

class DeleteBookmarkLambda(
    private val repository: ReadRepositoryImpl,
    private val novelId: String,
    private val chapterId: String,
    private val paragraphCount: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loadAwait suspends until the call ends; an error, or a success not marked done, leaves
        // the list as it is.
        val result = repository.remoteApi.deleteBookmark(novelId, chapterId, paragraphCount).loadAwait()
        // Reload the bookmark list only after the server confirms the deletion.
        if (result is HttpResult.onSuccess && result.data.isDone) {
            repository.fetchBookmarks(novelId, repository.sort)
        }
    }
}
