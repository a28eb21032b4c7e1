/*
 * Wraps the detail screen's action-button layout in a binding object. The public constructor maps
 * the tree into five slots, with sViewsWithIds placing the four buttons in slots 1 to 4. The
 * private constructor hands them to the superclass. Nothing is bound from data: executeBindings()
 * only clears the flag that invalidateAll() sets, and setVariable() accepts id 8 and only casts
 * the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.detail.DetailViewModel;

public class DetailActionsBinding extends DetailImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 marks everything pending until the first executeBindings() call.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.audioBtn, 1);
        sViewsWithIds.put(R.id.readBtn, 2);
        sViewsWithIds.put(R.id.downloadBtn, 3);
        sViewsWithIds.put(R.id.shareBtn, 4);
    }

    public DetailActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private DetailActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the sViewsWithIds slots: audioBtn 1, downloadBtn 3 and shareBtn 4 as
        // image views, and readBtn 2 as a text view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Because executeBindings() zeroes the flag, this is true only after invalidateAll(),
        // including the one in the constructor, and before the next binding pass.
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
            // This marks a full rebind. executeBindings() clears the flag without touching any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        DetailViewModel model = (DetailViewModel) value;
        return true;
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {}
}
