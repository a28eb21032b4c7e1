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

    private val job = SupervisorJob()

    /**
     * Launched coroutines share one SupervisorJob as their parent job, which is cancelled when
     * the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
