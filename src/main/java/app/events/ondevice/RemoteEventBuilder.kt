/*
 * Builds the Bundle for a remote event call: the event type name and app id, plus a JSON array
 * string of the events for CUSTOM_APP_EVENTS only. buildEventBundle calls buildCustomEventsArray,
 * which runs a copy of the list through EventProcessor.process and then filters it. Each returns
 * null when CrashHandler flags its object or it throws.
 */
package app.events.ondevice

import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import com.facebook.internal.FetchedAppSettingsManager
import crashshield.CrashHandler
import eventprocessing.EventProcessor
import org.json.JSONArray
import sdk.SdkConfig

internal object RemoteEventBuilder {

    @JvmStatic
    fun buildEventBundle(eventType: EventType, applicationId: String?, appEvents: List<AppEvent>): Bundle? {
        if (CrashHandler.isObjectCrashing(RemoteEventBuilder::class.java)) {
            return null
        }
        return try {
            val eventParams = Bundle()
            eventParams.putString("event", eventType.toString())
            eventParams.putString("app_id", applicationId)
            if (EventType.CUSTOM_APP_EVENTS == eventType) {
                val events = buildCustomEventsArray(appEvents, applicationId)
                // An empty array leaves nothing to deliver, so the whole bundle becomes null
                // rather than carrying an empty custom_events value; other event types, such as
                // MOBILE_APP_INSTALL, skip this block and keep only event and app_id.
                if (events!!.length() == 0) {
                    return null
                }
                eventParams.putString("custom_events", events.toString())
            }
            eventParams
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, RemoteEventBuilder::class.java)
            null
        }
    }

    fun buildCustomEventsArray(appEvents: List<AppEvent>, applicationId: String?): JSONArray? {
        if (CrashHandler.isObjectCrashing(this)) {
            return null
        }
        return try {
            val events = JSONArray()
            // EventProcessor.process gets a copy, so any change it makes to the list leaves the
            // caller's appEvents untouched.
            val accumulatedAppEvents = appEvents.toMutableList()
            EventProcessor.process(accumulatedAppEvents)
            // Implicit events are left out unless FetchedAppSettingsManager.f returns settings
            // whose a flag is true; a null result or a throw keeps the default false.
            var includeImplicitEvents = false
            if (!CrashHandler.isObjectCrashing(this)) {
                try {
                    val appSettings = FetchedAppSettingsManager.f(applicationId, false)
                    if (appSettings != null) {
                        includeImplicitEvents = appSettings.a
                    }
                } catch (th: Throwable) {
                    CrashHandler.handleThrowable(th, this)
                }
            }
            for (event in accumulatedAppEvents) {
                if (!event.isChecksumValid) {
                    // Events with an invalid checksum are left out
                    event.toString()
                    SdkConfig.loggingBehaviors
                    continue
                }
                if (event.isImplicit && (!event.isImplicit || !includeImplicitEvents)) {
                    continue
                }
                events.put(event.jsonObject)
            }
            events
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, this)
            null
        }
    }
}
