/*
 * Declares the typed base for a book screen binding. It holds the top and bottom image views and a
 * BookViewModel reference, and leaves setViewModel for BookBindingImpl to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.book.BookViewModel;

public abstract class BookBinding7 extends ViewDataBinding {
    public final AppCompatImageView bottomImage;
    public final AppCompatImageView topImage;
    public BookViewModel mBookViewModel;

    /**
     * Only imageView2 and imageView22 are kept, as topImage and bottomImage. The two guidelines,
     * imageView3 and textView2 are accepted but not stored.
     */
    public BookBinding7(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, Guideline guideline2, AppCompatImageView imageView2, AppCompatImageView imageView22, AppCompatImageView imageView3, AppCompatTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        topImage = imageView2;
        bottomImage = imageView22;
    }

    public abstract void setViewModel(BookViewModel bookViewModel);
}
