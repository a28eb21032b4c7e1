/*
 * Holds MainActivity's shared state. It keeps badge LiveData written from the activity's
 * BadgeControl callbacks, the notification-permission result, and the minute from which an
 * interstitial ad may show. Coroutines launch on the main dispatcher under one job cancelled in
 * onCleared.
 */
package com.ixtetor.v1.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.factory.ConfigFactory
import com.ixtetor.v1.helper.model.data.AdsData
import com.ixtetor.v1.helper.model.local.DataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MainViewModel : BaseViewModel(), CoroutineScope {

  val configFactory = ConfigFactory.getInstance()
  private val job = Job()
  /**
   * All launched coroutines share one parent Job, which is cancelled when the view model is cleared.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main.immediate + job

  override fun onCleared() {
    super.onCleared()
    job.cancel()
  }
  val announceState = MutableLiveData<Boolean>()
  /**
   * Same object, not a copy: posting to announceState reaches announceObservable observers.
   */
  val announceObservable = announceState

  val notificationState = MutableLiveData<Boolean>()
  val notificationObservable = notificationState

  //Android 13以上需確認通知權限
  var notificationPermitted = if (Build.VERSION.SDK_INT >= 33) {
    ContextCompat.checkSelfPermission(App.context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
  }else{
    true
  }

  //可再顯示插頁廣告的時間(分鐘)
  val interstitialTime: Long = AdsData.data.interstitialSec.div(60).run {
    val value = if (this==0) 30 else this
    return@run if (DataStore.adTestMode) 1L else DataStore.curInterstitialDate + value
  }



}
