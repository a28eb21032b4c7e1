/*
 * Binds a FavoriteViewModel to a screen with a tab strip, a pager and two included layouts, a
 * toolbar and a login prompt, each with its own child binding. setVariable sets dirty bit 16,
 * invalidateAll bit 32, and onFieldChange bits 1, 2, 4 or 8 when a watched object changes;
 * executeBindings tests masks of these bits to recompute only stale values. It passes the view
 * model and a tint colour to the toolbar binding, hides the prompt once the login state is true,
 * and then runs both child bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both children so they stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixtetor.v1.ui.favorite.FavoriteViewModel;

public class FavoriteBinding extends FavoriteBindingBase {

    /**
     * The toolbar layout goes in slot 2 inside the root (index 0) and the prompt layout in slot 3
     * inside the linear layout (index 1), each with its own layout resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_favorite"}, new int[]{2}, new int[]{2131427560});
        sIncludes.setIncludes(1, new String[]{"view_login_ask"}, new int[]{3}, new int[]{2131427585});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231373, 4);
        sViewsWithIds.put(2131231573, 5);
    }

    public FavoriteBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private FavoriteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 4 matches onFieldChange: id 0 the toolbar binding, 1 the login
        // LiveData, 2 the prompt binding, 3 the remove flag.
        super(bindingComponent, view, 4, (TabLayout) bindings[4], (FavoriteItemBindingBase) bindings[2], (BaseGuidelineBinding) bindings[3], (ViewPager2) bindings[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        // Marks each included binding as contained by this one, so its rebinds are driven from
        // this binding.
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteViewModel favoriteViewModel = this.viewModel;
        int tintColor = 0;
        int loginAskVisibility;
        // Mask 0x3a covers bits 2, 8, 16 and 32; when none is set, the visibility and tint keep
        // their defaults.
        if ((dirtyFlags & 0x3aL) != 0) {
            ObservableBoolean removeEnabled = null;
            long loginFlags = dirtyFlags & 0x32L;
            if (loginFlags != 0) {
                LiveData<?> loginState = favoriteViewModel != null ? favoriteViewModel.getLoginState() : null;
                // Registered as id 1, so a later login change calls onFieldChange with id 1, which
                // sets bit 2 and reruns this block.
                updateLiveDataRegistration(1, loginState);
                // safeUnbox turns a missing value into false, so an unknown login state keeps the
                // prompt visible (0); true gives 8, which hides it.
                boolean loggedIn = safeUnbox(loginState != null ? (Boolean) loginState.getValue() : null);
                if (loginFlags != 0) {
                    dirtyFlags |= loggedIn ? 512L : 256L;
                }
                // The login prompt is hidden once the user is logged in.
                loginAskVisibility = loggedIn ? 8 : 0;
            } else {
                loginAskVisibility = 0;
            }
            // Mask 0x38 is the remove-flag bit 8 plus the view-model bit 16 and invalidate-all bit
            // 32.
            long removeFlags = dirtyFlags & 0x38L;
            if (removeFlags != 0) {
                if (favoriteViewModel != null) {
                    removeEnabled = favoriteViewModel.isRemoveEnabled();
                }
                // Registered as id 3, so toggling the remove flag sets bit 8 through
                // onFieldChange.
                updateRegistration(3, removeEnabled);
                boolean enabled = removeEnabled != null && removeEnabled.get();
                if (removeFlags != 0) {
                    dirtyFlags |= enabled ? 128L : 64L;
                }
                // Picks one of two colour resources by the remove flag, resolved through the root
                // view.
                tintColor = getColorFromResource(getRoot(), enabled ? 2131034145 : 2131034758);
            }
        } else {
            loginAskVisibility = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only a new view model or a full invalidation (bits 16 and 32) resends the view model
            // to the toolbar.
            this.headerBinding.setViewModel(favoriteViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.headerBinding.setPosition(tintColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The visibility is applied to the root view of the included prompt layout.
            this.contentBinding.getRoot().setVisibility(loginAskVisibility);
        }
        // Children run after their inputs are set, so they bind with the values just passed down
        // in this pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Each id sets one bit: 0 gives 1, 1 gives 2, 2 gives 4 and 3 gives 8; only fieldId 0, a
        // change to the whole object, counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableBoolean removeEnabled = (ObservableBoolean) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                            changed = true;
                        }
                    }
                    return changed;
                }
                BaseGuidelineBinding loginAsk = (BaseGuidelineBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.MutableLiveData loginState = (androidx.lifecycle.MutableLiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        FavoriteItemBindingBase header = (FavoriteItemBindingBase) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either child still has some, even if this binding's own flags
        // are clear.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every mask tested in executeBindings (0x3a, 0x32,
            // 0x38, 0x30) contains it.
            this.mDirtyFlags = 32;
        }
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData bound inside the children is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 8 is the view model; any other id is refused with false.
        if (8 != variableId) {
            return false;
        }
        this.viewModel = (FavoriteViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
