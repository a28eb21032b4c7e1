/*
 * Binds the announcement screen layout, which has a root ConstraintLayout, a RecyclerView and one
 * included layout whose binding becomes a child of this one. The constructor runs in two steps: it
 * maps the view tree once, passes the mapped views to the base class, adopts the included binding,
 * tags the root and requests a first rebind. The layout binds no values of its own, so the dirty
 * mask only records that work is pending. executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass their call on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.announce.AnnounceViewModel;

public class AnnounceBinding extends ListHeaderBindingBase {

    /**
     * Root index 0 holds one include at binding slot 1, and mapBindings turns that include into
     * the child binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"toolbar_announce"}, new int[] {1}, new int[] {2131427555});
        sViewsWithIds = new SparseIntArray();
        // The view with this id takes binding slot 2, which is the RecyclerView passed to the base
        // class.
        sViewsWithIds.put(2131231257, 2);
    }

    public long mDirtyFlags;

    public AnnounceBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the base constructor.
    private AnnounceBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is cast to the RecyclerView and slot 1 to the included binding, and one local
        // field slot is reserved for observable tracking.
        super(component, view, 1, ((RecyclerView) bindings[2]), ((NovelItemBaseBinding) bindings[1]));
        // Every bit is set until invalidateAll below narrows the mask to 0x4.
        mDirtyFlags = -1L;
        if (emptyStateBinding != null) {
            setContainedBinding(emptyStateBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is rebound in the same pass, so its views update together with this
        // screen.
        executeBindingsOn(emptyStateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending work for this screen.
        return emptyStateBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full invalidation, and 0x1 is set separately by onFieldChange.
            mDirtyFlags = 0x4L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                // Only a whole-object change (fieldId 0) on local slot 0 marks the binding dirty,
                // and the true return lets the library schedule a rebind.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            // The layout declares the view model but binds nothing from it.
            AnnounceViewModel viewModel = (AnnounceViewModel) value;
            return true;
        }
        return false;
    }
}
