package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The delete launched from the action panel of the user's own comment; the id is taken when the
 * task is built.
 */
class CommentLikeTask(
    private val viewModel: DetailViewModel,
    private val id: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteComment(id)
    }
}
