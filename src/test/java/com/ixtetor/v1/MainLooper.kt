package com.ixtetor.v1

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done], while the app's requests go to the stub server on their own threads. The
 * looper's clock stays put, so no timeout of the app's fires while the test waits.
 */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
