/*
 * Shared stateless listener attached to the request that unsubscribes from the
 * "availableDevice_android" topic when the subscribe mode is off.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.ui.main.MainActivity;
import logging.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class UnavailableDeviceTaskListener implements OnCompleteListener {
    public static final UnavailableDeviceTaskListener INSTANCE = new UnavailableDeviceTaskListener();

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // On success it logs "unavailableDevice_android" under the "notification" tag; failed
        // tasks log nothing.
        if (task.isSuccessful()) {
            DebugLog.log("unavailableDevice_android", "notification");
        }
    }
}
