/*
 * Click handler on the reading screen that writes a fixed page count into the view model's
 * observable value. The mode given at construction picks which count is written.
 */
package app.read;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.ui.read.ReadActivity;

public final class ReadModeClickListener implements View.OnClickListener {
    public final int mode;
    public final ReadActivity activity;

    public ReadModeClickListener(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sets the page count to 2; every other mode sets it to 4.
        switch (mode) {
            case 0: {
                ReadActivity this$0 = activity;
                int i2 = ReadActivity.FIRST_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().getPageCount().set(2);
                return;
            }
            default: {
                ReadActivity this$02 = activity;
                int i3 = ReadActivity.FIRST_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getViewModel().getPageCount().set(4);
                return;
            }
        }
    }
}
