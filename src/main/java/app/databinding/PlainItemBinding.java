/*
 * Maps a static item layout's views into the ItemBaseBinding fields and binds no data. Every
 * setVariable call returns true without storing anything, and executeBindings only clears the
 * dirty flags. The constructor maps the ten view slots, clears the root layout's tag and tags the
 * root with this binding. It then calls invalidateAll, so flag 0x1 stays pending until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;

public class PlainItemBinding extends ItemBaseBinding {

    /**
     * Ids of nine views and their slots 1 to 9 in the array mapBindings fills; slot 0 is the root,
     * hence the count of 10 passed below.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.jump_button, 1);
        VIEW_ID_INDEX.put(R.id.nav_back, 2);
        VIEW_ID_INDEX.put(R.id.firstTextView, 3);
        VIEW_ID_INDEX.put(R.id.thirdTextView, 4);
        VIEW_ID_INDEX.put(R.id.secondTextView, 5);
        VIEW_ID_INDEX.put(R.id.nav_fragment, 6);
        VIEW_ID_INDEX.put(R.id.desc_text, 7);
        VIEW_ID_INDEX.put(R.id.desc_title, 8);
        VIEW_ID_INDEX.put(R.id.center_guideline, 9);
    }

    public PlainItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_INDEX));
    }
    private PlainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so slot 9
        // goes first and slot 1 last; swapping two would cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, so callers see every variable as accepted although
        // none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
