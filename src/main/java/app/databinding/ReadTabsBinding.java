/*
 * Wraps a read screen layout, a TabLayout and a ViewPager2 under a root ConstraintLayout, in a
 * binding object. The public constructor maps the tree into three slots through sViewsWithIds, and
 * the private one hands the tab layout and pager to the superclass. Nothing is bound from data:
 * invalidateAll() sets a flag that executeBindings() clears, and setVariable() accepts id 8 and
 * only casts the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.read.ReadViewModel;

public class ReadTabsBinding extends ReadBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // tabs maps to slot 1 and page to slot 2, matching the TabLayout and ViewPager2 casts in
        // the private constructor.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.page, 2);
    }

    public ReadTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private ReadTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so it can be found
        // from the view.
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
            // True only between invalidateAll(), including the one in the constructor, and the
            // next executeBindings() call.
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
        if (8 != variableId) {
            return false;
        }
        ReadViewModel model = (ReadViewModel) value;
        return true;
    }

    @Override
    public void setViewModel(ReadViewModel viewModel) {}
}
