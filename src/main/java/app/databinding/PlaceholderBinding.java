/*
 * Binds a layout that has no variables or bound values: it only clears the root's tag and
 * registers itself on the view, so executeBindings has nothing to write beyond clearing its
 * pending bit. invalidateAll sets bit 1 and requests a rebind, and setVariable accepts any id
 * without storing the value.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PlaceholderBinding extends PlainBinding {

    public long dirtyFlags = -1;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View view) {
        // Maps one bound view, the root, with no included layouts and no id lookups.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Reports only the single bit that invalidateAll sets and executeBindings clears.
        return this.dirtyFlags != 0;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so callers treat each variable
        // as handled.
        return true;
    }
}
