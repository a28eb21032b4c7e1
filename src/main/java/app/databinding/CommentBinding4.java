/*
 * Concrete binding for a comment screen whose root ConstraintLayout contains two included layouts,
 * a header (CommentBinding5) and a footer (CommentBinding). A CommentViewModel passed to
 * setVariable marks a dirty bit and requests a rebind; executeBindings then hands the model to
 * both includes and flushes their own pending bindings. mDirtyFlags is the shared state, guarded
 * by synchronized(this): setVariable, onFieldChange and invalidateAll write it, and
 * executeBindings reads and clears it. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cascade into both includes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.ixtetor.v1.ui.comment.CommentViewModel;

public class CommentBinding4 extends CommentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three binding slots. Index 0 is the root, and its two includes fill slots 1 and 2 in the
        // order their layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_comment", "view_comment"}, new int[]{1, 2}, new int[]{2131427558, 2131427575});
    }

    public long mDirtyFlags = -1L;


    public CommentBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor so that constructor receives the filled
        // slot array.
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private CommentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two include ids used by onFieldChange: 0 for the footer
        // and 1 for the header.
        super(bindingComponent, root, 2
                , (CommentBinding5) bindings[1], (CommentBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering each include as contained links it to this parent binding.
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        if (footerLayout != null) {
            setContainedBinding(footerLayout);
        }
        // Tagging the root lets data-binding lookups on that view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xc mask in executeBindings, so the next pass pushes the
            // current view model to both includes even if no model was ever set (they then receive
            // null).
            mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false to tell the caller it was not
        // handled.
        if (8 == variableId) {
            this.viewModel = (CommentViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooterLayout((CommentBinding) object, fieldId);
            case 1:
                return onChangeHeaderLayout((CommentBinding5) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the include dirty; other ids return false and do not trigger a rebind.
     */
    private boolean onChangeFooterLayout(CommentBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommentBinding5 HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetor.v1.ui.comment.CommentViewModel viewModel = this.viewModel;

        // 0xc covers the view-model bit 0x4 and the invalidate bit 0x8. A pass holding only 0x1 or
        // 0x2, reported by the includes, skips this block and reaches only the two
        // executeBindingsOn calls.
        if ((dirtyFlags & 0xcL) != 0) {



            headerLayout.setViewModel(viewModel);
            footerLayout.setModel(viewModel);
        }
        // Runs on every pass so pending changes inside the includes are applied together with this
        // binding's own.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): footerLayout
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
