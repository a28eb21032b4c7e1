/*
 * Unblocks a comment by id through the repository. It is offered both as a suspending extension
 * and as a class that can be passed wherever a suspend (CoroutineScope) -> Unit block is expected.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun DetailViewModel.unblockCommentLambda(id: String) {
    repository.unblockComment(id)
}

/**
 * unblockCommentLambda as the coroutine body the unblock dialog's confirm button launches.
 */
class UnblockCommentLambda(
    private val viewModel: DetailViewModel,
    private val id: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unblockCommentLambda(id)
}
