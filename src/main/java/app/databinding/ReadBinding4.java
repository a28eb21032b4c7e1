/*
 * Concrete binding that finds the root and thirteen more views of a layout tied to ReadViewModel
 * and hands them to its base, without binding data to them. Its dirty flags exist only so the
 * framework's rebind cycle can run: invalidateAll sets them and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.read.ReadViewModel;

public class ReadBinding4 extends ReadBindingBase2 {

    /**
     * Thirteen layout ids map to slots 1 to 13 of the mapBindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231057, 1);
        sViewsWithIds.put(2131231526, 2);
        sViewsWithIds.put(2131231529, 3);
        sViewsWithIds.put(2131231024, 4);
        sViewsWithIds.put(2131231469, 5);
        sViewsWithIds.put(2131231025, 6);
        sViewsWithIds.put(2131231514, 7);
        sViewsWithIds.put(2131231022, 8);
        sViewsWithIds.put(2131231442, 9);
        sViewsWithIds.put(2131231006, 10);
        sViewsWithIds.put(2131231007, 11);
        sViewsWithIds.put(2131231008, 12);
        sViewsWithIds.put(2131231009, 13);
    }

    public ReadBinding4(DataBindingComponent bindingComponent, View view) {
        // 14 is the slot count: the root plus the thirteen listed ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private ReadBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 10 to 13 are guidelines, 1, 4, 6 and 8 image views, and 2, 3, 5, 7 and 9 text
        // views, passed in the order the base constructor takes them.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[10], (Guideline) bindings[11], (Guideline) bindings[12], (Guideline) bindings[13], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under the data-binding tag key so it can be looked
        // up from the view.
        view.setTag(R.id.dataBinding, this);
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
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so no observable is registered and this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        ReadViewModel readViewModel = (ReadViewModel) value;
        return true;
    }

    @Override
    public void setViewModel(ReadViewModel readViewModel) {
    }
}
