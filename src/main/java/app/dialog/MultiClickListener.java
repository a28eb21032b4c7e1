/*
 * Routes a dialog click to one of nine behaviours, fixed by the constructor used. Each constructor
 * records a $case_index$ from 0 to 8 together with a target and a $dialog object, and onClick
 * casts them back by that index. Some cases animate the view through AnimatorExtKt.zoomAnimator
 * with a new action object. Others act directly: they launch an unblock coroutine on a view model
 * for the current comment, finish an activity, save a policy setting and load data, or hide system
 * bars after a dismiss.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;
import com.ixtetor.v1.helper.bean.CommentItemBean;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.helper.model.local.DataStore;
import com.ixtetor.v1.ui.account.AccountActivity;
import com.ixtetor.v1.ui.account.AccountDialogPositiveAction;
import com.ixtetor.v1.ui.comment.CommentActivity;
import com.ixtetor.v1.ui.comment.CommentViewModel;
import com.ixtetor.v1.ui.detail.DetailActivity;
import com.ixtetor.v1.ui.detail.DetailCommentFragment;
import com.ixtetor.v1.ui.detail.DetailViewModel;
import com.ixtetor.v1.ui.launch.LaunchActivity;
import com.ixtetor.v1.ui.main.MainActivity;
import com.ixtetor.v1.ui.main.MainDialogPositiveAction;
import com.ixtetor.v1.ui.read.ReadActivity;

import app.comment.actions.ClearSelectionAction;
import app.comment.actions.UnblockCommentCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import detail.SendReportEmailLambda;
import app.detail.UnblockCommentLambda;

import app.dialog2.ViewHandlerDialog;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Holds a dialog in every case except 8, where it holds the ReadActivity and target holds the
     * dialog.
     */
    public final Object $dialog;
    public final int $case_index$;
    public final Object target;

    public MultiClickListener(AccountActivity accountActivity, BaseLDialog baseLDialog) {
        this.$case_index$ = 0;
        this.target = accountActivity;
        this.$dialog = baseLDialog;
    }

    public MultiClickListener(CommentActivity commentActivity, AlertDialog alertDialog) {
        this.$case_index$ = 1;
        this.target = commentActivity;
        this.$dialog = alertDialog;
    }

    public MultiClickListener(CommentActivity commentActivity, BaseLDialog baseLDialog) {
        this.$case_index$ = 2;
        this.target = commentActivity;
        this.$dialog = baseLDialog;
    }

    public MultiClickListener(DetailActivity detailActivity, BaseLDialog baseLDialog) {
        this.$case_index$ = 3;
        this.target = detailActivity;
        this.$dialog = baseLDialog;
    }

    public MultiClickListener(DetailCommentFragment detailCommentFragment, AlertDialog alertDialog) {
        this.$case_index$ = 4;
        this.target = detailCommentFragment;
        this.$dialog = alertDialog;
    }

    public MultiClickListener(DetailCommentFragment detailCommentFragment, BaseLDialog baseLDialog) {
        this.$case_index$ = 5;
        this.target = detailCommentFragment;
        this.$dialog = baseLDialog;
    }

    public MultiClickListener(LaunchActivity launchActivity, AlertDialog alertDialog) {
        this.$case_index$ = 6;
        this.target = launchActivity;
        this.$dialog = alertDialog;
    }

    public MultiClickListener(MainActivity mainActivity, BaseLDialog baseLDialog) {
        this.$case_index$ = 7;
        this.target = mainActivity;
        this.$dialog = baseLDialog;
    }

    /**
     * Argument roles are swapped here: the ViewHandlerDialog goes into target and the ReadActivity
     * into $dialog, and the default case in onClick casts them the same way.
     */
    public MultiClickListener(ViewHandlerDialog viewHandlerDialog, ReadActivity readActivity) {
        this.$case_index$ = 8;
        this.target = viewHandlerDialog;
        this.$dialog = readActivity;
    }

    @Override
    public final void onClick(View it) {
        // Each case returns, so one behaviour runs per click. The constructors always pair the
        // index with matching field types, so the casts below line up.
        switch (this.$case_index$) {
            case 0:
                AnimatorExtKt.zoomAnimator(it, new AccountDialogPositiveAction((AccountActivity) this.target, (BaseLDialog) this.$dialog));
                return;
            case 1:
                AnimatorExtKt.zoomAnimator(it, new ClearSelectionAction((CommentActivity) this.target, (AlertDialog) this.$dialog));
                return;
            case 2: {
                CommentActivity activity = (CommentActivity) this.target;
                BaseLDialog dialog = (BaseLDialog) this.$dialog;
                CommentViewModel model = activity.getViewModel();
                // curItem is the activity's comment at click time. If it was never set,
                // UninitializedPropertyAccessException is thrown before any coroutine starts or
                // the dialog is dismissed.
                CommentItemBean curItem = activity.curItem;
                if (curItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("curItem");
                    throw null;
                }
                // The id is read now, so the coroutine works on this comment even if curItem
                // changes later.
                String id = curItem.getId();
                // The view model is passed as the coroutine scope. launch returns without waiting,
                // so the dialog below is dismissed while the unblock call may still be running.
                kotlinx.coroutines.BuildersKt.launch(model, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UnblockCommentCoroutineKt.unblockComment(model, id, continuation));
                dialog.dismissInternal(false, false, false);
                return;
            }
            case 3: {
                DetailActivity activity = (DetailActivity) this.target;
                BaseLDialog dialog = (BaseLDialog) this.$dialog;
                activity.finish();
                dialog.dismissInternal(false, false, false);
                return;
            }
            case 4:
                AnimatorExtKt.zoomAnimator(it, new SendReportEmailLambda((DetailCommentFragment) this.target, (AlertDialog) this.$dialog));
                return;
            case 5: {
                DetailCommentFragment fragment = (DetailCommentFragment) this.target;
                BaseLDialog dialog = (BaseLDialog) this.$dialog;
                DetailViewModel model = fragment.getViewModel();
                CommentItemBean curItem = fragment.curItem;
                if (curItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("curItem");
                    throw null;
                }
                String id = curItem.getId();
                // Same flow as case 2 but for the fragment: the id is captured at click time,
                // UnblockCommentLambda is launched in the view model's scope, and the dialog is
                // dismissed without waiting for it.
                BuildersKt.launch(model, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnblockCommentLambda(model, id, null));
                dialog.dismissInternal(false, false, false);
                return;
            }
            case 6: {
                LaunchActivity activity = (LaunchActivity) this.target;
                AlertDialog dialog = (AlertDialog) this.$dialog;
                // The policy choice is saved before loading starts, and the dialog is dismissed last.
                DataStore.INSTANCE.savePolicyMode(true);
                activity.getViewModel().loadData();
                dialog.dismiss();
                return;
            }
            case 7:
                AnimatorExtKt.zoomAnimator(it, new MainDialogPositiveAction((MainActivity) this.target, (BaseLDialog) this.$dialog));
                return;
            // Reached only with index 8. The dialog is dismissed before the activity's system bars
            // are hidden.
            default: {
                ViewHandlerDialog dialog = (ViewHandlerDialog) this.target;
                ReadActivity activity = (ReadActivity) this.$dialog;
                dialog.dismissInternal(false, false, false);
                activity.hideSystemBars();
                return;
            }
        }
    }
}
