/*
 * Fetches config, then init, then ads on the main dispatcher and reports the outcome through
 * LiveData that the launch screen observes. Alongside the requests, a second child coroutine ticks
 * progress upward, and it is cancelled once the request child ends, whatever the outcome.
 * Responses that succeed and are marked done fill the ConfigData, InitData and AdsData holders in
 * that order. Before init is stored, its update and announce flags are checked against the
 * installed version and the stored announce counters. Every loadData call starts a fresh pair of
 * children under the shared job, so a new call runs alongside any earlier load that is still
 * active.
 */
package com.ixtetor.v1.ui.launch

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.core.versionCode
import com.ixtetor.v1.App
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.data.ConfigData
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.remote.RemoteApi
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

class LaunchViewModel : BaseViewModel(), CoroutineScope {
    private val job = Job()

    /**
     * All top-level launches share one parent job, which is cancelled when the view model is
     * cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    /**
     * Cancelling the shared job stops any running load and its progress ticker, so neither writes
     * to the LiveData after the view model is cleared.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    private val apiHolder = App.remoteApi

    val splashVisible = ObservableField<Boolean>(true)
    /**
     * Set to true only after config, init and ads have all been stored; on the first failed or
     * not-done response, errorState is set to true instead.
     */
    val dataReady = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    val errorState = MutableLiveData<Boolean>()

    fun loadData() {
        launch {
            val progressJob = launch {
                repeat(95) {
                    // The upper bound is exclusive, so each step waits 10 to 14 ms; the 95 steps
                    // publish 0 through 94 and take about 1 to 1.3 s in all.
                    val delayTime = Random.Default.nextLong(10L, 15L)
                    delay(delayTime)

                    progress.value = 1 * it
                }
            }

            val dataJob = launch {
                repeat(3) {
                    // Each request must succeed and be marked done before the next one is sent;
                    // otherwise errorState is raised and return@launch ends only this child, which
                    // lets the join below finish.
                    val configResult = apiHolder.getConfig().loadAwait()

                    when (configResult) {
                        is HttpResult.onSuccess -> {
                            if (configResult.data.isDone) {
                                ConfigData.data = configResult.data.data
                            } else {
                                errorState.value = true
                                return@launch
                            }
                        }

                        is HttpResult.onError -> {
                            errorState.value = true
                            return@launch
                        }
                    }

                    val initResult = apiHolder.getInit().loadAwait()

                    when (initResult) {
                        is HttpResult.onSuccess -> {
                            if (initResult.data.isDone) {
                                val initData = initResult.data.data

                                // A server-announced forced update stays on only for a nonzero
                                // version above the installed one: server version 12 with
                                // installed 10 keeps it on, while installed 12 turns it off.
                                if (initData.strongUpdate.state) {
                                    initData.strongUpdate.state = (initData.strongUpdate.version != 0
                                            && App.app.versionCode() < initData.strongUpdate.version!!
                                            )
                                }

                                // The optional update follows the same rule.
                                if (initData.weakUpdate.state) {
                                    initData.weakUpdate.state = (initData.weakUpdate.version != 0
                                            && App.app.versionCode() < initData.weakUpdate.version!!
                                            )
                                }

                                // If the server has announce on, a newer version resets the show
                                // count to 0. It is then shown while the count is at most 5. For
                                // example, stored 3 and server 4 saves 4 and count 0, so it shows.
                                // If the server has it off, it stays off.
                                initData.announce.state = if (initData.announce.state) {
                                    if (initData.announce.version!! > DataStore.announceVersion) {
                                        DataStore.saveAnnounceVersion(initData.announce.version)
                                        DataStore.saveAnnounceShowCount(0)
                                    }
                                    DataStore.announceShowCount <= 5
                                } else {
                                    false
                                }

                                // Config and init stay in their holders even if the ads request
                                // then fails.
                                InitData.data = initData
                            } else {
                                errorState.value = true
                                return@launch
                            }
                        }

                        is HttpResult.onError -> {
                            errorState.value = true
                            return@launch
                        }
                    }

                    val adsResult = apiHolder.getAds().loadAwait()

                    when (adsResult) {
                        is HttpResult.onSuccess -> {
                            if (adsResult.data.isDone) {
                                // Progress reaches 100 before dataReady fires, so the bar is full
                                // when the activity reacts.
                                progress.value = 100

                                AdsData.data = adsResult.data.data
                                dataReady.value = true

                                return@launch
                            } else {
                                errorState.value = true
                                return@launch
                            }
                        }

                        is HttpResult.onError -> {
                            errorState.value = true
                            return@launch
                        }
                    }
                }
            }

            // The ticker is stopped whether loading ended well or not; a slow load leaves it at 94
            // until the ads arrive.
            dataJob.join()
            progressJob.cancel()
        }
    }
}
