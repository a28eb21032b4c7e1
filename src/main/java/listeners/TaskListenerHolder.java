package listeners;

import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Shared stateless instance for the "receiveTopic" unsubscribe request, like
 * UnavailableDeviceTaskListener for "availableDevice_android": it logs only on success.
 */
public final class TaskListenerHolder implements OnCompleteListener {
    public static final TaskListenerHolder INSTANCE = new TaskListenerHolder();

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            DebugLog.log("unreceiveTopic", "notification");
        }
    }
}
