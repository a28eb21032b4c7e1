/*
 * Applies a ReadSetting's font size, text color and background color to a PageView. setVariable
 * stores the setting in the inherited imageView field and raises flag 0x1. executeBindings then
 * reads the three values and passes them to the setters in VIewBindingKt. With no setting, the
 * pass sends size 0 and null colors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class ReadSettingBinding extends app.databinding.AbstractPageBinding {

    public long mDirtyFlags = -1L;

    public ReadSettingBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id table is passed; the root and the PageView are both placed by mapBindings, and the
        // constructor then clears their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ReadSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (com.ixtetor.v1.ui.read.PageView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((com.ixtetor.v1.ui.read.PageView) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock before any view is touched, so a setting that
        // arrives mid-pass schedules a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int readSettingFontSize = 0;
        java.lang.String textColor = null;
        // The setting lives in the inherited imageView field and is cast back here. setVariable is
        // the only writer of that field in this class.
        com.ixtetor.v1.helper.model.data.ReadSetting readSetting = (com.ixtetor.v1.helper.model.data.ReadSetting) this.imageView;
        java.lang.String readSettingBackgroundColor = null;

        // 0x1 means a new setting and 0x2 the initial pass. Either one re-reads all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (readSetting != null) {
                    // read readSetting.fontSize
                    readSettingFontSize = readSetting.getFontSize();
                    // read readSetting.textColor
                    textColor = readSetting.getTextColor();
                    // read readSetting.backgroundColor
                    readSettingBackgroundColor = readSetting.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three setters run on every pass, in this order, even when only one value
            // changed.
            com.ixtetor.v1.helper.binding.VIewBindingKt.setTextSize((com.ixtetor.v1.ui.read.PageView) this.contentView, readSettingFontSize);
            com.ixtetor.v1.helper.binding.VIewBindingKt.setTextColor((com.ixtetor.v1.ui.read.PageView) this.contentView, textColor);
            com.ixtetor.v1.helper.binding.VIewBindingKt.setbgColor((com.ixtetor.v1.ui.read.PageView) this.contentView, readSettingBackgroundColor);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted, and notifyPropertyChanged uses the same id.
        if (6 == variableId) {
            this.imageView = (com.ixtetor.v1.helper.model.data.ReadSetting) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
