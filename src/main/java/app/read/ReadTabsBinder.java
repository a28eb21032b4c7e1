/*
 * Binds the reading screen's tabs and report list: it supplies each tab's title by position and
 * pushes observed lists into the activity's report adapter.
 */
package app.read;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixtetor.v1.ui.read.ReadActivity;

import java.util.List;

public final class ReadTabsBinder implements Observer, TabLayoutMediator.TabConfigurationStrategy {
    public final ReadActivity activity;

    public ReadTabsBinder(ReadActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ReadActivity this$0 = activity;
        int i10 = ReadActivity.FIRST_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The title is looked up by tab position, so getTabTitles() needs an entry for every tab
        // index.
        tab.setText(this$0.getTabTitles().get(position));
    }

    @Override
    public void onChanged(Object o) {
        ReadActivity this$0 = activity;
        // The observed value is cast to List; any other type fails with ClassCastException.
        List list = (List) o;
        int i10 = ReadActivity.FIRST_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getReportAdapter().setList(list);
    }
}
