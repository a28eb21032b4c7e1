/*
 * Sibling dispatcher to UserFragmentClickHandler, covering six actions on the user screen selected
 * by an action code given at construction. Dark mode and notification subscription are toggled
 * directly. Each flips a flag in the data store and then reads the stored value back to drive its
 * side effects. The other four actions (avatar, announcement, announcement dialog and update
 * check) are passed to AnimatorExtKt.doubleClick with a click object.
 */
package app.user.actions;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.helper.model.local.DataStore;
import com.ixtetor.v1.ui.user.UserFragment;
import com.ixtetor.v1.ui.user.UserViewModel;

public final class UserFragmentSwitchClickHandler implements View.OnClickListener {
   public final int action;
   public final UserFragment fragment;

   public UserFragmentSwitchClickHandler(UserFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 4 are explicit; any other value runs the update check.
      switch (action) {
         case 0:
            UserFragmentSwitchClickHandler.onAvatarClick(fragment, view);
            break;
        case 1:
           UserFragmentSwitchClickHandler.onDarkModeClick(fragment, view);
           break;
        case 2:
           UserFragmentSwitchClickHandler.onSubscribeClick(fragment, view);
           break;
        case 3:
           UserFragmentSwitchClickHandler.onAnnounceClick(fragment, view);
           break;
        case 4:
           UserFragmentSwitchClickHandler.onAnnounceDialogClick(fragment, view);
           break;
        default:
          UserFragmentSwitchClickHandler.onUpdateCheckClick(fragment, view);
     }
   }

   private static final void onAvatarClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;

      AnimatorExtKt.doubleClick(it, new AvatarZoomClick(fragment));
   }

   private static final void onDarkModeClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;

      UserViewModel viewModel = fragment.getViewModel();
      viewModel.dataStore.saveDarkMode(!viewModel.dataStore.isDarkMode());

      // The observable dark-mode flag is refreshed from the stored value, so views bound to it
      // match the new setting.
      viewModel.isDarkMode().set(viewModel.dataStore.isDarkMode());
      boolean isDarkMode = DataStore.INSTANCE.isDarkMode();

      // In AppCompatDelegate, 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. The mode applies
      // app-wide, and the activity recreate that follows redraws the current screen with it. The
      // cast assumes the fragment's context is an AppCompatActivity.
      if (isDarkMode) {
         AppCompatDelegate.setDefaultNightMode(2);
      } else if (!isDarkMode) {
         AppCompatDelegate.setDefaultNightMode(1);
      }

      ((AppCompatActivity) fragment.getContext()).recreate();
   }

   private static final void onSubscribeClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;

      DataStore.INSTANCE.saveSubscribeMode(!DataStore.INSTANCE.getSubscribeMode());
      if (DataStore.INSTANCE.getSubscribeMode()) {
         // The notification permission prompt applies only on API 33 and later, and is skipped
         // when the view model's subscribed flag is already set.
         if (!fragment.getViewModel().subscribed && Build.VERSION.SDK_INT >= 33) {
            fragment.getPermissionLauncher().launch("android.permission.POST_NOTIFICATIONS", null);
         }

         // The subscriptions run right after the permission launch without waiting for its result.
         fragment.messaging.subscribeToTopic("availableDevice_android");
         fragment.messaging.subscribeToTopic("receiveTopic");

      } else {
         // Disabling unsubscribes from the same two topics that enabling subscribes to.
         fragment.messaging.unsubscribeFromTopic("availableDevice_android");
         fragment.messaging.unsubscribeFromTopic("receiveTopic");
      }
   }

   private static final void onAnnounceClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      AnimatorExtKt.doubleClick(it, new AnnounceClick(it, fragment));
   }

   private static final void onAnnounceDialogClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      AnimatorExtKt.doubleClick(it, new AnnounceDialogClick(it, fragment));
   }

   private static final void onUpdateCheckClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      AnimatorExtKt.doubleClick(it, new UpdateCheckClick(it, fragment));
   }
}
