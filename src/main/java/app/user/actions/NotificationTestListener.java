package app.user.actions;

import com.google.android.gms.internal.ads.su;
import com.ixtetor.v1.ui.user.UserFragment;

import logging.DebugLog;

import tasks.CompletionListener;
import tasks.Task;

/**
 * Shared stateless completion listener; it logs only successful tasks and drops failures without
 * notice.
 */
public final class NotificationTestListener implements CompletionListener {
   public static final NotificationTestListener INSTANCE = new NotificationTestListener();

   @Override
   public final void onComplete(Task task) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      su.f(task, "task");
      String msg = "notification";

      if (task.isSuccessful()) {
         DebugLog.log("notificationTest", msg);
      }
   }
}
