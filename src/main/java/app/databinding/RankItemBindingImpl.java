/*
 * Binds a rank list item that has no data expressions. It maps four views, stores nothing from its
 * view model and so has nothing to update. The dirty flag exists only so hasPendingBindings
 * reports the pass that invalidateAll schedules; executeBindings then clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class RankItemBindingImpl extends RankItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are located by id into slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231036, 1);
        sViewsWithIds.put(2131231526, 2);
        sViewsWithIds.put(2131231087, 3);
    }
    public long mDirtyFlags = -1L;

    public RankItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since nothing in this layout is observed. Slot 1 is imageView, and
        // slots 3 and 2 feed imageView2 and textView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only clears the flags; there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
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

    /**
     * After construction, 2 is the only nonzero value this field takes, and it means nothing
     * beyond a pending pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 8 returns true so including code can pass a view model without error, but an object that
     * is not a RankViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model is accepted but not bound in this layout
            com.ixtetor.v1.ui.rank.RankViewModel viewModel = (com.ixtetor.v1.ui.rank.RankViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
