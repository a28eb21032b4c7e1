/*
 * Concrete binding for the book layout that attaches views but binds no data. Construction maps
 * the root's view tree into a six-slot array, hands the slots to BaseBookBinding, tags the root
 * with this binding and schedules a first pass. The dirty flags only record whether a pass is
 * pending. invalidateAll sets them, executeBindings clears them without touching any view, and
 * setViewModel stores nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class BookBinding4 extends BaseBookBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0,
     * which holds the root layout, has no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231100, 1);
        sViewsWithIds.put(2131231441, 2);
        sViewsWithIds.put(2131231021, 3);
        sViewsWithIds.put(2131231526, 4);
        sViewsWithIds.put(2131231448, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to a single flag.
     */
    public long mDirtyFlags = -1L;
    public BookBinding4(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BookBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 3 becomes thumbView and slot 5 becomes authorText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model is only type-checked; this layout binds nothing from it
            com.ixtetor.v1.ui.book.BookViewModel viewModel = (com.ixtetor.v1.ui.book.BookViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.ixtetor.v1.ui.book.BookViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
