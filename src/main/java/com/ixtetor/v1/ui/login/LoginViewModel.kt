package com.ixtetor.v1.ui.login

import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.login.LoginRepositoryImpl

class LoginViewModel : BaseViewModel(),CoroutineScope {

    /**
     * The getter builds a new Job on every read, so each launch gets its own parent and no call
     * cancels them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + Job()

    val repository:LoginRepositoryImpl =LoginRepositoryImpl()


}
