package app.util

import android.content.Context
import android.content.Intent
import logging.DebugLog

/**
 * Logs the extras a screen is about to be started with (message, tag), then gives the Intent that
 * starts it; the caller puts the extras on it.
 */
object IntentHelper {
    @JvmStatic
    fun createIntent(message: String, tag: String, context: Context, cls: Class<*>): Intent {
        DebugLog.log(message, tag)
        return Intent(context, cls)
    }

    @JvmStatic
    fun newIntent(message: String, tag: String, context: Context, cls: Class<*>) = createIntent(message, tag, context, cls)

    @JvmStatic
    fun create(message: String, tag: String, context: Context, cls: Class<*>) = createIntent(message, tag, context, cls)
}
