/*
 * Login screen binding that binds no data of its own but owns the binding of the included toolbar
 * layout. The static tables tell mapBindings to build the toolbar binding into slot 1 and to find
 * twelve other views by id. The constructor passes them to BaseLoginBinding and registers the
 * toolbar as a contained binding. Invalidation, pending checks, executed passes and the lifecycle
 * owner are each forwarded to the toolbar binding, so both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class LoginBinding extends BaseLoginBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total: the root in slot 0, the toolbar include in slot 1 and the
        // id-mapped views in slots 2 through 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Index 0 places the include inside the root view. Slot 1 will hold the toolbar's binding,
        // built from the given layout resource.
        sIncludes.setIncludes(0, new String[]{"toolbar_login"},new int[]{1}, new int[]{2131427561});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231004, 2);
        sViewsWithIds.put(2131231042, 3);
        sViewsWithIds.put(2131231483, 4);
        sViewsWithIds.put(2131231474, 5);
        sViewsWithIds.put(2131231473, 6);
        sViewsWithIds.put(2131230835, 7);
        sViewsWithIds.put(2131230836, 8);
        sViewsWithIds.put(2131231012, 9);
        sViewsWithIds.put(2131231527, 10);
        sViewsWithIds.put(2131231498, 11);
        sViewsWithIds.put(2131231500, 12);
        sViewsWithIds.put(2131231499, 13);
    }

    public long mDirtyFlags = -1L;
    public LoginBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base order, not slot order. For example, slot 7 becomes
        // accountText and slot 12 becomes registerText.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (app.databinding.AbstractImageBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Once the toolbar is a contained binding, a rebind it requests is routed through this
        // binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending pass inside this one, since this layout itself has nothing to
        // write.
        executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so flushing this binding also
        // flushes the toolbar.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks the initial pass. The toolbar's invalidateAll() is called in the same step.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before requestRebind, so the pass this schedules already has
        // toolbar work queued.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        app.databinding.AbstractImageBinding toolbar = (app.databinding.AbstractImageBinding) object;
        // Field id 0 means the whole toolbar binding changed; it raises 0x1 and returns true. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData bound in it follows this screen's
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // the view model is only type-checked; this layout binds nothing from it
            com.ixtetor.v1.ui.login.LoginViewModel viewModel = (com.ixtetor.v1.ui.login.LoginViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
