/*
 * Concrete binding for a layout with a ViewPager, a RadioGroup and four text views under a root
 * LinearLayoutCompat. It has no variables or expressions, so a pass only clears its single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

public class ReaderTabsBinding extends ViewPagerBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // Six view ids without expressions map to slots 1 to 6. The base receives slot 2 as the
        // radio group, slots 3, 5, 6 and 4 as the text views in that order, and slot 1 as the
        // pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231569, 1);
        sViewsWithIds.put(2131231239, 2);
        sViewsWithIds.put(2131231441, 3);
        sViewsWithIds.put(2131231502, 4);
        sViewsWithIds.put(2131231463, 5);
        sViewsWithIds.put(2131231485, 6);
    }
    // variables
    public long mDirtyFlags = -1L;
    public ReaderTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ReaderTabsBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (ViewPager) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // This lets the root view be mapped back to this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so nothing is written to any view.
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
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
              return variableSet;
    }
}
