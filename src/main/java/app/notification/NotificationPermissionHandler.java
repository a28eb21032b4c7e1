package app.notification;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.ads.su;
import com.ixtetor.v1.helper.model.local.DataStore;
import com.ixtetor.v1.ui.main.MainActivity;
import com.ixtetor.v1.ui.main.MainViewModel;
import com.ixtetor.v1.ui.user.UserFragment;
import com.ixtetor.v1.ui.user.UserViewModel;
import handlers.CallbackAdapter;
import app.core.TaskRequest;
import listeners.TaskListenerHolder;
import logging.DebugLog;

/**
 * One callback serves two screens: kind 0 casts target to MainActivity, and any other kind casts
 * it to UserFragment. The constructor used fixes which branch runs.
 */
public final class NotificationPermissionHandler implements ActivityResultCallback<Boolean> {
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
                int i = MainActivity.ZERO_FLAG;
                su.f(mainActivity, "this$0");
                // The old flag is read only for the log line, before the grant result replaces it.
                boolean z = mainActivity.getViewModel().notificationPermitted;
                DebugLog.log("hasNotificationPermission: " + z + ", isGranted:" + bool, "MainActivity");
                MainViewModel viewModel = mainActivity.getViewModel();
                su.e(bool, "isGranted");
                viewModel.notificationPermitted = bool.booleanValue();
                DataStore dataStore = DataStore.INSTANCE;
                // The result is persisted before the topic requests, and the branch below reads it
                // back through getSubscribeMode.
                dataStore.saveSubscribeMode(bool.booleanValue());
                // The "announce" request is sent whether permission was granted or denied.
                mainActivity.messaging.k.onSuccessTask(new CallbackAdapter("announce")).addOnCompleteListener(AnnounceTaskListener.INSTANCE);
                // If granted, both topics go through CallbackAdapter. If denied, they go through
                // TaskRequest with 1. Each request has its own logging listener.
                if (dataStore.getSubscribeMode()) {
                    mainActivity.messaging.k.onSuccessTask(new CallbackAdapter("availableDevice_android")).addOnCompleteListener(AvailableDeviceTaskListener.INSTANCE);
                    mainActivity.messaging.k.onSuccessTask(new CallbackAdapter("receiveTopic")).addOnCompleteListener(ReceiveTopicTaskListener.INSTANCE);
                    return;
                } else {
                    mainActivity.messaging.k.onSuccessTask(new TaskRequest("availableDevice_android", 1)).addOnCompleteListener(UnavailableDeviceTaskListener.INSTANCE);
                    mainActivity.messaging.k.onSuccessTask(new TaskRequest("receiveTopic", 1)).addOnCompleteListener(TaskListenerHolder.INSTANCE);
                    return;
                }
            default:
                UserFragment userFragment = (UserFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                int i2 = UserFragment.DEFAULT_VALUE;
                // The old flag is read only for the log line.
                boolean z2 = userFragment.getViewModel().subscribed;
                DebugLog.log("hasNotificationPermission: " + z2 + ", isGranted:" + bool2, "SettingFragment");
                UserViewModel userViewModel = userFragment.getViewModel();
                // On this path only the view model flag changes. Nothing is persisted and no topic
                // request is sent.
                userViewModel.subscribed = bool2.booleanValue();
                return;
        }
    }
}
