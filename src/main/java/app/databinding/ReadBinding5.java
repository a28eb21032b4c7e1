/*
 * Concrete binding for the read layout. It maps seven slots and passes the views to
 * AbstractReadBinding, which keeps only the bottom ConstraintLayout. No expressions sit behind the
 * dirty-flag cycle: invalidateAll sets bit 2 and schedules a rebind, and executeBindings just
 * clears the flags.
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

import com.ixtetor.v1.ui.read.ReadViewModel;

public class ReadBinding5 extends AbstractReadBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 until the constructor's invalidateAll sets the value to 2.
     */
    public long dirtyFlags = -1L;

    public ReadBinding5(DataBindingComponent bindingComponent, View root) {
        // Seven slots; slots 1 to 6 are placed by VIEW_IDS and slot 0 is not listed there.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                        VIEW_IDS));
    }

    private ReadBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are the two guidelines, 2 the image, and 1, 3 and 4 the text views. The
        // argument order must match the parameter order of AbstractReadBinding's constructor.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[5], (Guideline) bindings[6],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);

        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // Id 8 is claimed, but the view model is only cast and not kept; a non-null value of
            // another type throws ClassCastException.
            ReadViewModel readViewModel = (ReadViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setReadViewModel(ReadViewModel tReadModel) {

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    static {
        // These slot numbers decide which cast each view gets in the private constructor, so
        // changing one needs a matching edit there.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131231526, 1);
        VIEW_IDS.put(2131231057, 2);
        VIEW_IDS.put(2131231528, 3);
        VIEW_IDS.put(2131231524, 4);
        VIEW_IDS.put(2131231011, 5);
        VIEW_IDS.put(2131231012, 6);

    }

}
