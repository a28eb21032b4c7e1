/*
 * Concrete binding that looks up the root and five more views of a layout tied to BookViewModel
 * and hands them to its base, without binding any data to them. Its dirty flags exist only so the
 * framework's rebind cycle can run: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.book.BookViewModel;

public class BookBinding6 extends BookCoverBindingBase {

    /**
     * Maps layout view ids to slots 1 to 5 of the array filled by mapBindings; slot 0 is the root
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231100, 1);
        sViewsWithIds.put(2131231441, 2);
        sViewsWithIds.put(2131231021, 3);
        sViewsWithIds.put(2131231526, 4);
        sViewsWithIds.put(2131231448, 5);
    }

    public BookBinding6(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns six entries, one per slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private BookBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under the data-binding tag key so it can be looked
        // up from the view.
        view.setTag(R.id.dataBinding, this);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        BookViewModel bookViewModel = (BookViewModel) value;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so nothing is registered and no field change can dirty this
        // binding.
        return false;
    }

    @Override
    public void setViewModel(BookViewModel bookViewModel) {
    }
}
