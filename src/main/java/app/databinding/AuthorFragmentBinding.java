/*
 * Binds a four-slot author layout: the constructor maps the root and three id-mapped views (two
 * images and one text view), hands them to the superclass by slot index, tags the root with this
 * binding and marks it dirty. No view value depends on data here, so a rebind only resets the
 * dirty flags.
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

import com.ixtetor.v1.ui.detail.author.AuthorViewModel;

public class AuthorFragmentBinding extends AuthorBinding3 {

    /**
     * Maps each view's resource id to its slot in the array built by mapBindings; the
     * constructor's casts of slots 1 to 3 depend on this table.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231036, 1);
        viewsWithIds.put(2131231526, 2);
        viewsWithIds.put(2131231087, 3);
    }

    public AuthorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private AuthorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets nonzero dirty flags and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings has run once.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.mDirtyFlags = 2L; }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is claimed, after a cast that throws ClassCastException for anything
        // but an AuthorViewModel; the value is not stored. Any other id returns false.
        if(8 == variableId) {
            AuthorViewModel viewModel = (AuthorViewModel)variable;
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(AuthorViewModel viewModel) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
