/*
 * Binds an author screen layout, which holds a list and an included toolbar_author layout, to an
 * AuthorViewModel, and uses a dirty-bit field to batch rebinding. setVariable stores the view
 * model, marks bit 2 and requests a rebind. executeBindings takes a copy of the bits and clears
 * them under the lock. When bit 2 or 4 is set it pushes the view model into the included header
 * binding, and it then lets the header run its own pending bindings on every pass. invalidateAll
 * sets bit 4 and also invalidates the header, so the first pass after construction forwards the
 * view model even while it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.detail.author.AuthorViewModel;

public class AuthorBinding2 extends AuthorBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        // There are three bound views: index 0 is the root, index 1 is the included toolbar_author
        // layout, and index 2 is the list found by id below.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"toolbar_author"}, new int[]{1}, new int[]{R.layout.toolbar_author});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.item_list, 2);
    }

    public AuthorBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIndexes));
    }

    private AuthorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The one observable local field is the header binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2], (AuthorBinding3) bindings[1]);
        // -1 sets every bit, so the binding counts as pending until the constructor's
        // invalidateAll and the first executeBindings.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the header to this binding, so the header's rebinds run through this parent.
        setContainedBinding(this.headerBinding);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthorViewModel ViewModel = this.viewModel;
        // Mask 6 is bit 2 (view model set) plus bit 4 (full invalidate); bit 1 from a header
        // change does not forward the view model again.
        if ((6 & dirtyFlags) != 0) {
            this.headerBinding.setViewModel(ViewModel);
        }
        // Runs in every pass, whatever bits were set here, so the header's own pending changes are
        // applied together with this binding's.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either this binding or the included header still has changes
        // to apply.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((AuthorBinding3) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(AuthorBinding3 AuthorBinding3, int fieldId) {
        // Only a change reported with field id 0 marks bit 1; any other id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; any other id returns false so the caller knows the
        // variable was not handled.
        if (8 != variableId) {
            return false;
        }
        this.viewModel = (AuthorViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
