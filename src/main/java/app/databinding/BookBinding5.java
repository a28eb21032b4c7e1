/*
 * Wraps an inflated book layout in a binding object. The public constructor maps the view tree
 * once into seven slots, with sViewsWithIds placing views by resource id. The private constructor
 * casts those slots into the superclass's view fields. invalidateAll() sets the dirty flag and
 * requests a rebind, and executeBindings() clears it without writing to any view, so
 * hasPendingBindings() is true only between those calls. setVariable() accepts only variable id 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.book.BookViewModel;

public class BookBinding5 extends BookListBinding {

    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is the root, so the six
     * ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings() call.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.labelsView, 1);
        sViewsWithIds.put(R.id.authorView, 2);
        sViewsWithIds.put(R.id.sourceView, 3);
        sViewsWithIds.put(R.id.bookCoverView, 4);
        sViewsWithIds.put(R.id.readBtn, 5);
        sViewsWithIds.put(R.id.refreshBtn, 6);
    }

    public BookBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private BookBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the sViewsWithIds slots: for example slot 4 must hold bookCoverView
        // and slot 6 refreshBtn, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.rootLayout.setTag(null);
        // Storing the binding under the library's dataBinding tag lets it be looked up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This marks a full rebind, which executeBindings() clears without touching any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 8 returns false, meaning this binding does not take that variable; for
        // id 8 the value is only cast to BookViewModel.
        if (8 != variableId) {
            return false;
        }
        BookViewModel model = (BookViewModel) value;
        return true;
    }

    @Override
    public void setViewModel(BookViewModel viewModel) {}
}
