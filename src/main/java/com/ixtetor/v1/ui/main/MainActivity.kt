/*
 * Runs the main screen, which keeps four tab fragments keyed by bottom-nav item ids and shows
 * badge dots on the first and fourth tabs. On each setup it picks at most one announcement,
 * permission request, ad or login prompt. setupViews works in order: it logs a notification-open
 * event, restores or creates the visible fragment, styles the badges, chooses the startup action
 * from InitData and DataStore counters, then syncs topic subscriptions. Badge flags flow from
 * BadgeControl callbacks into MainViewModel LiveData, which loadData observes. Registration with
 * BadgeControl is paired with removal in onDestroy.
 */
package com.ixtetor.v1.ui.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.dialog.createDialog
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.ad.AdFrom
import com.ixtetor.v1.helper.ad.InterstitialAdFactory
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.sealed.AnnounceStatus
import com.ixtetor.v1.ui.book.BookFragment
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.search.SearchFragment
import com.ixtetor.v1.ui.user.UserFragment
import app.databinding.MainBinding
import app.dialog.DialogClickListener
import app.dialog.DialogClickListener2
import app.dialog.DialogZoomClickListener
import app.dialog.MultiClickListener
import handlers.CallbackAdapter
import java.util.Date
import kotlinx.coroutines.launch
import logging.DebugLog
import app.notification.BadgeVisibilityObserver
import app.notification.NotificationPermissionHandler
import notification.notificationSync
import viewholder.ViewHolder

class MainActivity : BaseActivity<MainBinding>(), BadgeControl.BadgeListener {
  val viewModel: MainViewModel by lazy { createViewModel(MainViewModel::class.java) }
  private val analytics: FirebaseAnalytics = Firebase.analytics
  val messaging: FirebaseMessaging = FirebaseMessaging.getInstance()
  private val adFactory = InterstitialAdFactory.getInstance()
  /**
   * Assigned in setupViews; both are lateinit, so reading either badge before that throws.
   */
  lateinit var settingBadge: BadgeDrawable
  lateinit var bookshelfBadge: BadgeDrawable
  /**
   * Tag of the visible tab fragment. Tags are bottom-nav menu ids turned into strings, as used in
   * the first-launch add and the restore default.
   */
  var currentFragmentTag: String? = null
  //定義fragment tag對應的Fragment
  val fragmentMap = mapOf<Int, Fragment>(
    R.id.nav_favorite to FavoriteFragment(),
    R.id.nav_home to BookFragment(),
    R.id.nav_classify to SearchFragment(),
    R.id.nav_me to UserFragment()
  )
  private val badgeControl = BadgeControl.getInstance()
  /**
   * Permission
   */
  private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionHandler(this))

  override fun getLayoutId(): Int =
    R.layout.activity_main

  override fun setupViews(savedInstanceState: Bundle?) {

    binding.setVariable(BR.viewmodel, viewModel)
    // Registers for getAnnounce and getNotification callbacks until onDestroy removes this
    // activity.
    badgeControl.addCustomer(this)

    /**
     * 本地推送紀錄
     */
    val fromNotification = intent?.extras?.getBoolean("BUNDLE_FROM_NOTIFICATION").run {
      // A null intent or null extras give null here, which becomes false; otherwise the stored
      // boolean is used.
      return@run this != null && this
    }
    if (fromNotification == true) {
      val bundle = Bundle().apply {
        putString("動作", "點擊")
      }
      analytics.logEvent("推播", bundle)
    }

    //savedInstanceState不為空，表示Activity被重建
    if (savedInstanceState != null) {

      // Runs only on re-creation, in the view model scope, which is cancelled when MainViewModel
      // is cleared.
      viewModel.launch { notificationSync(viewModel) }

      //讀取儲存的fragment tag，裝入currentFragmentTag中
      currentFragmentTag = savedInstanceState.getString("SAVE_FRAGMENT_TAG") ?: R.id.nav_home.toString()

      // Every restored fragment is hidden, then only the one with the saved tag is shown; with no
      // saved tag the home tab's tag is used.
      supportFragmentManager.commit {
        //遍歷並隱藏所有fragment
        for (fragment in supportFragmentManager.fragments) {
          hide(fragment)
        }
        show(supportFragmentManager.findFragmentByTag(currentFragmentTag)!!)

      }

    } else {
      //savedInstanceState為空，首次點開
      supportFragmentManager.commit {
        // First launch adds only the home fragment, tagged with its menu id so a later restore can
        // find it. The item listener is attached further down, so selecting nav_home here does not
        // reach BadgeVisibilityObserver.
        add(R.id.container, BookFragment(), R.id.nav_home.toString())
        binding.bottomNav.selectedItemId = R.id.nav_home
      }

    }

    binding.bottomNav.setOnItemSelectedListener(BadgeVisibilityObserver(this, 1))
    binding.bottomNav.run {
      // A null tint list keeps the icon drawables in their own colours instead of the menu tint.
      itemIconTintList = null
      // Badges sit on menu items 0 and 3, and their first visibility comes from BadgeControl's
      // current flags.
      bookshelfBadge = getOrCreateBadge(menu.getItem(0).itemId).apply {
        setVisible(badgeControl.isNotification)
        backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.Red)
      }
      settingBadge = getOrCreateBadge(menu.getItem(3).itemId).apply {
        setVisible(badgeControl.isAnnounce)
        backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.Red)
      }

    }

    viewModel.run {
      val data = InitData.data
      //依序判斷啟動時要顯示的公告或動作
      val status: AnnounceStatus = when {
        data.maintain.state -> AnnounceStatus.MAINTAIN
        data.strongUpdate.state -> AnnounceStatus.STRONG
        data.weakUpdate.state -> AnnounceStatus.WEAK
        // announceShowNumCount holds the open count at which the announcement last showed, so it
        // appears at most once per open count.
        data.announce.state && DataStore.appOpenCount != DataStore.announceShowNumCount -> AnnounceStatus.ANNOUNCE
        (DataStore.appOpenCount == 3 || DataStore.appOpenCount % 21 == 0) && !notificationPermitted -> AnnounceStatus.NOTIFICATIONPERMISSION
        (DataStore.appOpenCount == 5 || DataStore.appOpenCount % 30 == 0) && DataStore.appOpenCount != DataStore.feedBackShowNumCount -> AnnounceStatus.FEEDBACK
        // Date().time / 1000 / 60 is minutes since the epoch, so the ad is due once that reaches
        // interstitialTime.
        DataStore.appOpenCount > 5 && interstitialTime <= Date().time / 1000 / 60 -> AnnounceStatus.AD
        // Reached only when no ad is due, for example a logged-out user at count 16 whose ad time
        // has not come.
        DataStore.appOpenCount >= 8 && DataStore.appOpenCount % 8 == 0 && !DataStore.userLogin -> AnnounceStatus.LOGIN
        else -> AnnounceStatus.CONTINUE
      }
      when (status) {
        AnnounceStatus.MAINTAIN -> {
          DebugLog.log("MAINTAIN", "announce")
          showAnnounce(status)
        }
        AnnounceStatus.STRONG -> {
          DebugLog.log("STRONG", "announce")
          showAnnounce(status)
        }
        AnnounceStatus.WEAK -> {
          DebugLog.log("WEAK", "announce")
          showAnnounce(status)
        }
        AnnounceStatus.ANNOUNCE -> {
          DebugLog.log("ANNOUNCE", "announce")
          // Both counters are saved before the dialog opens, so running setupViews again at the
          // same open count falls through to later checks.
          DataStore.saveAnnounceShowCount(DataStore.announceShowCount + 1)
          DataStore.saveAnnounceShowNumCount(DataStore.appOpenCount)
          showAnnounce(status)
        }
        AnnounceStatus.NOTIFICATIONPERMISSION -> {
          DebugLog.log("NOTIFICATIONPERMISSION", "announce")
          // POST_NOTIFICATIONS is a runtime permission only from API 33; below that the request is
          // only logged. The grant result goes to NotificationPermissionHandler.
          if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
          }else{
            DebugLog.log("Version Code < 12", "MainActivity")
          }
        }
        AnnounceStatus.FEEDBACK -> {
          DebugLog.log("FEEDBACK", "announce")
          // Saved like the announcement count, so feedback is asked at most once per qualifying
          // open count.
          DataStore.saveFeedBackShowNumCount(DataStore.appOpenCount)
          showAnnounce(status)
        }
        AnnounceStatus.AD -> {
          DebugLog.log("AD", "announce")
          // No dialog here; the interstitial is started with the StartApp origin.
          adFactory.startAd(AdFrom.StartApp)
        }
        AnnounceStatus.LOGIN -> {
          DebugLog.log("LOGIN", "announce")
          showAnnounce(status)
        }
        AnnounceStatus.CONTINUE -> DebugLog.log("CONTINUE", "announce")
      }
    }


    // On every setup, both FCM topics are subscribed or unsubscribed to match
    // DataStore.subscribeMode; completion results are ignored.
    if (DataStore.subscribeMode) {
      messaging.subscribeToTopic("availableDevice_android").addOnCompleteListener {
      }
      messaging.subscribeToTopic("receiveTopic").addOnCompleteListener {
      }
    } else {
      messaging.unsubscribeFromTopic("availableDevice_android").addOnCompleteListener {
      }
      messaging.unsubscribeFromTopic("receiveTopic").addOnCompleteListener {
      }
    }

  }

  override fun loadData() {
    viewModel.run {
      // With this activity as owner, values posted from getAnnounce and getNotification reach
      // these observers only while the activity is started.
      announceObservable.observe(this@MainActivity, BadgeVisibilityObserver(this@MainActivity, 0))
      notificationObservable.observe(this@MainActivity, CallbackAdapter(this@MainActivity))
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Read back in setupViews when the activity is re-created; a null tag makes the restore fall
    // back to the home tab.
    outState.putString("SAVE_FRAGMENT_TAG", currentFragmentTag)
    super.onSaveInstanceState(outState)
  }

  /**
   * Builds a non-cancelable dialog whose buttons depend on status. MAINTAIN and STRONG hide
   * cancel, leaving submit as the only button. WEAK and FEEDBACK relabel both buttons, and other
   * statuses keep the layout's labels. The submit listener receives the status to decide what it
   * does.
   */
  private fun announceDialog(title: String, message: String, status: AnnounceStatus) {
    createDialog {
      baseParams.apply { layoutRes = R.layout.dialog_announce; cancelable = false }
      setViewHandlerListener(object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
          holder.getView<AppCompatTextView>(R.id.title).text = title
          holder.getView<AppCompatTextView>(R.id.message).text = message
          when (status) {
            AnnounceStatus.MAINTAIN -> {
              holder.getView<AppCompatTextView>(R.id.cancel).visibility = View.GONE
              holder.getView<AppCompatTextView>(R.id.submit).run {
                text = "回報問題"
              }
            }
            AnnounceStatus.STRONG -> {
              holder.getView<AppCompatTextView>(R.id.cancel).visibility = View.GONE
              holder.getView<AppCompatTextView>(R.id.submit).run {
                text = "前往更新"
              }
            }
            AnnounceStatus.WEAK -> {
              holder.getView<AppCompatTextView>(R.id.cancel).run {
                text = "取消"
              }
              holder.getView<AppCompatTextView>(R.id.submit).run {
                text = "前往更新"
              }
            }
            AnnounceStatus.FEEDBACK -> {
              holder.getView<AppCompatTextView>(R.id.cancel).run {
                text = "取消"
              }
              holder.getView<AppCompatTextView>(R.id.submit).run {
                text = "前往評分"
              }
            }

            else -> {}
          }
          holder.getView<AppCompatTextView>(R.id.submit).setOnClickListener(DialogClickListener2(status, this@MainActivity, dialog))
          holder.getView<AppCompatTextView>(R.id.cancel).setOnClickListener(DialogZoomClickListener(dialog, 9))

        }
      })
      this
    }.show()
  }

  /**
   * Chooses title and message per status. Maintenance and update texts come from InitData and
   * feedback text from string resources. LOGIN gets its own layout, while ANNOUNCE and any other
   * status use the general announcement text.
   */
  private fun showAnnounce(status: AnnounceStatus) {
    val data = InitData.data
    when (status) {
      AnnounceStatus.MAINTAIN -> {
        announceDialog(data.maintain.title, data.maintain.message, status)
      }
      AnnounceStatus.STRONG -> {
        announceDialog(data.strongUpdate.title, data.strongUpdate.message, status)
      }
      AnnounceStatus.WEAK -> {
        announceDialog(data.weakUpdate.title, data.weakUpdate.message, status)
      }
      AnnounceStatus.LOGIN -> {
        createDialog {
          baseParams.apply { layoutRes = R.layout.dialog_login_only; cancelable = false }
          setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
              holder.getView<AppCompatTextView>(R.id.login_message).text = "登入解鎖更多功能唷!"
              holder.getView<AppCompatTextView>(R.id.cancel).setOnClickListener(DialogClickListener(dialog, 7))
              holder.getView<AppCompatTextView>(R.id.login_submit).setOnClickListener(
                MultiClickListener(this@MainActivity,dialog)
              )

            }
          })
          this
        }.show()
      }
      AnnounceStatus.FEEDBACK -> {
        val title = resources.getString(R.string.dialog_feedback_title)
        val message = resources.getString(R.string.dialog_feedback_content)
        announceDialog(title,message,status)
      }

      else -> {
        announceDialog(data.announce.title, data.announce.message, status)
      }
    }
  }


  /**
   * Written into the same object that loadData observes as announceObservable; posted, since
   * MessagingService calls in from its own thread.
   */
  override fun getAnnounce(b: Boolean) = viewModel.announceState.postValue(b)

  /**
   * Same path as getAnnounce, but into notificationState, which loadData passes to
   * CallbackAdapter.
   */
  override fun getNotification(b: Boolean) = viewModel.notificationState.postValue(b)

  override fun onDestroy() {
    super.onDestroy()
    // Removes this activity from the shared BadgeControl so its callbacks stop after destruction.
    badgeControl.removeCustomer(this@MainActivity)
  }
}
