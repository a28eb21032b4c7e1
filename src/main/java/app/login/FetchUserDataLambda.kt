/*
 * Suspend function object that ignores its scope and calls the view model repository's
 * fetchUserData with the stored type and token.
 */
package app.login

import com.ixtetor.v1.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class FetchUserDataLambda(
    private val viewModel: LoginViewModel,
    private val type: String,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.fetchUserData(type, token)
}
