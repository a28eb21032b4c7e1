/*
 * Abstract binding base holding a comment layout's image view and text view, plus a nullable view
 * model reference. Subclasses implement setViewModel and the binding passes. The two views are
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.comment.CommentViewModel;

public abstract class CommentBinding5 extends ViewDataBinding {
    @Nullable
    public CommentViewModel mViewModel;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    public CommentBinding5(Object componentBinding, View root, int scope
        , AppCompatImageView imageView
        , AppCompatTextView textView
    ) {
        super(componentBinding, root, scope);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setViewModel(CommentViewModel viewModel);
}
