package com.ixtetor.v1.ui.book.newbook

import app.newbook.NewBookRepositoryImpl
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class NewBookViewModel : BaseViewModel(), CoroutineScope {

    val repository = NewBookRepositoryImpl()

    /**
     * The getter runs on every access, so each launch gets a fresh SupervisorJob; Main.immediate
     * skips redispatch when already on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + SupervisorJob()

}
