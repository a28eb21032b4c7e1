/*
 * Colours the item's image view from a ReadModeData value set as variable 1, using
 * data.hex.background. The data object is not observed, so the view updates only when setVariable
 * supplies a value or invalidateAll runs. Both paths set a bit that executeBindings consumes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ReadModeBindingImpl extends ReadModeBinding  {

    public long mDirtyFlags = -1L;

    public ReadModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and imageView, both found by tag, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ReadModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , 0
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is stored as Object and cast back to ReadModeData here.
        com.ixtetor.v1.helper.bean.ReadModeData data = (com.ixtetor.v1.helper.bean.ReadModeData) mData;
        java.lang.String dataHexBackground = null;
        com.ixtetor.v1.helper.bean.ReadModeInsideData dataHex = null;

        // Mask 0x3 covers a new data value (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read data.hex
                dataHex = (data != null) ? data.getHex() : null;


                // A null data or null hex leaves the background null, and that null is still
                // passed to changedBgColor on every such pass.
                if (dataHex != null) {
                    // read data.hex.background
                    dataHexBackground = dataHex.getBackground();
                }
        }
        // batch executeBindings
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixtetor.v1.helper.binding.VIewBindingKt.changedBgColor(this.imageView, dataHexBackground);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observer slots exist, so changes inside ReadModeData never arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; the new value sets bit 0x1, notifies id 1 and requests a rebind.
        if (1 == variableId) {
            this.mData = (com.ixtetor.v1.helper.bean.ReadModeData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
