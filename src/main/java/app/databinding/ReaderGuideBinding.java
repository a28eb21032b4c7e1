/*
 * Binding for a guide layout that attaches views but binds no data. Construction maps an
 * eight-slot array, hands three guidelines, an image and three texts to BaseGuidelineBinding, tags
 * the root and schedules a pass. executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class ReaderGuideBinding extends BaseGuidelineBinding {

    /**
     * Seven views are mapped by id into slots 1 to 7, with the root in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231526, 1);
        sViewsWithIds.put(2131231525, 2);
        sViewsWithIds.put(2131231055, 3);
        sViewsWithIds.put(2131231472, 4);
        sViewsWithIds.put(2131231008, 5);
        sViewsWithIds.put(2131231006, 6);
        sViewsWithIds.put(2131231009, 7);
    }

    /**
     * All bits are set until invalidateAll runs, so a pass is pending from construction.
     */
    public long mDirtyFlags = -1L;
    public ReaderGuideBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReaderGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base order, not slot order. Slot 4 becomes titleView, the one view
        // the base keeps.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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
            // The initial pass here uses bit 0x1. Any non-zero value keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
