/*
 * Binds a novel-list item that has no variables and no observed fields. The constructor maps the
 * inflated views into a four-slot array, hands three of them to the base class and tags the root,
 * and invalidateAll schedules one pass. executeBindings only clears the dirty bits, so after that
 * first pass hasPendingBindings reports false and nothing further is ever set on the views.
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

public class NovelItemBinding3 extends NovelItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the three id-only views at indexes 1 to 3; index 0 is the root layout.
        sViewsWithIds.put(2131231069, 1);
        sViewsWithIds.put(2131231531, 2);
        sViewsWithIds.put(2131231428, 3);
    }

    public NovelItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NovelItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which matches onFieldChange ignoring every change.
        // bindings[3] goes to the base textView field.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, even though no value is stored or bound.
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
            // With no expressions to evaluate, clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
