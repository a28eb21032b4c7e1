package app.login

import com.ixtetor.v1.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope as f0_2

class FetchUserDataLambda(
    private val viewModel: LoginViewModel,
    private val type: String,
    private val token: String,
) : suspend (f0_2) -> Unit {
    /**
     * The scope argument is ignored; only type and token are forwarded.
     */
    override suspend fun invoke(scope: f0_2) = viewModel.repository.fetchUserData(type, token)
}
