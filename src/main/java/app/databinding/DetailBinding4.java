/*
 * Binds a detail screen that holds one included layout, view_comment_detail, and passes its view
 * model on to that child binding. The static IncludedLayouts table makes mapBindings create the
 * child binding in slot 1. The private constructor hands the child to the superclass and registers
 * it with setContainedBinding. invalidateAll(), hasPendingBindings() and setLifecycleOwner() all
 * forward to the child. executeBindings() pushes viewModel into the child when bit 2 or 4 is set,
 * then runs the child's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.detail.DetailViewModel;

public class DetailBinding4 extends DetailBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public long mDirtyFlags = -1L;

    static {
        // Two slots: 0 for the root and 1 for the include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                2);
        // Index 0 puts the include under the root view. The layout name, the slot 1 and the layout
        // id line up by position across the three arrays.
        includedLayouts.setIncludes(
                0,
                new String[] {"view_comment_detail"},
                new int[] {1},
                new int[] {R.layout.view_comment_detail});
    }

    public DetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, null));
    }

    // The views are mapped once and handed on here.
    private DetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange(), which treats local field 0 as the
        // included binding.
        super(bindingComponent, root, 1, (DetailBindingBase) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flag bits: 1 means the include changed, 2 means viewModel was set, and 4 is the full
        // rebind that invalidateAll() requests.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailViewModel model = this.viewModel;
        // Mask 6 covers bit 2 from setVariable() and bit 4 from invalidateAll(). Bit 1 alone, from
        // a change in the include, skips setViewModel(). For example, after setVariable() the
        // flags are 2, and 2 & 6 = 2, so the model is passed on.
        if ((dirtyFlags & 6) != 0) {
            this.includedLayout.setViewModel(model);
        }
        // Runs the child's pending bindings on every pass, whatever the flags are.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no flags of its own, so a pending child alone still
        // makes the whole binding pending.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the child as well makes the next pass rewrite the included views too.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        DetailBindingBase detailBindingBase = (DetailBindingBase) object;
        // Only fieldId 0, the library's id for all properties, counts as a change. Any other
        // property id returns false and leaves the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same lifecycle owner, so its observers follow the same lifecycle.
        this.includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        this.viewModel = (DetailViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // viewModel is announced under id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
