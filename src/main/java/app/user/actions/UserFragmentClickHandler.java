/*
 * Sends clicks on the user screen to one of five handlers, chosen by the action code fixed at
 * construction, so one listener class serves several views. Four of the handlers pass a click
 * object to AnimatorExtKt.doubleClick. The test-mode handler instead counts taps in the fragment's
 * pageIndex field and flips the stored ad test mode. It then subscribes to or unsubscribes from a
 * test messaging topic to match.
 */
package app.user.actions;

import android.view.View;

import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.helper.model.local.DataStore;
import com.ixtetor.v1.ui.user.UserFragment;

import toast.ToastUtils;

public final class UserFragmentClickHandler implements View.OnClickListener {
   public final int action;
   public final UserFragment fragment;

   public UserFragmentClickHandler(UserFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 3 each map to a fixed handler; any other value, including negatives, goes to
      // the email handler.
      switch (action) {
         case 0:
            UserFragmentClickHandler.onTestModeClick((UserFragment) this.fragment, view);
            break;
         case 1:
            UserFragmentClickHandler.onItemClick((UserFragment) this.fragment, view);
            break;
         case 2:
            UserFragmentClickHandler.onEntryClick((UserFragment) this.fragment, view);
            break;
         case 3:
            UserFragmentClickHandler.onOptionClick((UserFragment) this.fragment, view);
            break;
         default:
           UserFragmentClickHandler.onEmailClick((UserFragment) this.fragment, view);
     }
   }

   private static final void onTestModeClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      // Every tenth tap toggles the test mode.
      fragment.pageIndex = fragment.pageIndex + 1;

      // Resetting here keeps the counter in 0..9 between taps. For example, taps 1 to 9 only count
      // up, tap 10 toggles and restarts the count, and tap 20 toggles again.
      if(fragment.pageIndex == 10) {
         fragment.pageIndex = 0;

         DataStore.INSTANCE.saveTestMode(!DataStore.INSTANCE.getAdTestMode());//開關

         // The mode is read back after saving, so the toast and the topic change follow the stored
         // value.
         if (DataStore.INSTANCE.getAdTestMode()) {
            ToastUtils.show(fragment.getContext(), "開啟");
            notificationTest(fragment);
         } else {
            ToastUtils.show(fragment.getContext(), "關閉");
            FCMOff(fragment);
         }
      }
   }

   private static final void onItemClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;


      AnimatorExtKt.doubleClick(it, new ShareClick(it, fragment));
   }

   private static final void onEntryClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      AnimatorExtKt.doubleClick(it, new SubscribeClick(it, fragment));
   }

   private static final void onOptionClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      AnimatorExtKt.doubleClick(it, new CacheClearClick(it, fragment));
   }


   private static final void onEmailClick(UserFragment fragment, View it) {
      int defaultValue = UserFragment.DEFAULT_VALUE;
      AnimatorExtKt.doubleClick(it, new EmailClick(it, fragment));
   }

   private static final void notificationTest(UserFragment fragment) {
      // Completion of both the subscribe and FCMOff's unsubscribe goes to NotificationTestListener.
      fragment.messaging.subscribeToTopic("notificationTest").addOnCompleteListener(NotificationTestListener.INSTANCE);
   }

   private static final void FCMOff(UserFragment fragment) {
      // Uses the same topic name as notificationTest, so turning test mode off undoes the
      // subscription made when it was turned on.
      fragment.messaging.unsubscribeFromTopic("notificationTest").addOnCompleteListener(NotificationTestListener.INSTANCE);
   }
}
