package com.ixtetor.v1.ui.detail.author

import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import app.author.AuthorRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AuthorViewModel : BaseViewModel(), CoroutineScope {
    val repository = AuthorRepository()
    fun fetchAuthorData(author: String, page: Int) {
        launch(
        ) {
            repository.fetchAuthorData(author, page)
        }
    }

    /**
     * The getter builds a new SupervisorJob on every read, so launched coroutines share no parent
     * job and none of this code cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + SupervisorJob()
}
