/*
 * Declares the abstract binding for a book cover layout. Subclasses pass the root and child views
 * to the constructor, which forwards the component, root and local field count to ViewDataBinding
 * and keeps rootLayout as a field. Each subclass must supply setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.book.BookViewModel;

public abstract class BookCoverBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public abstract void setViewModel(BookViewModel viewModel);

    /**
     * Of the six views passed in, only rootLayout is kept in a field.
     */
    public BookCoverBindingBase(Object component, View root, int localFieldCount, ConstraintLayout rootLayout,
            AppCompatImageView coverView, ConstraintLayout contentLayout, AppCompatTextView genreView,
            AppCompatTextView contentView, AppCompatTextView noticeView) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
