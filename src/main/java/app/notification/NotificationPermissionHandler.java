/*
 * Receives the result of a notification permission request and records it for one of two screens.
 * For the main activity (kind 0) it stores the result in the view model and DataStore, then
 * changes topic subscriptions on the activity's messaging client, attaching a logging listener to
 * each request. For the user fragment (kind 1) it only updates the fragment view model's
 * subscribed flag.
 */
package app.notification;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.helper.model.local.DataStore;
import com.ixtetor.v1.ui.main.MainActivity;
import com.ixtetor.v1.ui.main.MainViewModel;
import com.ixtetor.v1.ui.user.UserFragment;
import com.ixtetor.v1.ui.user.UserViewModel;
import listeners.TaskListenerHolder;
import logging.DebugLog;

public final class NotificationPermissionHandler implements ActivityResultCallback<Boolean> {
    /**
     * Selects the branch in onActivityResult; the only two constructors set it together with
     * target, so the cast of target always matches the kind.
     */
    public final int kind;
    public final Object target;

    public NotificationPermissionHandler(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public NotificationPermissionHandler(UserFragment userFragment) {
        this.kind = 1;
        this.target = userFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Read before the update, so the log line shows the previous value next to the new
                // result.
                boolean z = mainActivity.getViewModel().getNotificationPermitted();
                DebugLog.log("hasNotificationPermission: " + z + ", isGranted:" + bool, "MainActivity");
                MainViewModel viewModel = mainActivity.getViewModel();
                // A null result fails here, before anything is stored.
                Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
                viewModel.setNotificationPermitted(bool.booleanValue());
                DataStore dataStore = DataStore.INSTANCE;
                // Saved before the check below, which reads the subscribe mode back from DataStore
                // rather than using the result directly.
                dataStore.saveSubscribeMode(bool.booleanValue());
                // The announce topic is subscribed whatever the result, before the topics that
                // depend on the grant.
                mainActivity.getMessaging().subscribeToTopic("announce").addOnCompleteListener(AnnounceTaskListener.INSTANCE);
                // If granted, both topics are subscribed. If denied, both are unsubscribed. Each request
                // has its own logging listener.
                if (dataStore.getSubscribeMode()) {
                    mainActivity.getMessaging().subscribeToTopic("availableDevice_android").addOnCompleteListener(AvailableDeviceTaskListener.INSTANCE);
                    mainActivity.getMessaging().subscribeToTopic("receiveTopic").addOnCompleteListener(ReceiveTopicTaskListener.INSTANCE);
                    return;
                } else {
                    mainActivity.getMessaging().unsubscribeFromTopic("availableDevice_android").addOnCompleteListener(UnavailableDeviceTaskListener.INSTANCE);
                    mainActivity.getMessaging().unsubscribeFromTopic("receiveTopic").addOnCompleteListener(TaskListenerHolder.INSTANCE);
                    return;
                }
            // Handles every kind other than 0, which in practice is 1 from the UserFragment
            // constructor.
            default:
                UserFragment userFragment = (UserFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(userFragment, "this$0");
                // Same before-and-after logging as the main branch, under the SettingFragment tag;
                // this branch changes no topic and no DataStore value.
                boolean z2 = userFragment.getViewModel().subscribed;
                DebugLog.log("hasNotificationPermission: " + z2 + ", isGranted:" + bool2, "SettingFragment");
                UserViewModel userViewModel = userFragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(bool2, "isGranted");
                userViewModel.subscribed = bool2.booleanValue();
                return;
        }
    }
}
