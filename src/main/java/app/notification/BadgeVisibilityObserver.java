package app.notification;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.su;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.ixtetor.v1.ui.main.MainActivity;

/**
 * Shows or hides the settings badge to match each Boolean it observes.
 */
public final class BadgeVisibilityObserver implements Observer, NavigationBarView.c_2 {
    public final MainActivity activity;

    @Override
    public void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = MainActivity.ZERO_FLAG;
        su.f(mainActivity, "this$0");
        BadgeDrawable badge = mainActivity.settingBadge;
        // settingBadge must be assigned before the first value arrives. A null badge ends in an
        // exception here.
        if (badge == null) {
            su.o("settingBadge");
            throw null;
        }
        su.e(bool, "it");
        badge.setVisible(bool.booleanValue());
    }

    public BadgeVisibilityObserver(MainActivity activity, int kind) {
        this.activity = activity;
    }
}
