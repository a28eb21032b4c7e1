/*
 * Holds the rank screen's repository and runs its page loads as coroutines on the main thread.
 * fetchRankData copies the configured rank lists into the repository at once, fetchSubRankData
 * starts one coroutine per call, and onCleared cancels all of them.
 */
package com.ixtetor.v1.ui.rank

import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.model.data.ConfigData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import rank.ui.RankRepository
import kotlin.coroutines.CoroutineContext

class RankViewModel : BaseViewModel(), CoroutineScope {

    val repository = RankRepository()

    /**
     * A SupervisorJob, so one failed load does not cancel the other loads.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * The rank lists (one tab each) are fixed in ConfigData.
     */
    fun fetchRankData() {
        repository.categories.value = ConfigData.data.rank
    }

    fun fetchSubRankData(type: String, slug: String, page: Int) {
        launch {
            repository.fetchSubRankData(type, slug, page)
        }
    }
}
