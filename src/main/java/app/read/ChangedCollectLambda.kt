/*
 * Calls the read repository's changedCollect for one novel, wrapped as a suspend function that
 * ignores its coroutine scope.
 */
package app.read

import com.ixtetor.v1.ui.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope

class ChangedCollectLambda(
    private val viewModel: ReadViewModel,
    private val novelId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.readRepository.changedCollect(novelId)
    }
}
