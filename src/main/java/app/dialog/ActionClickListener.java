/*
 * Routes a dialog button click to one of seven behaviours chosen when the listener is built. Each
 * constructor stores a screen as target, a dialog as $dialog, and a fixed $case_index$ from 0 to 6
 * that names the pair of types passed in. onClick switches on that index and casts both fields
 * back to those types. For the launch screen it finishes the activity and dismisses the dialog
 * directly. Every other case hands the clicked view and a new action object, built from the pair,
 * to AnimatorExtKt.zoomAnimator.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.account.AccountActivity;
import com.ixtetor.v1.ui.account.AccountDialogNegativeAction;
import com.ixtetor.v1.ui.comment.CommentActivity;
import com.ixtetor.v1.ui.comment.LoginRedirectAction;
import com.ixtetor.v1.ui.detail.DetailActivity;
import com.ixtetor.v1.ui.detail.DetailCommentDialogNegativeAction;
import com.ixtetor.v1.ui.detail.DetailCommentFragment;
import com.ixtetor.v1.ui.detail.DetailDialogNegativeAction;
import com.ixtetor.v1.ui.launch.LaunchActivity;

import app.comment.actions.ReportEmailAction;

import app.detail.SendReportEmailAction;

public final class ActionClickListener implements View.OnClickListener {
    public final Object $dialog;
    /**
     * Set only by the constructors, to the value that matches the target and dialog types. The
     * casts in onClick depend on that pairing, so a new constructor needs its own unused index and
     * a matching case.
     */
    public final int $case_index$;
    /**
     * Held as Object so one field serves every screen type; its real type is fixed by
     * $case_index$.
     */
    public final Object target;

    public ActionClickListener(AccountActivity accountActivity, BaseLDialog baseLDialog) {
        this.$case_index$ = 0;
        this.target = accountActivity;
        this.$dialog = baseLDialog;
    }

    public ActionClickListener(CommentActivity commentActivity, AlertDialog alertDialog) {
        this.$case_index$ = 1;
        this.target = commentActivity;
        this.$dialog = alertDialog;
    }

    public ActionClickListener(CommentActivity commentActivity, BaseLDialog baseLDialog) {
        this.$case_index$ = 2;
        this.target = commentActivity;
        this.$dialog = baseLDialog;
    }

    public ActionClickListener(DetailActivity detailActivity, BaseLDialog baseLDialog) {
        this.$case_index$ = 3;
        this.target = detailActivity;
        this.$dialog = baseLDialog;
    }

    public ActionClickListener(DetailCommentFragment detailCommentFragment, AlertDialog alertDialog) {
        this.$case_index$ = 4;
        this.target = detailCommentFragment;
        this.$dialog = alertDialog;
    }

    public ActionClickListener(DetailCommentFragment detailCommentFragment, BaseLDialog baseLDialog) {
        this.$case_index$ = 5;
        this.target = detailCommentFragment;
        this.$dialog = baseLDialog;
    }

    public ActionClickListener(LaunchActivity launchActivity, AlertDialog alertDialog) {
        this.$case_index$ = 6;
        this.target = launchActivity;
        this.$dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        // Each case returns at once, so exactly one behaviour runs per click.
        switch (this.$case_index$) {
            case 0:
                AnimatorExtKt.zoomAnimator(it, new AccountDialogNegativeAction((AccountActivity) this.target, (BaseLDialog) this.$dialog));
                return;
            case 1:
                AnimatorExtKt.zoomAnimator(it, new ReportEmailAction((CommentActivity) this.target, (AlertDialog) this.$dialog));
                return;
            case 2:
                AnimatorExtKt.zoomAnimator(it, new LoginRedirectAction((CommentActivity) this.target, (BaseLDialog) this.$dialog));
                return;
            case 3:
                AnimatorExtKt.zoomAnimator(it, new DetailDialogNegativeAction((DetailActivity) this.target, (BaseLDialog) this.$dialog));
                return;
            case 4:
                AnimatorExtKt.zoomAnimator(it, new SendReportEmailAction((DetailCommentFragment) this.target, (AlertDialog) this.$dialog));
                return;
            case 5:
                AnimatorExtKt.zoomAnimator(it, new DetailCommentDialogNegativeAction((DetailCommentFragment) this.target, (BaseLDialog) this.$dialog));
                return;
            // Reached only with index 6, from the LaunchActivity constructor. The activity is
            // finished before the dialog is dismissed, and there is no zoom animation as in the
            // other cases.
            default: {
                LaunchActivity activity = (LaunchActivity) this.target;
                AlertDialog dialog = (AlertDialog) this.$dialog;
                activity.finish();
                dialog.dismiss();
                return;
            }
        }
    }
}
