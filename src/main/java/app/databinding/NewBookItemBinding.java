/*
 * Holds a book item layout whose views carry no binding expressions: two image views and a text
 * view are found by id and passed to the base class, and no data is written into them. The dirty
 * mask only records whether a pass is pending. executeBindings clears it and does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.book.newbook.NewBookViewModel;

public class NewBookItemBinding extends NewBookBaseBinding {

    /**
     * Slots 1 to 3 are views found by id; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeImage, 1);
        sViewsWithIds.put(2131231526, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    private long mDirtyFlags = -1L;

    public NewBookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewBookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The layout binds no expressions to the view model.
    @Override
    public void setViewModel(NewBookViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, and it makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending, since executeBindings never tests the
            // bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is reported as handled and every other id is not; a value of another type fails the
        // cast with a ClassCastException.
        if (8 == variableId) {
            NewBookViewModel viewModel = (NewBookViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
