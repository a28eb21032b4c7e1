package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Passes the comment id straight to the repository with no checks.
 */
suspend fun DetailViewModel.blockComment(id: String) {
    repository.blockComment(id)
}

/**
 * blockComment as the coroutine body the block dialog's confirm button launches.
 */
class BlockCommentLambda(
    private val viewModel: DetailViewModel,
    private val id: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.blockComment(id)
}
