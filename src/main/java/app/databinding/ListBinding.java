/*
 * Binds a list screen whose five child views are all found by id and passed to ListBindingBase.
 * The layout has no bound expressions, so executeBindings only clears the pending bit, and
 * variable or field changes have no effect on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends ListBindingBase {
    /**
     * After construction it is only set to 1 by invalidateAll and to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, and the ids mapped below to slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the constructor parameters: divider 5, list 2, empty text 4,
        // count text 3, title 1.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (RecyclerView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131231513, 1);
        viewIdIndex.put(2131231259, 2);
        viewIdIndex.put(2131231512, 3);
        viewIdIndex.put(2131231511, 4);
        viewIdIndex.put(2131231013, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }
}
