/*
 * Builds the same four-slot author layout as the fragment binding on a different superclass: three
 * views found by id, the root tagged with this binding and invalidated at construction.
 * executeBindings only clears the dirty flags, since no view reads data.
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

public class AuthorItemBinding extends SimpleItemBinding2 {

    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231036, 1);
        viewsWithIds.put(2131231526, 2);
        viewsWithIds.put(2131231087, 3);
    }

    public AuthorItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 plus the three id-mapped views at 1 to 3; no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private AuthorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value works here, because hasPendingBindings only compares against zero and
        // executeBindings resets it.
        synchronized(this){ this.mDirtyFlags = 1L; }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, whatever the value or its type, without reading it.
        return true;
    }
}
