package app.notification;

import com.google.android.gms.internal.ads.su;
import com.ixtetor.v1.ui.main.MainActivity;
import logging.DebugLog;
import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * Shared stateless instance. It logs only when the task succeeds, and a failed task produces no
 * output.
 */
public final class AnnounceTaskListener implements CompleteListener {
    public static final AnnounceTaskListener INSTANCE = new AnnounceTaskListener();

    @Override
    public final void onComplete(PendingTask task) {
        int i = MainActivity.ZERO_FLAG;
        su.f(task, "task");
        if (task.isSuccessful()) {
            DebugLog.log("announce", "notification");
        }
    }
}
