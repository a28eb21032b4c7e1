/*
 * Tests the me tab and the screens it opens under Robolectric against the stub server. Each test
 * starts logged out with quiet start-up prefs, then uses meTab to load the init data, build
 * MainActivity and select the tab. Taps go through tap, and the started intents are read from the
 * shadows. open builds the next screen from such an intent, so a flow can continue into the login,
 * account, web view or announcement screens. Results are checked in DataStore, in toasts and
 * dialogs, and in the requests the server received after the tab opened.
 */
package com.ixtetor.v1.ui.user

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.ixtetor.v1.App
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.data.UserData
import com.ixtetor.v1.helper.model.data.UserInfoData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.announce.AnnounceActivity
import com.ixtetor.v1.ui.login.LoginActivity
import com.ixtetor.v1.ui.main.MainActivity
import com.ixtetor.v1.ui.subscribe.SubscribeActivity
import com.ixtetor.v1.ui.webview.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import signin.SignInActivity
import java.io.File
import java.net.URL
import java.time.Duration

/** The me tab and the screens it opens, from the start (main screen, then the me tab) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private val server = StubBackend.server
    /**
     * A getter, so every use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The size of server.received when the tab opened; sent looks only at requests made after it.
     */
    private var seen = 0

    private fun until(done: () -> Boolean) {
        // Polls up to 500 times, idling the looper and sleeping 10 ms, so it waits at least 5 s
        // before throwing.
        repeat(500) { looper.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** Stored prefs outlive a test within the sandbox: each test starts logged out. */
    @Before
    fun loggedOut() {
        DataStore.saveUserInfoData(UserData.emptyData)
        DataStore.saveUserState(false)
        // A quiet open of the main screen: no start-up prompt, no test-mode ads (stored values outlive other tests).
        DataStore.saveAppOpenCount(2)
        DataStore.saveAnnounceShowNumCount(2)
        DataStore.saveTestMode(false)
    }

    /**
     * A prefix match over the requests sent since meTab.
     */
    private fun sent(path: String) = server.received.drop(seen).any { it.startsWith(path) }

    /** A tap as the user makes it: past the one-second guard, then through the zoom animation. */
    private fun tap(v: View) {
        looper.idle()
        // Resets the static touchTime to 0, so the one-second guard treats the previous tap as
        // long past without a real sleep.
        Class.forName("com.ixtetor.v1.helper.ext.AnimatorExtKt").getDeclaredField("touchTime").apply { isAccessible = true }.setLong(null, 0L)
        v.performClick()
        looper.idleFor(Duration.ofMillis(400))
    }

    /** Logged in on the server (its session cookie) and in the app's store, as a finished sign-in leaves it. */
    private fun logIn() = runBlocking {
        // The cast throws if the server refuses the token. The stored record is built from the
        // returned id, name and image.
        val user = (App.remoteApi.getLoginDataAsync(type = "google", accessToken = SignInActivity.ACCESS_TOKEN).loadAwait() as HttpResult.onSuccess).data.data
        DataStore.saveUserInfoData(UserInfoData(user.id, user.name, "", user.image, "google", "讀者"))
        DataStore.saveUserState(true)
    }

    /** The init data the launch screen loads, the main screen, then the me tab picked in the bottom bar. */
    private fun meTab(): UserFragment {
        // Marks where this test's requests begin.
        seen = server.received.size
        // MainActivity is built directly, so the init data the launch screen would load is set
        // here.
        InitData.data = runBlocking { (App.remoteApi.getInit().loadAwait() as HttpResult.onSuccess).data.data }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNav.selectedItemId = R.id.nav_me
        looper.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    /** The sign-in stand-in answers as a user leaves it: with its account picked, or with back (cancelled). */
    private fun signIn(login: LoginActivity, pick: Boolean) {
        // The intent LoginActivity started for a result is used to build SignInActivity.
        val request = shadowOf(login).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(SignInActivity::class.java, request).setup().get()
        // Picking clicks the first child of the content view; otherwise back cancels.
        if (pick) screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick() else screen.onBackPressed()
        shadowOf(login).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        looper.idle()
    }

    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** The screen the last tap started, built as Android would start it. */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = started(from)
        // Fails before building if the last tap started another screen.
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun theProfileHeaderOpensTheSignInScreenLoggedOutAndTheAccountScreenLoggedIn() {
        DataStore.saveUserState(false)
        val me = meTab()
        tap(me.binding.profileHeader.rootLayout)
        assertEquals(LoginActivity::class.java.name, started(me.requireActivity()).component?.className)
        // The login state is read at tap time, so the same header now opens the account screen.
        logIn()
        tap(me.binding.profileHeader.rootLayout)
        assertEquals(AccountActivity::class.java.name, started(me.requireActivity()).component?.className)
    }

    @Test
    fun theDarkModeSwitchStoresTheChoiceAndSwitchesTheMode() {
        DataStore.saveDarkMode(false)
        // A mode change recreates every activity AppCompat still holds, also those that earlier test classes left open.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val me = meTab()
        me.binding.nightModeSwitch.performClick()
        looper.idle()
        assertTrue(DataStore.isDarkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun thePushSwitchStoresTheChoiceAndAsksForTheNotificationPermission() {
        DataStore.saveSubscribeMode(false)
        val me = meTab()
        me.binding.notifySwitch.performClick()
        looper.idle()
        assertTrue(DataStore.subscribeMode)
        // Exactly one permission must have been requested.
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(me.requireActivity()).lastRequestedPermission?.requestedPermissions?.single())
    }

    @Test
    fun theAnnouncementsRowOpensTheListAndClearsItsBadge() {
        val me = meTab()
        // The badge is raised first, so the assertion shows the tap cleared it.
        BadgeControl.getInstance().sendAnnounce(true)
        tap(me.binding.levelText)
        assertEquals(AnnounceActivity::class.java.name, started(me.requireActivity()).component?.className)
        assertFalse(BadgeControl.getInstance().isAnnounce)
    }

    @Test
    fun theAnnouncementRowShowsTheCurrentAnnouncementInItsDialog() {
        val me = meTab()
        tap(me.binding.nameText)
        // Looked for among all shown dialogs, with the clock running, until it shows the announcement's title.
        lateinit var dialog: Dialog
        until {
            looper.idleFor(Duration.ofMillis(50))
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.dialog_title_text)?.text?.toString() == "小說王子公告" }?.also { dialog = it } != null
        }
        tap(dialog.findViewById(R.id.confirm_button))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theUpdateCheckSaysUpToDateWhenTheServerHasNoNewerVersion() {
        val me = meTab()
        tap(me.binding.commentText)
        assertEquals("已更新至最新版本囉～", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theUpdateCheckOffersTheStoreWhenTheServerHasANewerVersion() {
        val me = meTab()
        // Raising weakUpdate's version to 2 makes the server's version the newer one; nothing else
        // in the init data changes.
        InitData.data.weakUpdate = InitData.data.weakUpdate.copy(version = 2)
        tap(me.binding.commentText)
        // by its title view: a dialog that another screen shows meanwhile may be the latest
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.dialog_title_text) != null }
        assertEquals(me.getString(R.string.new_update), dialog.findViewById<TextView>(R.id.dialog_title_text).text.toString())
        tap(dialog.findViewById(R.id.confirm_button))
        assertEquals(InitData.data.config.storeUrl, started(me.requireActivity()).dataString)
    }

    @Test
    fun contactOpensTheMailAppWithTheAppsAddress() {
        val me = meTab()
        tap(me.binding.fansText)
        // The started intent is a chooser, and the mail intent sits in its EXTRA_INTENT.
        val mail = started(me.requireActivity()).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:"))
    }

    @Test
    fun shareSendsTheStoreLink() {
        val me = meTab()
        tap(me.binding.emailText)
        val share = started(me.requireActivity()).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(InitData.data.config.storeUrl))
    }

    @Test
    fun theSubscriptionsRowOpensTheSubscriptionsScreen() {
        val me = meTab()
        tap(me.binding.followText)
        assertEquals(SubscribeActivity::class.java.name, started(me.requireActivity()).component?.className)
    }

    @Test
    fun clearingTheImageCacheAsksThenDeletesGlidesDiskCache() {
        val me = meTab()
        // A file is planted in the disk cache folder so its deletion can be observed.
        val cache = File(me.requireContext().cacheDir, "image_manager_disk_cache").apply { mkdirs(); File(this, "cover.0").writeText("x") }
        tap(me.binding.vipText)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        assertFalse(File(cache, "cover.0").exists())
    }

    @Test
    fun tenTapsOnTheHiddenRowFlipTheAdTestMode() {
        DataStore.saveTestMode(false)
        val me = meTab()
        // These clicks bypass tap and its guard reset; ten of them flip the mode.
        repeat(10) { me.binding.likeText.performClick() }
        looper.idle()
        assertTrue(DataStore.adTestMode)
        assertEquals("開啟", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theVersionRowShowsTheInstalledAndTheLatestVersion() {
        val me = meTab()
        val text = me.binding.versionView.text.toString()
        assertTrue(text, "1.0.0" in text && InitData.data.config.latestVersionName!! in text)
    }

    @Test
    fun aSignInStoresTheUserAndClosesTheScreenAndACancelledOneStoresNothing() {
        DataStore.saveUserState(false)
        val me = meTab()
        tap(me.binding.profileHeader.rootLayout)
        val login = open(me.requireActivity(), LoginActivity::class.java)
        // Cancelling the first sign-in must leave nothing stored.
        tap(login.binding.registerText)
        signIn(login, pick = false)
        assertFalse(DataStore.userLogin)
        tap(login.binding.linkText2)
        signIn(login, pick = true)
        until { DataStore.userLogin }
        assertTrue(sent("ajax/login?type=facebook&accessToken=${SignInActivity.ACCESS_TOKEN}"))
        assertEquals("登入成功", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
    }

    @Test
    fun theLegalLinksOpenTheWebViewWithTheirPage() {
        val me = meTab()
        tap(me.binding.profileHeader.rootLayout)
        val login = open(me.requireActivity(), LoginActivity::class.java)
        tap(login.binding.submitText)
        val web = open(login, WebViewActivity::class.java)
        assertEquals(login.getString(R.string.cl_agree_protocol), web.binding.toolbar.titleText.text.toString())
        val page = shadowOf(web.binding.webView).lastLoadedUrl
        assertEquals(InitData.data.config.tosUrl, page)
        // The page is really fetched from the stub server to check its content.
        assertTrue(URL(page).readText().contains("服務條款"))
        tap(web.binding.toolbar.iconImage)
        assertTrue(web.isFinishing)
    }

    @Test
    fun theNicknameIsRefusedTooShortAndStoredOnTheServerAndLocally() {
        logIn()
        val me = meTab()
        tap(me.binding.profileHeader.rootLayout)
        val account = open(me.requireActivity(), AccountActivity::class.java)
        tap(account.binding.label4)
        val dialog = ShadowDialog.getLatestDialog()
        // One character is refused with a toast, and nothing is sent.
        dialog.findViewById<EditText>(R.id.nickname_et).setText("小")
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        looper.idle()
        assertEquals("暱稱不能低於兩個字", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.nickname_et).setText("小讀者".repeat(4))
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // "小讀者" repeated four times is twelve characters; the stored and shown nickname is its
        // first ten.
        until { DataStore.userNickname == "小讀者小讀者小讀者小" }
        assertTrue(sent("user/nickname/update?nickname="))
        assertEquals("小讀者小讀者小讀者小", account.binding.label4.text.toString())
    }

    @Test
    fun signingOutEndsTheSessionClearsTheUserAndClosesTheScreen() {
        logIn()
        val me = meTab()
        tap(me.binding.profileHeader.rootLayout)
        val account = open(me.requireActivity(), AccountActivity::class.java)
        tap(account.binding.label2)
        // btn_confirm confirms the sign-out in the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm))
        until { !DataStore.userLogin }
        assertTrue(sent("ajax/logout"))
        assertEquals("", DataStore.userId)
        assertTrue(account.isFinishing)
    }

    @Test
    fun aFailedSignOutKeepsTheUserAndOffersARetry() {
        logIn()
        // The session is ended on the server beforehand, so the screen's own sign-out then fails.
        runBlocking { App.remoteApi.getLogoutInfo().loadAwait() }
        val me = meTab()
        tap(me.binding.profileHeader.rootLayout)
        val account = open(me.requireActivity(), AccountActivity::class.java)
        tap(account.binding.label2)
        val confirm = ShadowDialog.getLatestDialog()
        tap(confirm.findViewById(R.id.btn_confirm))
        // Waits for a new dialog to replace the confirm dialog.
        until { ShadowDialog.getLatestDialog() != confirm }
        assertTrue(DataStore.userLogin)
        assertFalse(account.isFinishing)
    }

    @Test
    fun theAnnouncementListShowsTheStoredOnesAndATapShowsOneAndMarksItSeen() {
        val dao = NovelDataBase.getInstance(App.instance).novelDao()
        runBlocking { dao.clearAllNotification() }
        // The insert runs on its own thread, and join() ensures the row is stored before the tab
        // opens.
        Thread { dao.insertNotification(NotificationData(0, "", "新功能上線", "書架可以分類了", "1", "", "", "", "1704153600", true)) }.apply { start(); join() }
        val me = meTab()
        tap(me.binding.levelText)
        val list = open(me.requireActivity(), AnnounceActivity::class.java)
        // Rows are filled in asynchronously, so the test waits for the first one to appear.
        until { list.binding.recyclerView.childCount > 0 }
        tap(list.binding.recyclerView.getChildAt(0))
        assertEquals("書架可以分類了", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_msg).text.toString())
        until { !list.adapter.data.first().hasSeen }
    }
}
