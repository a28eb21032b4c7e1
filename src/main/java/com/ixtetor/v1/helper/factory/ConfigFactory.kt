package com.ixtetor.v1.helper.factory

import com.ixtetor.v1.App
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.data.ConfigData
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import app.core.versionCode

class ConfigFactory private constructor() {
    private val remote = App.remoteApi

    /**
     * Rewrites the update and announce states in the fetched data and keeps it as InitData.data; a
     * failed or not-done response changes nothing.
     */
    suspend fun fetchInit() {
        val result = remote.getInit().loadAwait()
        if (result is HttpResult.onSuccess) {
            if (result.data.isDone) {
                InitData.data = result.data.data.apply {
                    // an update is only kept when the installed version code is older
                    if (strongUpdate.state) {
                        // A version of 0 turns the update off, and a state that arrives false
                        // stays false.
                        strongUpdate.state =
                            (strongUpdate.version != 0
                                    && App.instance.versionCode() < strongUpdate.version!!)
                    }
                    if (weakUpdate.state) {
                        weakUpdate.state =
                            (weakUpdate.version != 0
                                    && App.instance.versionCode() < weakUpdate.version!!)
                    }
                    // a new announce version resets the show count; shown at most while count <= 5
                    announce.state =
                        if (announce.state) {
                            // Example: stored version 3 and server version 4 saves 4 and resets
                            // the count to 0, so the announce shows again.
                            if (announce.version!! > DataStore.announceVersion) {
                                DataStore.saveAnnounceVersion(announce.version)
                                DataStore.saveAnnounceShowCount(0)
                            }
                            DataStore.announceShowCount <= 5
                        } else {
                            // A state that arrives false stays false.
                            false
                        }
                }
            }
        }
    }

    suspend fun fetchConfig() {
        val result = remote.getConfig().loadAwait()
        if (result is HttpResult.onSuccess) {
            if (result.data.isDone) {
                // Replaced only on a done success; otherwise the previous value stays.
                ConfigData.data = result.data.data
            }
        }
    }

    suspend fun fetchAds() {
        val result = remote.getAds().loadAwait()
        if (result is HttpResult.onSuccess) {
            if (result.data.isDone) {
                AdsData.data = result.data.data
            }
        }
    }

    companion object {
        private var INSTANCE: ConfigFactory? = null

        fun getInstance(): ConfigFactory =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: ConfigFactory()
                    .also { INSTANCE = it }
            }
    }
}
