/*
 * Answers whether the remote service path can be used. The answer is false when CrashHandler flags
 * the helper, when event usage is limited for the application context, when n0_2.F() is true, or
 * when anything throws; otherwise it is the Boolean stored in RemoteServiceWrapper.a.
 * purchaseEventNames is a fixed set of three event names.
 */
package app.events.ondevice

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.n0_2
import crashshield.CrashHandler
import sdk.SdkConfig

object OnDeviceProcessingHelper {

    @JvmStatic
    fun isAvailable(): Boolean {
        if (CrashHandler.isObjectCrashing(OnDeviceProcessingHelper::class.java)) {
            return false
        }
        return try {
            // Not available while event usage is limited or data processing is restricted
            if (SdkConfig.isEventUsageLimited(SdkConfig.getApplicationContext()) || n0_2.F()) {
                return false
            }
            // Starts false, so a flagged or throwing RemoteServiceWrapper lookup gives false; a
            // throw leaves RemoteServiceWrapper.a null, so the next call tries the lookup again.
            var remoteServiceExists = false
            if (!CrashHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                try {

                    // RemoteServiceWrapper.a is set only while null, from whether
                    // RemoteServiceWrapper.b.a(context) returns non-null, so later calls reuse the
                    // stored answer.
                    if (RemoteServiceWrapper.a == null) {
                        val context = SdkConfig.getApplicationContext()
                        RemoteServiceWrapper.a = RemoteServiceWrapper.b.a(context) != null
                    }
                    remoteServiceExists = RemoteServiceWrapper.a ?: false
                } catch (th: Throwable) {
                    CrashHandler.handleThrowable(th, RemoteServiceWrapper::class.java)
                }
            }
            remoteServiceExists
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, OnDeviceProcessingHelper::class.java)
            false
        }
    }

    val purchaseEventNames = setOf("fb_mobile_purchase", "StartTrial", "Subscribe")
}
