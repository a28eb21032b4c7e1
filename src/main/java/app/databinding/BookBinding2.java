/*
 * Abstract data-binding base for a book layout that keeps only the root ConstraintLayout as a
 * field and leaves binding a BookViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.book.BookViewModel;

public abstract class BookBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BookBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView bookImage, ConstraintLayout constraintLayout
            , AppCompatTextView textView, AppCompatTextView textView1, AppCompatTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Only the parameter type is fixed here, and a concrete binding decides how the model reaches
     * the views.
     */
    public abstract void setBookViewModel(BookViewModel viewModel);
}
