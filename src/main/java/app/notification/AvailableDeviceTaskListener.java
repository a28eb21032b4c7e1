package app.notification;

import com.google.android.gms.internal.ads.su;
import com.ixtetor.v1.ui.main.MainActivity;
import logging.DebugLog;
import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * Shared stateless instance. It logs "availableDevice_android" only on success, and failures
 * produce no output.
 */
public final class AvailableDeviceTaskListener implements CompleteListener {
    public static final AvailableDeviceTaskListener INSTANCE = new AvailableDeviceTaskListener();

    @Override
    public final void onComplete(PendingTask task) {
        int i = MainActivity.ZERO_FLAG;
        su.f(task, "task");
        if (task.isSuccessful()) {
            DebugLog.log("availableDevice_android", "notification");
        }
    }
}
