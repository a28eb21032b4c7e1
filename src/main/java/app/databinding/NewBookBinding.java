/*
 * Binds a NewBookViewModel to a screen that holds a list view and one included layout, whose
 * binding receives the view model. setVariable sets dirty bit 2 and invalidateAll bit 4;
 * executeBindings passes the view model down when either is set and then always runs the included
 * binding. Invalidation, pending checks and the lifecycle owner are forwarded to the included
 * binding, and a change it reports sets bit 1.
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

import com.ixtetor.v1.ui.book.newbook.NewBookViewModel;

public class NewBookBinding extends NewBookBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The table is sized for three slots; the included layout sits in slot 1 inside the root
        // (index 0).
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_newbook"}, new int[]{1}, new int[]{2131427563});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list view is looked up by id and placed in slot 2.
        sparseIntArray.put(2131231250, 2);
    }

    public NewBookBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private NewBookBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves id 0, which onFieldChange uses for the included binding.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2], (NewBookBaseBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Marks the included binding as contained by this one so its rebinds are driven from here.
        ViewDataBinding included = this.emptyBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewBookViewModel newBookViewModel = this.viewModel;
        // Mask 6 is the view-model bit 2 plus the invalidate-all bit 4; bit 1 alone, set by the
        // included binding, does not resend the view model.
        if ((dirtyFlags & 6) != 0) {
            this.emptyBinding.setViewModel(newBookViewModel);
        }
        // Runs the included binding right after its variable is set, so its views update in the
        // same pass.
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty.
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough, because the only mask tested in executeBindings, 6, contains it.
            this.mDirtyFlags = 4;
        }
        // The child is invalidated too, so it redraws everything and not only what depends on the
        // view model.
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        NewBookBaseBinding included = (NewBookBaseBinding) obj;
        // Only fieldId 0, a change to the whole included binding, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        // Variable id 8 is the view model; other ids return false above.
        this.viewModel = (NewBookViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
