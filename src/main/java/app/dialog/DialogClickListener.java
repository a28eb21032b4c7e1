/*
 * Handles a click on a BaseLDialog button by a $case_index$ that the caller chooses. Indices 1, 4
 * and 7 hand the view and a new action built from the dialog to AnimatorExtKt.zoomAnimator. Every
 * other value dismisses the dialog with dismissInternal(false, false, false).
 */
package app.dialog;

import android.view.View;

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.account.AccountDialogClickAction;
import com.ixtetor.v1.ui.detail.DetailDialogClickAction;
import com.ixtetor.v1.ui.main.MainDialogClickAction;

public final class DialogClickListener implements View.OnClickListener {
    public final BaseLDialog $dialog;
    public final int $case_index$;

    /**
     * caseIndex is not range-checked. For example 3, 10 or -1 all lead to a dismiss, while 4 runs
     * DetailDialogClickAction.
     */
    public DialogClickListener(BaseLDialog baseLDialog, int caseIndex) {
        this.$case_index$ = caseIndex;
        this.$dialog = baseLDialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.$case_index$) {
            case 0:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 1:
                AnimatorExtKt.zoomAnimator(it, new AccountDialogClickAction(this.$dialog));
                return;
            case 2:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 3:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 4:
                AnimatorExtKt.zoomAnimator(it, new DetailDialogClickAction(this.$dialog));
                return;
            case 5:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 6:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 7:
                AnimatorExtKt.zoomAnimator(it, new MainDialogClickAction(this.$dialog));
                return;
            case 8:
                this.$dialog.dismissInternal(false, false, false);
                return;
            // The default also covers any value above 8 or below 0, so an unknown index closes the
            // dialog instead of throwing.
            default:
                this.$dialog.dismissInternal(false, false, false);
                return;
        }
    }
}
