package com.ixtetor.v1.ui.login

import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.login.LoginRepositoryImpl

class LoginViewModel : BaseViewModel(),CoroutineScope {

    private val job = Job()

    /**
     * All launches share one parent Job, which is cancelled when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    val repository:LoginRepositoryImpl =LoginRepositoryImpl()


}
