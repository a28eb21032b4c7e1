/*
 * Binds a layout holding a TabLayout and a RecyclerView that has no data expressions. Both views
 * are found by id and exposed, and setVariable accepts a RankViewModel without storing it. The
 * dirty flag only tracks whether invalidateAll has scheduled a pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TabRecyclerBindingImpl extends TabRecyclerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout goes to slot 1 and the list to slot 2; slot 0 is the root.
        sViewsWithIds.put(2131231376, 1);
        sViewsWithIds.put(2131231262, 2);
    }
    public long mDirtyFlags = -1L;

    public TabRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TabRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots. Slots 2 and 1 feed the constructor's recyclerView and tabLayout
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the pending bit.
        synchronized(this) {
                this.mDirtyFlags = 0;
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
            // Value 2 only marks a pass as pending; no expression reads it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 8 returns true after the cast, so an object that is not a RankViewModel throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model is accepted but not bound in this layout
            com.ixtetor.v1.ui.rank.RankViewModel viewModel = (com.ixtetor.v1.ui.rank.RankViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
