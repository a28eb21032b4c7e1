package com.ixtetor.v1.ui.book.newbook

import app.newbook.NewBookRepositoryImpl
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class NewBookViewModel : BaseViewModel(), CoroutineScope {

    val repository = NewBookRepositoryImpl()

    private val job = SupervisorJob()

    /**
     * Every launch runs under one SupervisorJob, cancelled when the view model is cleared;
     * Main.immediate skips redispatch when already on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

}
