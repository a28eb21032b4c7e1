/*
 * Click handler on the reading screen whose mode picks one of three actions: writing page count 1,
 * writing page count 3, or switching the reading tip on in the view model and saving that choice
 * to DataStore.
 */
package app.read;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.helper.model.local.DataStore;
import com.ixtetor.v1.ui.read.ReadActivity;

public final class ReadTipClickListener implements View.OnClickListener {
    public final int mode;
    public final ReadActivity activity;

    public ReadTipClickListener(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sets the page count to 1, mode 1 sets it to 3, and any other mode shows the
        // reading tip.
        switch (mode) {
            case 0: {
                ReadActivity this$0 = activity;
                int i2 = ReadActivity.FIRST_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().getPageCount().set(1);
                return;
            }
            case 1: {
                ReadActivity this$02 = activity;
                int i3 = ReadActivity.FIRST_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getViewModel().getPageCount().set(3);
                return;
            }
            default: {
                ReadActivity this$03 = activity;
                int i4 = ReadActivity.FIRST_POSITION;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getViewModel().getShowReadTip().set(true);
                // Besides the in-memory flag, the choice is saved through
                // DataStore.saveReadShowTip.
                DataStore.INSTANCE.saveReadShowTip(true);
                return;
            }
        }
    }
}
