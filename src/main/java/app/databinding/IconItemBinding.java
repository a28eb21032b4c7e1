/*
 * Binding for an icon item layout. It maps four slots and passes three views to
 * AbstractImageBinding, which keeps slot 1 as icon. It binds no variables: executeBindings only
 * clears the dirty flags, so the views keep whatever the layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconItemBinding extends AbstractImageBinding {

    public static final SparseIntArray VIEW_IDS;


    /**
     * -1 until the constructor's invalidateAll sets the value to 1; any non-zero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    public IconItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                        VIEW_IDS));
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the icon, slot 3 as the second image view and slot 2 as the text
        // view. The ConstraintLayout in slot 0 only has its tag cleared.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }


    public boolean onFieldChange(int localFieldId, Object item, int fieldId) {
        return false;
    }


    /**
     * Returns true for every id without storing the value, so a caller cannot tell an unknown
     * variable from a known one.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }


    public void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Ids for slots 1 to 3; slot 0 is not listed here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131231036, 1);
        VIEW_IDS.put(2131231526, 2);
        VIEW_IDS.put(2131231087, 3);
    }
}
