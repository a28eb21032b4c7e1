/*
 * Holds the user page's state: a LiveData of user info built from DataStore, observable login,
 * dark-mode and version fields for data binding, a subscription flag and an announce flag.
 * refreshUserInfo reads the login state and the DataStore user fields again. setUp stores the
 * version names that the fragment passes in.
 */
package com.ixtetor.v1.ui.user

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.core.content.ContextCompat
import com.ixtetor.v1.App
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.data.UserInfoData
import com.ixtetor.v1.helper.model.local.DataStore

class UserViewModel : BaseViewModel() {

    private val loginFactory = LoginFactory.getInstance()

    @JvmField val dataStore = DataStore

    val announceState = MutableLiveData<Boolean>()
    /**
     * This is the same LiveData object, not a copy, so observers of announceEvent see every post
     * to announceState.
     */
    val announceEvent = announceState

    val userInfo = MutableLiveData<UserInfoData>().apply {
        // Runs at construction and asserts non-null on every DataStore field except nickname, so
        // creating the view model throws if any of them is null.
        setValue(
            UserInfoData(
                id = dataStore.userId!!,
                name = dataStore.userName!!,
                email = dataStore.userEmail!!,
                image = dataStore.userImage!!,
                type = dataStore.userType!!,
                nickname = dataStore.userNickname
            )
        )
    }

    // 訂閱功能
    @JvmField var subscribed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On Android 13 and later the flag follows the runtime notification permission; on older
        // versions it falls back to the stored subscribe preference.
        ContextCompat.checkSelfPermission(
            App.getApplication(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        dataStore.subscribeMode
    }

    // 登入狀態
    val isLogin: ObservableField<Boolean> = ObservableField(loginFactory.isLogin())

    // 切換夜間模式狀態
    val isDarkMode: ObservableField<Boolean> = ObservableField(dataStore.isDarkMode)

    // 版本資訊
    val versionName: ObservableField<String> = ObservableField("")

    // 最新版本資訊
    val latestVersion: ObservableField<String> = ObservableField("")

    fun refreshUserInfo() {
        isLogin.set(loginFactory.isLogin())

        // postValue lets login callbacks refresh from any thread, and the same non-null assertions
        // apply here as at construction.
        userInfo.postValue(
            UserInfoData(
                id = dataStore.userId!!,
                name = dataStore.userName!!,
                email = dataStore.userEmail!!,
                image = dataStore.userImage!!,
                type = dataStore.userType!!,
                nickname = dataStore.userNickname
            )
        )
    }

    fun setUp(versionName: String, latestVersionName: String?) {
        this.versionName.set(versionName)
        latestVersion.set(latestVersionName)
    }

}
