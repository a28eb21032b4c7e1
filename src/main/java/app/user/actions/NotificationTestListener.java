/*
 * Shared completion listener for the test-topic subscribe and unsubscribe tasks. It writes a debug
 * log entry only when the task succeeded; failed tasks are ignored.
 */
package app.user.actions;

import com.ixtetor.v1.ui.user.UserFragment;

import logging.DebugLog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NotificationTestListener implements OnCompleteListener {
   public static final NotificationTestListener INSTANCE = new NotificationTestListener();

   @Override
   public final void onComplete(Task task) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      String msg = "notification";

      if (task.isSuccessful()) {
         DebugLog.log("notificationTest", msg);
      }
   }
}
