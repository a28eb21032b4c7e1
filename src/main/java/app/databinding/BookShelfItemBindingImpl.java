/*
 * Binds a book shelf item layout whose views are stored by the ViewPagerBaseBinding superclass.
 * invalidateAll sets bit 2 and schedules a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any remain. setVariable stores a BookShelfEntity under id 1
 * without setting a dirty bit or requesting a rebind. No observable is registered, so
 * onFieldChange returns false for every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.adapter.entity.BookShelfEntity;

public class BookShelfItemBindingImpl extends ViewPagerBaseBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All ones only until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public BookShelfEntity mBookShelfEntity;

    static {
        VIEWS_WITH_IDS.put(2131230845, 1);
        VIEWS_WITH_IDS.put(2131231034, 2);
        VIEWS_WITH_IDS.put(2131231235, 3);
        VIEWS_WITH_IDS.put(2131231236, 4);
    }

    public BookShelfItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at index 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private BookShelfItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observable slots. The root at index 0 is passed as the third view, and its tag is
        // cleared on the next line through imageSecond.
        super(bindingComponent, view, 0, (CardView) objects[1], (AppCompatImageView) objects[2], (ConstraintLayout) objects[0],
                (AppCompatTextView) objects[3], (AppCompatTextView) objects[4]);
        ((ConstraintLayout) this.imageSecond).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 2 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written from mBookShelfEntity here.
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. A non-BookShelfEntity object fails the cast.
        if (1 != variableId) {
            variableSet = false;
        } else {
            this.mBookShelfEntity = (BookShelfEntity) variable;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
