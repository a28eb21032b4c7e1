/*
 * Binding for the category screen that wires a RecyclerView and a TabLayout into TabbedListBinding
 * but binds no data. Construction maps a three-slot array, clears the root's tag, tags the root
 * with this binding and schedules a pass. executeBindings only clears the dirty flags, so a pass
 * leaves every view as it is.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class CategoryBinding4 extends app.databinding.TabbedListBinding {

    /**
     * Slot 1 receives the RecyclerView and slot 2 the TabLayout, in the order the base constructor
     * expects.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231260, 1);
        sViewsWithIds.put(2131231375, 2);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true from construction. invalidateAll
     * then replaces them with a single bit.
     */
    public long mDirtyFlags = -1L;
    public CategoryBinding4(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CategoryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x2 marks the initial pass. hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is accepted and returns true even though nothing is stored. Any other id returns
        // false.
        if (8 == variableId) {
            // the view model is only type-checked; this layout binds nothing from it
            com.ixtetor.v1.ui.category.CategoryViewModel viewModel = (com.ixtetor.v1.ui.category.CategoryViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
