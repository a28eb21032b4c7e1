/*
 * Binds a category screen with a tab layout, a ViewPager2 and an included toolbar layout that has
 * its own binding, and hands the screen's CategoryViewModel down to that toolbar binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the toolbar binding
 * so parent and child stay in step. Bit 0x2 marks a new model and 0x4 a full invalidation.
 * executeBindings passes the model to the toolbar for either bit and then always runs the
 * toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.category.CategoryViewModel;

public class CategoryFragmentBinding extends CategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 1 of the
        // 4-slot array; slots 2 and 3 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_category"},
            new int[] {1},
            new int[] {R.layout.toolbar_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.page_view, 3);
    }

    public CategoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (CategoryBinding2) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // setContainedBinding makes the included binding route its rebind requests through this
        // binding.
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores the model, adds bit 0x2, notifies property id 8 and schedules a rebind; any other
        // id returns false.
        if (8 == variableId) {
            this.categoryModel = (CategoryViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 carries the toolbar binding; fieldId 0 stands for a change to all its
        // properties, which adds bit 0x1, and returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
        case 0 : {
            CategoryBinding2 toolbar = (CategoryBinding2) object;
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryViewModel categoryModel = this.categoryModel;

        // Mask 0x6 is a new model (0x2) or a full invalidation (0x4); in either case the toolbar
        // receives the current model, even a null one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarLayout.setCategoryViewModel(categoryModel);
        }
        // Runs after the model is handed over, so the toolbar's views reflect the new model within
        // this same pass.
        executeBindingsOn(this.toolbarLayout);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
