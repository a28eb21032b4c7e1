package app.notification;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.main.MainActivity;

/**
 * Shows or hides the settings badge to match each Boolean it observes (kind 0), and switches the
 * main screen's fragment for the bottom navigation's selected item (kind 1).
 */
public final class BadgeVisibilityObserver implements Observer, NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    @Override
    public void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        BadgeDrawable badge = mainActivity.settingBadge;
        // settingBadge must be assigned before the first value arrives. A null badge ends in an
        // exception here.
        if (badge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingBadge");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        badge.setVisible(bool.booleanValue());
    }

    /**
     * Hides every fragment and shows the one tagged with the item's id, adding it from fragmentMap
     * the first time. The tag is kept in currentFragmentTag, which onSaveInstanceState stores as
     * SAVE_FRAGMENT_TAG for the restore in setupViews.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = this.activity;
        String tag = String.valueOf(item.getItemId());
        FragmentManager manager = mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            transaction.add(R.id.container, mainActivity.getFragmentMap().get(item.getItemId()), tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        mainActivity.setCurrentFragmentTag(tag);
        return true;
    }

    public BadgeVisibilityObserver(MainActivity activity, int kind) {
        this.activity = activity;
    }
}
