/*
 * Base class for a comment screen binding. It stores two nested bindings, given by the subclass,
 * next to a CommentViewModel that starts out null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.comment.CommentViewModel;

public abstract class CommentBaseBinding extends ViewDataBinding {
    /**
     * Left unset by the constructor; a subclass or caller assigns it.
     */
    public CommentViewModel viewModel;
    public final CommentBinding5 headerLayout;
    public final CommentBinding footerLayout;

    public CommentBaseBinding(Object obj, View view, int i2, CommentBinding5 commentHeaderBinding, CommentBinding commentFooterBinding) {
        super(obj, view, i2);
        this.headerLayout = commentHeaderBinding;
        this.footerLayout = commentFooterBinding;
    }
}
