/*
 * Styles the page and progress labels of a reading screen from the view model's showSettingPanel
 * ObservableField, and the two labels swap text colors and backgrounds when the flag flips.
 * setVariable stores the view model and sets bit 2, a change of the field sets bit 1 through
 * onFieldChange, and invalidateAll sets bit 4. executeBindings clears the bits under the lock,
 * registers the field again and writes all four view properties.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.read.ReadViewModel;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;
import androidx.appcompat.content.res.AppCompatResources;

public class ReadBinding2 extends ReadBindingBase {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 3 to 5 (setting panel, list, fast scroller) are found by id. Slots 1 and 2 are the
        // tagged progress and page labels, and slot 0 is the root.
        viewIdIndex.put(2131231100, 3);
        viewIdIndex.put(2131231251, 4);
        viewIdIndex.put(2131230988, 5);
    }

    public ReadBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private ReadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the showSettingPanel observation.
        super(bindingComponent, root, 1,
                (RecyclerFastScroller) bindings[5],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pageText.setTag(null);
        this.progressText.setTag(null);
        // Storing the binding under the dataBinding tag lets it be retrieved from the root view;
        // invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ReadViewModel model = this.readViewModel;
        int colorMbt = 0;
        Drawable drawableMbt = null;
        int mboundView1TextColorMbt = 0;
        Drawable mboundView2BackgroundMbt = null;

        // Mask 7 covers a field change, a new view model and a full invalidate, so any pending bit
        // runs the whole pass.
        long flag_3 = dirtyFlags & 7L;
        boolean mboundView2BackgroundJavaLangObjectNull = false;
        if (flag_3 != 0) {
            // The registration on local field 0 follows the current model. With no model, null is
            // registered and the labels get the panel-hidden styling.
            ObservableField<Boolean> showSettingPanel = model != null ? model.getShowSettingPanel() : null;
            updateRegistration(0, showSettingPanel);
            // Holds the unboxed panel flag; a null field or a null value gives false.
            mboundView2BackgroundJavaLangObjectNull = ViewDataBinding.safeUnbox(showSettingPanel != null ? showSettingPanel.get() : null);

            if (flag_3 != 0) {
                if (mboundView2BackgroundJavaLangObjectNull) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }
            Context context = this.progressText.getContext();
            // When the flag is true, progressText gets drawable 2131165536 and pageText gets
            // 2131165537, and the two colors swap the same way; false reverses both pairs.
            mboundView2BackgroundMbt = AppCompatResources.getDrawable(context, mboundView2BackgroundJavaLangObjectNull ? 2131165536 : 2131165537);
            colorMbt = mboundView2BackgroundJavaLangObjectNull ? ViewDataBinding.getColorFromResource(this.pageText, 2131034758) : ViewDataBinding.getColorFromResource(this.pageText, 2131034145);
            mboundView1TextColorMbt = mboundView2BackgroundJavaLangObjectNull ? ViewDataBinding.getColorFromResource(this.progressText, 2131034145) : ViewDataBinding.getColorFromResource(this.progressText, 2131034758);
            drawableMbt = AppCompatResources.getDrawable(this.pageText.getContext(), mboundView2BackgroundJavaLangObjectNull ? 2131165537 : 2131165536);
        }
        // Uses the same mask as above, so the views are written only when values were computed.
        if ((dirtyFlags & 7) != 0) {
            this.pageText.setTextColor(colorMbt);
            this.pageText.setBackground(drawableMbt);
            this.progressText.setTextColor(mboundView1TextColorMbt);
            this.progressText.setBackground(mboundView2BackgroundMbt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the showSettingPanel field in local slot 0 is observed.
                return onChangeReadViewModelShowSettingPanel((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReadViewModelShowSettingPanel(ObservableField<Boolean> ObservableField, int fieldId) {
        // Field id 0 signals a change of the whole value. Setting bit 1 and returning true lets
        // the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 8 is handled; other ids return false and leave the model unchanged.
        if (8 == variableId) {
            this.readViewModel = (ReadViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }
}
