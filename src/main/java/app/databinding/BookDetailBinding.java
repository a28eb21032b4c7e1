/*
 * Concrete binding for the book detail layout. The public constructor asks mapBindings for six
 * slots, placing views by id through VIEW_IDS, and the private constructor casts each slot to the
 * type AbstractBookBinding expects. invalidateAll sets the dirty flags and schedules a rebind.
 * executeBindings clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.book.BookViewModel;

public class BookDetailBinding extends AbstractBookBinding {
    /**
     * Maps view ids to slots 1 to 5 of the array that mapBindings fills; slot 0 is not listed
     * here.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;


    public BookDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                        VIEW_IDS));
    }

    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match VIEW_IDS: slot 0 is the bottom layout, 1 the centre layout, 2
        // txAuthor, 3 imCover, 4 txType and 5 txTitle.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);

        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is claimed. A non-null value of another type throws
        // ClassCastException, and the cast value is not kept.
        if (8 == variableId) {
            BookViewModel bookViewModel = (BookViewModel) variable;
        } else {
            variableSet = false;
        }


        return variableSet;
    }

    @Override
    public void setBookViewModel(BookViewModel bookViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131231100, 1);
        VIEW_IDS.put(2131231441, 2);
        VIEW_IDS.put(2131231021, 3);
        VIEW_IDS.put(2131231526, 4);
        VIEW_IDS.put(2131231448, 5);
    }

}
