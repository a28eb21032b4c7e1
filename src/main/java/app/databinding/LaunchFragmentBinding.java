/*
 * Binds a ten-slot launch layout: the root plus nine views located by resource id (three
 * guidelines, two images, four text views), all handed to the superclass by slot index. Nothing
 * reads data, so executeBindings only clears the dirty flags, and setViewModel ignores its
 * argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.launch.LaunchViewModel;

public class LaunchFragmentBinding extends LaunchBinding {

    /**
     * Resource id to slot index. The constructor's casts depend on this order, for example slots 7
     * to 9 must be Guidelines and 3 and 4 images, so any reordering must be matched there.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231526, 1);
        viewsWithIds.put(2131231524, 2);
        viewsWithIds.put(2131231053, 3);
        viewsWithIds.put(2131231055, 4);
        viewsWithIds.put(2131231436, 5);
        viewsWithIds.put(2131231465, 6);
        viewsWithIds.put(2131231006, 7);
        viewsWithIds.put(2131231008, 8);
        viewsWithIds.put(2131231009, 9);
    }

    public LaunchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9; no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private LaunchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline)bindings[7], (Guideline)bindings[8], (Guideline)bindings[9], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Nonzero flags keep hasPendingBindings true until the next executeBindings.
        synchronized(this){ this.mDirtyFlags = 2L; }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims id 8 after a cast that throws ClassCastException for a non-LaunchViewModel; the
        // value is not kept, and other ids return false.
        if(8 == variableId) {
            LaunchViewModel viewModel = (LaunchViewModel)variable;
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(LaunchViewModel viewModel) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable is registered, so no field change triggers a
        // rebind.
        return false;
    }
}
