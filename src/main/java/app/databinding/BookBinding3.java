/*
 * Binds a layout whose views are only looked up and never filled from data. The constructor
 * resolves six view slots from the root, hands them to the parent class, tags the root with this
 * binding and marks itself dirty. executeBindings then only clears the dirty bits, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.book.BookViewModel;

public class BookBinding3 extends BookBinding2 {

    /**
     * Maps layout view ids to their slot indexes in the array built by mapBindings. Slot 0, the
     * root layout, has no entry here.
     */
    public static final SparseIntArray ViewIdMap;
    static {
        ViewIdMap = new SparseIntArray();
        ViewIdMap.put(2131231100, 1);
        ViewIdMap.put(2131231441, 2);
        ViewIdMap.put(2131231021, 3);
        ViewIdMap.put(2131231526, 4);
        ViewIdMap.put(2131231448, 5);
        }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the single
     * bit 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void setBookViewModel(BookViewModel viewModel) {
    }
    /**
     * mapBindings sizes the array to six slots, matching indexes 0 to 5 read by the private
     * constructor.
     */
    public BookBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ViewIdMap));
    }
    private BookBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Removes the layout tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int i, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is reported as accepted. Any other id returns false so the caller can
        // look elsewhere.
        if (8 == i) {
                BookViewModel viewModel = (BookViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
