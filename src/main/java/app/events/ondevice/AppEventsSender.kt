/*
 * A Runnable that wraps one AppEvent in a single-element list and passes it, as CUSTOM_APP_EVENTS,
 * with the application id to RemoteServiceWrapper.b.b.
 */
package app.events.ondevice

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import crashshield.CrashHandler

internal class AppEventsSender(private val applicationId: String?, private val event: AppEvent) : Runnable {
    override fun run() {
        if (CrashHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val appEventData = listOf(event)
            // The inner catch is tagged with RemoteServiceWrapper, so a failure here is charged to
            // that class, not to this task, and the outer try still ends normally.
            if (!CrashHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                try {
                    RemoteServiceWrapper.b.b(EventType.CUSTOM_APP_EVENTS, applicationId, appEventData)
                } catch (th: Throwable) {
                    CrashHandler.handleThrowable(th, RemoteServiceWrapper::class.java)
                }
            }
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, this)
        }
    }

}
