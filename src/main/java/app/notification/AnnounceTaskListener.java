/*
 * Shared stateless listener for the "announce" topic subscription request, which is attached in
 * NotificationPermissionHandler.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.ui.main.MainActivity;
import logging.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AnnounceTaskListener implements OnCompleteListener {
    public static final AnnounceTaskListener INSTANCE = new AnnounceTaskListener();

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Logs only when the task succeeded; a failed or cancelled task logs nothing.
        if (task.isSuccessful()) {
            DebugLog.log("announce", "notification");
        }
    }
}
