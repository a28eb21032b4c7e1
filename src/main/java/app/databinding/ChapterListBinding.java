/*
 * Concrete binding for a layout that holds a RecyclerView with a fast scroller. It has no binding
 * expressions, so invalidation sets its dirty flags and execution clears them without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.detail.DetailViewModel;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

public class ChapterListBinding extends RecyclerScrollBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // Maps the ids of views that carry no expressions to their slots in the bindings array, so
        // slot 1 becomes the recycler view and slot 2 the fast scroller.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231253, 1);
        sViewsWithIds.put(2131230988, 2);
    }
    // variables
    public long mDirtyFlags = -1L;
    public ChapterListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a three-slot array, and slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChapterListBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerFastScroller) bindings[2]
            , (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flag value with the single invalidate bit 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean.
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
                mDirtyFlags = 0x2L;
        }
            requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model is accepted but not bound by this layout
            DetailViewModel viewModel = (DetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever consumed here.
        switch (localFieldId) {
        }
        return false;
    }
}
