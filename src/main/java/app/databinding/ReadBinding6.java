/*
 * Holds references to the read tip layout's root, four guidelines and several image and text
 * views, all found by id, with no value bound from data. The root is the only tagged view and its
 * tag is cleared on construction. No view is written during a bind pass: executeBindings only
 * resets the dirty mask, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.read.ReadViewModel;

public class ReadBinding6 extends ViewReadTipSecondBinding {

    /**
     * Thirteen views map by id to slots 1 to 13, and slot 0 is the tagged root, which makes the 14
     * slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(2131231526, 2);
        sViewsWithIds.put(R.id.settingTv, 3);
        sViewsWithIds.put(R.id.chapterPreTv, 4);
        sViewsWithIds.put(R.id.downloadTv, 5);
        sViewsWithIds.put(R.id.chapterNextTv, 6);
        sViewsWithIds.put(R.id.reloadIv, 7);
        sViewsWithIds.put(R.id.catalogTv, 8);
        sViewsWithIds.put(R.id.bookmarkTv, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.guideline5, 13);
    }

    private long mDirtyFlags = -1L;

    public ReadBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ReadBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so nothing here is observed and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Clears the tag that located the root as slot 0.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The layout binds no expressions to the view model.
    @Override
    public void setViewModel(ReadViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only clears the mask, so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending, since executeBindings never tests the
            // bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is reported as handled and every other id is not; a value that is not a
        // ReadViewModel fails the cast with a ClassCastException.
        if (8 == variableId) {
            ReadViewModel viewModel = (ReadViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
