/*
 * Same dispatch shape as CommentDoubleClickListener with a second set of actions: the stored code
 * picks an action class, which is built from the clicked view and the stored CommentActivity and
 * passed to AnimatorExtKt.doubleClick.
 */
package app.comment.actions;

import android.view.View;

import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.comment.CommentActivity;

public final class CommentPageDoubleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick reads it on each click to choose the action.
     */
    public final int action;
    public final CommentActivity activity;

    public CommentPageDoubleClickListener(CommentActivity commentActivity, int action) {
        this.action = action;
        this.activity = commentActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects ZoomClearReplyAction, 1 ZoomUnblockAction and 2 ZoomReportDialogAction; every
        // other code, including values outside 0 to 3, runs ZoomAnimationAction.
        switch (this.action) {
            case 0:
                CommentActivity commentActivity = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomClearReplyAction(view, commentActivity));
                return;
            case 1:
                CommentActivity commentActivity2 = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomUnblockAction(view, commentActivity2));
                return;
            case 2:
                CommentActivity commentActivity3 = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomReportDialogAction(view, commentActivity3));
                return;
            default:
                CommentActivity commentActivity4 = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomAnimationAction(view, commentActivity4));
                return;
        }
    }
}
