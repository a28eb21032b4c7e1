/*
 * Dispatches clicks on comment-screen views: the code fixed at construction picks one of four
 * action classes, each built from the clicked view and the stored CommentActivity and handed to
 * AnimatorExtKt.doubleClick, so every path goes through that one helper.
 */
package app.comment.actions;

import android.view.View;

import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.comment.CommentActivity;

public final class CommentDoubleClickListener implements View.OnClickListener {
    /**
     * Set once by the caller and read on each click; it never changes afterwards.
     */
    public final int action;
    public final CommentActivity activity;

    public CommentDoubleClickListener(CommentActivity commentActivity, int action) {
        this.action = action;
        this.activity = commentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 pick ZoomSubmitReplyAction, ZoomCloseAction and ZoomResetReplyAction;
        // any other value, negatives included, falls to ZoomBlockDialogAction.
        switch (this.action) {
            case 0:
                CommentActivity commentActivity = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomSubmitReplyAction(view, commentActivity));
                return;
            case 1:
                CommentActivity commentActivity2 = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomCloseAction(view, commentActivity2));
                return;
            case 2:
                CommentActivity commentActivity3 = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomResetReplyAction(view, commentActivity3));
                return;
            default:
                CommentActivity commentActivity4 = this.activity;
                AnimatorExtKt.doubleClick(view, new ZoomBlockDialogAction(view, commentActivity4));
                return;
        }
    }
}
