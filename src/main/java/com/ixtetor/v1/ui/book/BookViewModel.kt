/*
 * Holds the home-tab state and drives banner rotation. Book loads run in the view model's own
 * main-dispatcher scope under a SupervisorJob. The rotation coroutine is a child of the separate
 * scope job, so it can be cancelled on its own without touching loads. onCleared cancels both
 * jobs.
 */
package com.ixtetor.v1.ui.book

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import book.BookRepository
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.model.local.DataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookViewModel : BaseViewModel(), CoroutineScope {

    val repository = BookRepository()
    // Parent job of the banner rotation coroutine
    val scope: CompletableJob = Job()
    var bookShowTip: ObservableField<Boolean> = ObservableField(DataStore.isBookShowTip)
    var genderSort: ObservableField<Boolean> = ObservableField(DataStore.genderSort)
    var sortChanged: ObservableField<Boolean> = ObservableField(true)
    val bannerIndex = MutableLiveData<Int>()
    var currentPage: ObservableField<Int> = ObservableField(0)

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        scope.cancel()
        super.onCleared()
    }

    /**
     * Cancels each child of scope but not scope itself, so later launches can still attach to it.
     */
    fun cancelBannerJobs() {
        for (s in scope.children) {
            s.cancel(null)
        }
    }

    fun startBannerJob() {
        cancelBannerJobs()
        // Passing scope as the context makes it the coroutine's parent in place of job, while the
        // main dispatcher is kept. The cancel just above stops repeated calls from stacking
        // several rotations.
        launch(scope) {
            // Publish the next banner position every six seconds
            for (i in 0 until Int.MAX_VALUE) {
                // The first value, 0, arrives after 6000 ms, then 1 at 12000 ms, and so on. The
                // index keeps counting past the number of banners.
                delay(6 * 1_000L)
                bannerIndex.value = i
            }
        }
    }

    /**
     * DataStore is written first and then read back, so genderSort shows the stored value.
     * sortChanged is set before the load, and a stored true loads "female" while false loads
     * "male".
     */
    fun toggleGenderSort() {
        DataStore.saveGenderSort(!DataStore.genderSort)
        genderSort.set(DataStore.genderSort)
        sortChanged.set(true)
        launch {
            val currentSort = DataStore.genderSort
            if (currentSort) {
                repository.loadBooks("female")
            }
            else if (!currentSort) {
                repository.loadBooks("male")
            }
        }
    }

}
