/*
 * Click handler for a reader dialog that hides the soft keyboard, dismisses the dialog and then
 * hides the activity's system bars. The activity and dialog are fixed at construction, and the
 * mode value selects a branch in onClick.
 */
package app.read;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;
import com.ixtetor.v1.ui.read.ReadActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final ReadActivity activity;
    public final BaseLDialog dialog;

    public DialogDismissClickListener(ReadActivity activity, BaseLDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same three steps, so the mode value does not change the outcome.
        switch (mode) {
            case 0: {
                ReadActivity this$0 = activity;
                DialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The keyboard is hidden before the dialog is dismissed, and the system bars are
                // hidden only after dismissal.
                ReadActivity.hideKeyboard(this$0);
                dialog.dismiss();
                this$0.hideSystemBars();
                return;
            }
            default: {
                ReadActivity this$02 = activity;
                DialogFragment dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                ReadActivity.hideKeyboard(this$02);
                dialog2.dismiss();
                this$02.hideSystemBars();
                return;
            }
        }
    }
}
