/*
 * Base for the book screen binding, leaving setBookViewModel to subclasses. The constructor passes
 * the binding component, root and local field count to ViewDataBinding. Of the views it receives,
 * it keeps only the bottom ConstraintLayout, as rootLayout, and does not store the others.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.book.BookViewModel;

public abstract class AbstractBookBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;

    public abstract void setBookViewModel(BookViewModel bookViewModel);

    public AbstractBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, AppCompatImageView imCover, ConstraintLayout centerLayout, AppCompatTextView txAuthor, AppCompatTextView txTitle, AppCompatTextView txType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = bottomLayout;

    }
}
