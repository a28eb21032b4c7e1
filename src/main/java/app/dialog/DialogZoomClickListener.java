/*
 * Handles a click on a BaseLDialog button by a $case_index$ that the caller chooses. Indices 0, 3,
 * 5 and 7 hand the view and a new action built from the dialog to AnimatorExtKt.zoomAnimator.
 * Every other value dismisses the dialog at once with dismissInternal(false, false, false).
 */
package app.dialog;

import android.view.View;

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.account.AccountDialogZoomAction;
import com.ixtetor.v1.ui.comment.DismissDialogAction;
import com.ixtetor.v1.ui.detail.DetailDialogExtraZoomAction;
import com.ixtetor.v1.ui.detail.DetailDialogZoomAction;

public final class DialogZoomClickListener implements View.OnClickListener {
    public final BaseLDialog $dialog;
    public final int $case_index$;

    /**
     * Not range-checked: for example 5 runs DetailDialogZoomAction, while 6, 9 or -2 dismiss.
     */
    public DialogZoomClickListener(BaseLDialog baseLDialog, int caseIndex) {
        this.$case_index$ = caseIndex;
        this.$dialog = baseLDialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.$case_index$) {
            case 0:
                AnimatorExtKt.zoomAnimator(it, new AccountDialogZoomAction(this.$dialog));
                return;
            case 1:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 2:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 3:
                AnimatorExtKt.zoomAnimator(it, new DismissDialogAction(this.$dialog));
                return;
            case 4:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 5:
                AnimatorExtKt.zoomAnimator(it, new DetailDialogZoomAction(this.$dialog));
                return;
            case 6:
                this.$dialog.dismissInternal(false, false, false);
                return;
            case 7:
                AnimatorExtKt.zoomAnimator(it, new DetailDialogExtraZoomAction(this.$dialog));
                return;
            case 8:
                this.$dialog.dismissInternal(false, false, false);
                return;
            // Also reached by any value above 8 or below 0, so an unexpected index closes the
            // dialog instead of throwing.
            default:
                this.$dialog.dismissInternal(false, false, false);
                return;
        }
    }
}
