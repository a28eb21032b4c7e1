/*
 * Binds a screen with a TabLayout, a ViewPager2 and an included toolbar layout that has its own
 * RankItemBinding. This class passes invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings on to the included binding, so both stay in step. Change reports from the
 * included binding arrive through onFieldChange as local field 0. No variable of this class drives
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixtetor.v1.ui.rank.RankViewModel;

public class RankBinding extends AbstractTabPagerBinding {

    /**
     * Describes the included toolbar layout, so mapBindings can create its binding into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;


    public RankBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the ConstraintLayout, 1 the included binding, 2 and 3 the views listed in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                VIEW_IDS));
    }

    private RankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the included binding at local field 0.
        super(bindingComponent, root, 1, (TabLayout) bindings[2],
                (RankItemBinding) bindings[1],
                (ViewPager2) bindings[3]);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        if (this.toolbarRank != null) {
            // Links the included binding to this one, so its rebind requests go through this
            // binding.
            setContainedBinding(this.toolbarRank);
        }


        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it only runs from this
        // binding's executeBindings.
        if (this.toolbarRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidates the included binding too, so the next executeBindings refreshes both.
        this.toolbarRank.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; other local fields return false.
                return onChangeToolbarRank((RankItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout uses the same lifecycle as this one.
        this.toolbarRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // Id 8 is accepted, but the view model is only cast and not stored.
            RankViewModel viewModel = (RankViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.toolbarRank);
    }

    private boolean onChangeToolbarRank(RankItemBinding ToolbarRank, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 of the included binding sets bit 1 and returns true, so a rebind is
                    // scheduled.
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the view at index 0 and fills slot 1; the last array gives the
        // layout resource used for that include.
        sIncludes.setIncludes(0, new String[]{"toolbar_rank"},
                new int[]{1}, new int[]{2131427564});
        // Slots 2 and 3, found by these ids, are cast to TabLayout and ViewPager2 in the
        // constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131231374, 2);
        VIEW_IDS.put(2131231574, 3);
    }
}
