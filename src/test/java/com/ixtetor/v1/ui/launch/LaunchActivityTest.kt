/*
 * Drives LaunchActivity under Robolectric, building it from a launcher intent, while the stub
 * server logs every request it receives. Before each test the DataStore preferences go back to
 * fresh-install values. Each test builds a new controller with launcher(), then polls the main
 * looper until the screen starts MainActivity, finishes, or shows a dialog. mainStarted only peeks
 * at the next started intent, so it can be polled again and again. The tests cover the launch
 * counter, the consent dialog, the order of the config, init and ads requests, the announcement
 * limit, the offline retry dialog and the first-run reading picker.
 */
package com.ixtetor.v1.ui.launch

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ixtetor.v1.R
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.waitFor
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.main.MainActivity
import app.dialog2.ViewHandlerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launch screen as the launcher starts it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    /** DataStore keeps its preferences for the whole sandbox, so each test starts from a fresh install's values. */
    @Before
    fun freshInstall() {
        // Reading the property initialises the StubBackend object before any activity sends a
        // request.
        StubBackend.server
        DataStore.savePolicyMode(false)
        DataStore.saveViewGender(false)
        DataStore.saveGenderSort(false)
        // A zero count means the first setup in a test is counted as launch number 1, which l1
        // checks.
        DataStore.saveAppOpenCount(0)
    }

    /**
     * Each call builds a new activity that has not been created yet. Callers run setup()
     * themselves, so l1 can change the shadow between building and creating.
     */
    private fun launcher(): ActivityController<LaunchActivity> = Robolectric.buildActivity(
        LaunchActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    )

    /**
     * peekNextStartedActivity leaves the intent in the queue, so this check can run inside waitFor
     * many times without using the intent up.
     */
    private fun mainStarted(activity: LaunchActivity) =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun l1_aSecondLauncherIntentOnAnExistingTaskClosesAndOnlyRealLaunchesAreCounted() {
        DataStore.savePolicyMode(true)
        launcher().setup()
        assertEquals(1, DataStore.appOpenCount)

        val second = launcher()
        // The shadow is marked as not the task root before onCreate runs. This stands for a
        // launcher intent that arrives on a task the app already has: the activity must finish and
        // leave the count at 1.
        shadowOf(second.get()).setIsTaskRoot(false)
        second.setup()
        assertTrue(second.get().isFinishing)
        assertEquals(1, DataStore.appOpenCount)

        // A third launch is task root again and raises the count to 2. So only the launch that
        // closed went uncounted.
        launcher().setup()
        assertEquals(2, DataStore.appOpenCount)
    }

    @Test
    fun l2_theConsentIsAskedOnceAgreeStoresItAndLoadsDeclineCloses() {
        // policyMode is false after freshInstall, so the consent dialog appears; desc_title acts
        // as the decline button here.
        val declined = launcher().setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.desc_title).performClick()
        assertTrue(declined.isFinishing)
        assertFalse(DataStore.policyMode)

        launcher().setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The log is cleared just before agreeing, so the ads request waited for below must have
        // come after the agree tap.
        StubBackend.server.received.clear()
        dialog.findViewById<View>(R.id.desc_text).performClick()
        assertTrue(DataStore.policyMode)
        assertFalse(dialog.isShowing)
        waitFor { StubBackend.server.received.any { it.startsWith("ads") } }
    }

    @Test
    fun l3_configInitAndAdsLoadInTurnAndStayForTheMainScreen() {
        DataStore.savePolicyMode(true)
        DataStore.saveViewGender(true)
        StubBackend.server.received.clear()
        val activity = launcher().setup().get()
        waitFor { mainStarted(activity) }

        // Query strings are cut off and only the three paths of interest are kept. For example,
        // "init?x=1" counts as "init", and other requests in between do not break the order check.
        val order = StubBackend.server.received.map { it.substringBefore('?') }.filter { it in listOf("config", "init", "ads") }
        assertEquals(listOf("config", "init", "ads"), order)
        assertEquals("本地測試伺服器上線了！\n書庫、收藏、書籤與評論都可以試用。", InitData.data.announce.message)
        // A progress of 100 shows the launch screen finished its progress before MainActivity was
        // started.
        assertEquals(100, activity.viewModel.progress.value)
    }

    @Test
    fun anAnnouncementShownSixTimesAlreadyStaysAway() {
        DataStore.savePolicyMode(true)
        DataStore.saveViewGender(true)
        DataStore.saveAnnounceVersion(1)
        // Version 1 is stored as already shown six times, so the loaded announcement must come out
        // with state false.
        DataStore.saveAnnounceShowCount(6)
        val activity = launcher().setup().get()
        waitFor { mainStarted(activity) }
        assertFalse(InitData.data.announce.state)
    }

    @Test
    fun l4_withTheServerDownTheNoInternetDialogRetriesOnceItIsBack() {
        DataStore.savePolicyMode(true)
        DataStore.saveViewGender(true)
        var activity: LaunchActivity? = null
        // Inside down { } the server cannot be reached, so the launch must stop at the no-internet
        // dialog and never start MainActivity.
        StubBackend.down {
            activity = launcher().setup().get()
            waitFor { activity!!.supportFragmentManager.findFragmentByTag("ViewHandlerDialog") != null }
            assertFalse(mainStarted(activity!!))
        }
        val dialog = activity!!.supportFragmentManager.findFragmentByTag("ViewHandlerDialog") as ViewHandlerDialog
        // The server is back once down { } returns. Tapping firstTextField retries, and the dialog
        // is gone by the time MainActivity starts.
        dialog.requireDialog().findViewById<View>(R.id.firstTextField).performClick()
        waitFor { mainStarted(activity!!) }
        assertNull(activity!!.supportFragmentManager.findFragmentByTag("ViewHandlerDialog"))
    }

    @Test
    fun l5_theFirstRunAsksTheReadingPreferenceThenOpensTheMainScreen() {
        DataStore.savePolicyMode(true)
        // viewGender stays false from freshInstall, so when the data is ready the picker in
        // toolbarInclude is shown instead of the main screen.
        val activity = launcher().setup().get()
        val picker = activity.binding.toolbarInclude
        waitFor { activity.viewModel.dataReady.value == true }
        // An extra 100 ms of looper time lets the picker be shown after dataReady turns true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, picker.root.visibility)
        assertFalse(mainStarted(activity))

        // Choosing backgroundImage stores both gender flags as true, starts MainActivity and
        // finishes the launch screen, all inside the click.
        picker.backgroundImage.performClick()
        assertTrue(DataStore.isViewGenderFlow)
        assertTrue(DataStore.genderSort)
        assertTrue(mainStarted(activity))
        assertTrue(activity.isFinishing)
    }
}
