/*
 * Implements ReadPanelBinding for a layout whose only bound view is its root ConstraintLayout.
 * invalidateAll sets dirty bit 2 and schedules a rebind, executeBindings only clears the flags,
 * and hasPendingBindings reports whether any bit remains. Nothing is observed, so onFieldChange
 * returns false.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.read.ReadViewModel;

public class ReadPanelBindingImpl extends ReadPanelBinding {
    public long mDirtyFlags = -1L;

    public ReadPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot and no id map returns just the root, which becomes
        // panelLayout.
        super(bindingComponent, view, 0, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.panelLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 2 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        ReadViewModel readViewModel = (ReadViewModel) variable;
        return true;
    }

    @Override
    public void setViewModel(ReadViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
