package app.notification;

import com.google.android.gms.internal.ads.su;
import com.ixtetor.v1.ui.main.MainActivity;
import logging.DebugLog;
import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * Shared stateless instance. It logs "receiveTopic" only on success, and failures produce no
 * output.
 */
public final class ReceiveTopicTaskListener implements CompleteListener {
    public static final ReceiveTopicTaskListener INSTANCE = new ReceiveTopicTaskListener();

    @Override
    public final void onComplete(PendingTask task) {
        int i = MainActivity.ZERO_FLAG;
        su.f(task, "task");
        if (task.isSuccessful()) {
            DebugLog.log("receiveTopic", "notification");
        }
    }
}
