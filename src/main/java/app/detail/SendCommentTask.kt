package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The send launched by the comment tab's send button. The message and reply id are taken when the
 * task is built, so clearing the input afterwards does not change what is sent.
 */
class SendCommentTask(
    private val viewModel: DetailViewModel,
    private val novelId: String,
    private val message: String,
    private val replyId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendCommentLambda(novelId, message, replyId)
    }
}
