/*
 * A Runnable that calls RemoteServiceWrapper.b.b with MOBILE_APP_INSTALL and an empty event list
 * only while the timestamp under applicationId + "pingForOnDevice" in the named private
 * SharedPreferences is 0 (missing). It then stores the current time, so later runs for the same
 * application id skip the call.
 */
package app.events.ondevice

import android.content.Context
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import crashshield.CrashHandler

internal class InstallPingTask(
    private val context: Context,
    private val settingsKeyName: String,
    private val applicationId: String) : Runnable {
    override fun run() {
        if (CrashHandler.isObjectCrashing(this)) return
        try {
            val preferences = context.getSharedPreferences(settingsKeyName, Context.MODE_PRIVATE)
            val key =  applicationId + "pingForOnDevice"
            if (preferences.getLong(key, 0) == 0L) {
                if (!CrashHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                    try {
                        RemoteServiceWrapper.b.b(EventType.MOBILE_APP_INSTALL, applicationId, listOf())
                    } catch (th: Throwable) {
                        CrashHandler.handleThrowable(th, RemoteServiceWrapper::class.java)
                    }
                }
                // The timestamp is written even when the remote call threw or was skipped by the
                // crash guard, so a failed attempt is not retried.
                val editor = preferences.edit()
                editor.putLong(key, System.currentTimeMillis()).apply()
            }
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, this)
        }
    }

}
