package logging

import android.util.Log

/**
 * The app's debug logger. Callers pass (message, tag) to log, d and f, and (tag, message) to debug
 * and e; every member writes one line to Logcat.
 */
object DebugLog {
    @JvmStatic
    fun log(message: String?, tag: String?) {
        Log.d(tag, message ?: "null")
    }

    @JvmStatic
    fun d(message: String?, tag: String?) = log(message, tag)

    @JvmStatic
    fun f(message: String?, tag: String?) = log(message, tag)

    @JvmStatic
    fun debug(tag: String?, message: String?) = log(message, tag)

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message ?: "null")
    }
}
