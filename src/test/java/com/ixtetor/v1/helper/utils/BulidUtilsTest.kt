/*
 * Checks that sendEmail starts a chooser wrapping a mailto SENDTO intent, with the app name as
 * subject and the given text as body unchanged.
 */
package com.ixtetor.v1.helper.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.ixtetor.v1.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so none of its startup runs for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BulidUtilsTest {
    @Test
    fun sendEmailOpensTheMailAppWithSubjectAndBody() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.sendEmail("書名:A\n回報問題:\n錯字")

        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the real mail intent in EXTRA_INTENT; the test reads that inner
        // intent, not the chooser.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("書名:A\n回報問題:\n錯字", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
