/*
 * Runs the user page. It binds UserViewModel to the layout, registers for login and badge
 * callbacks, attaches a badge to the coin text and gives each row a click handler. Login and
 * logout both make the view model reload user info. An announce callback is posted into
 * announceState, which loadData observes through announceEvent. The notification switch is set
 * again from DataStore.subscribeMode on resume and each time the fragment is shown.
 */
package com.ixtetor.v1.ui.user

import app.user.actions.UserFragmentClickHandler
import app.user.actions.UserFragmentSwitchClickHandler
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.base.BindingFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.login.LoginObserverListener
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.utils.BadgeHelper
import app.core.TaggedHandler
import app.databinding.UserBinding
import app.core.h
import app.notification.NotificationPermissionHandler

/**
 * Registers with the LoginFactory and BadgeControl singletons in setupViews and unregisters in
 * onDestroy(), so these two steps must stay paired.
 */
class UserFragment : BindingFragment<UserBinding>(), LoginObserverListener,
    BadgeControl.BadgeListener {

    /**
     * Lazy, so the ViewModelProvider lookup first happens in setupViews, once the fragment is
     * attached.
     */
    val viewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    val loginFactory = LoginFactory.getInstance()
    val badgeControl = BadgeControl.getInstance()
    val analytics = Firebase.analytics
    @JvmField val messaging = FirebaseMessaging.getInstance()

    @JvmField var pageIndex = 0

    var badgeHelper: BadgeHelper? = null

    /**
     * Registered as a field initializer, so it runs at construction, before the fragment is
     * created, as the activity result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        RequestPermission(),
        NotificationPermissionHandler(this)
    )

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        loginFactory.remove(this)
        badgeControl.removeCustomer(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Any exception from reaching the binding here is swallowed by runCatching instead of
        // crashing.
        kotlin.runCatching {
            if (!hidden) {
                binding.notifySwitch.isChecked = DataStore.subscribeMode
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding.notifySwitch.isChecked = DataStore.subscribeMode
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)

        loginFactory.add(this)
        badgeControl.addCustomer(this)

        // The latest version name comes from init config and may be null, which setUp accepts.
        viewModel.setUp(h(requireActivity()), InitData.data.config.latestVersionName)

        badgeHelper = BadgeHelper(requireActivity()).apply {
            setBadgeType(0)
            setBadgeOverlap(true)
            // The badge starts on only if BadgeControl already reports an announcement; later
            // announcements arrive through getAnnounce.
            setBadgeEnable(badgeControl.isAnnounce)
            bindToTargetView(binding.coinText)
        }

        binding.profileHeader.rootLayout.setOnClickListener(
            UserFragmentSwitchClickHandler(
                this,
                0
            )
        )
        binding.nightModeSwitch.setOnClickListener(
            UserFragmentSwitchClickHandler(
                this,
                1
            )
        )
        binding.emailText.setOnClickListener(UserFragmentClickHandler(this, 1))
        binding.notifySwitch.setOnClickListener(UserFragmentSwitchClickHandler(this, 2))
        binding.followText.setOnClickListener(UserFragmentClickHandler(this, 2))
        binding.levelText.setOnClickListener(UserFragmentSwitchClickHandler(this, 3))
        binding.vipText.setOnClickListener(UserFragmentClickHandler(this, 3))
        binding.nameText.setOnClickListener(UserFragmentSwitchClickHandler(this, 4))
        binding.fansText.setOnClickListener(UserFragmentClickHandler(this, 4))
        binding.commentText.setOnClickListener(UserFragmentSwitchClickHandler(this, 5))
        binding.likeText.setOnClickListener(UserFragmentClickHandler(this, 0))
    }

    override fun loadData() {
        // announceEvent is the same LiveData as announceState, so each value posted in getAnnounce
        // reaches this observer, which is tied to the fragment's lifecycle and not its view's.
        viewModel.announceEvent.observe(this, TaggedHandler(this))
    }

    override fun getAnnounce(status: Boolean) {
        // postValue works from any thread, so BadgeControl may call this off the main thread.
        viewModel.announceState.postValue(status)
    }

    /**
     * Notification badge changes are ignored on this page.
     */
    override fun getNotification(status: Boolean) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun onLogin() {
        viewModel.refreshUserInfo()
    }

    override fun onLogout() {
        viewModel.refreshUserInfo()
    }

}
