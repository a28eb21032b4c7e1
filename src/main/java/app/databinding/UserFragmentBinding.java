/*
 * Binds a user layout with a night-mode switch, a version line and an included header, all driven
 * by one UserViewModel. mDirtyFlags records what changed: 0x1 to 0x8 for local fields 0 to 3 from
 * onFieldChange, 0x10 for a new view model and 0x20 for invalidateAll. executeBindings snapshots
 * and clears them, re-reads only the versionName, latestVersion and isDarkMode observables whose
 * bits are set, writes the switch and version text, hands the view model to the header and then
 * runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.ixtetor.v1.ui.user.UserViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class UserFragmentBinding extends UserBinding {

    /**
     * Twenty-two slots; the toolbar_user layout is included at the root and lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Resource ids for slots 4 to 21; slots 1 and 2 are not in this table.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0, new String[]{"toolbar_user"}, new int[]{3}, new int[]{2131427568});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231451, 4);
        viewsWithIds.put(2131231088, 5);
        viewsWithIds.put(2131231438, 6);
        viewsWithIds.put(2131231089, 7);
        viewsWithIds.put(2131231102, 8);
        viewsWithIds.put(2131231090, 9);
        viewsWithIds.put(2131231521, 10);
        viewsWithIds.put(2131231091, 11);
        viewsWithIds.put(2131231491, 12);
        viewsWithIds.put(2131231492, 13);
        viewsWithIds.put(2131231092, 14);
        viewsWithIds.put(2131231516, 15);
        viewsWithIds.put(2131231093, 16);
        viewsWithIds.put(2131231429, 17);
        viewsWithIds.put(2131231094, 18);
        viewsWithIds.put(2131231095, 19);
        viewsWithIds.put(2131231518, 20);
        viewsWithIds.put(2131231522, 21);
    }

    public UserFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private UserFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches the field ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4, (View)bindings[5], (View)bindings[7], (View)bindings[9], (View)bindings[11], (View)bindings[14], (View)bindings[16], (View)bindings[18], (View)bindings[19], (Switch)bindings[8], (Switch)bindings[1], (UserProfileBaseBinding)bindings[3], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.nightModeSwitch.setTag(null);
        if(this.profileHeader != null) {
            setContainedBinding(this.profileHeader);
        }

        this.versionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserViewModel viewModel = this.mViewModel;
        String versionText = null;
        boolean isDarkMode = false;
        // 0x3e is every bit except 0x1, so a change raised only by the header (field 0) reads
        // nothing here and is left to executeBindingsOn below.
        if((dirtyFlags & 0x3eL) != 0L) {
            if((dirtyFlags & 0x36L) != 0L) {
                ObservableField<String> versionName;
                ObservableField<String> latestVersion;
                if(viewModel != null) {
                    versionName = viewModel.getVersionName();
                    latestVersion = viewModel.getLatestVersion();
                }
                else {
                    versionName = null;
                    latestVersion = null;
                }

                // Registers both fields so later changes arrive as onFieldChange 1 or 2; with no
                // view model, null is registered, dropping any earlier listener.
                this.updateRegistration(1, versionName);
                this.updateRegistration(2, latestVersion);
                String versionNameValue = (versionName != null) ? versionName.get() : null;
                String latestVersionValue = (latestVersion != null) ? latestVersion.get() : null;
                // Builds first resource string + versionName + five spaces + second resource
                // string + latestVersion; a null value is appended as the text "null".
                versionText = Intrinsics.stringPlus(new StringBuilder(Intrinsics.stringPlus(this.versionView.getResources().getString(2131820866) + versionNameValue, "     ")).append(this.versionView.getResources().getString(2131820867)).toString(), latestVersionValue);
            }

            if((dirtyFlags & 0x38L) != 0L) {
                ObservableField<Boolean> darkModeField = (viewModel != null) ? viewModel.isDarkMode() : null;
                this.updateRegistration(3, darkModeField);
                Boolean darkModeValue = null;
                if(darkModeField != null) {
                    darkModeValue = darkModeField.get();
                }

                // safeUnbox turns a missing view model or null value into false, which leaves the
                // switch unchecked.
                isDarkMode = ViewDataBinding.safeUnbox(darkModeValue);
                if((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= isDarkMode ? 0x80L : 0x40L;
                }
            }
        }

        // Each view write uses the same mask as the branch that computed its value, so the initial
        // null text and false state are never written on their own.
        if((dirtyFlags & 0x38L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.nightModeSwitch, isDarkMode);
        }

        // Only a new view model or full invalidation (0x30) re-pushes the view model; observable
        // changes alone do not.
        if((dirtyFlags & 0x30L) != 0L) {
            this.profileHeader.setViewModel(viewModel);
        }

        if((dirtyFlags & 0x36L) != 0L) {
            TextViewBindingAdapter.setText(this.versionView, versionText);
        }

        // The header runs its pending bindings in this same pass, after receiving the view model.
        executeBindingsOn(this.profileHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header counts as pending here too.
        if(this.profileHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites with 0x20, a bit that every mask in executeBindings includes, so earlier
            // bits need not be kept; the header is invalidated as well.
            this.mDirtyFlags = 32L;
        }

        this.profileHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n; for example isDarkMode (id 3) sets 0x8. Only field id 0
        // is flagged; any other field id or local field returns false and requests no rebind.
        switch(localFieldId) {
            case 0: {
                UserProfileBaseBinding header = (UserProfileBaseBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField versionName = (ObservableField)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField latestVersion = (ObservableField)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField darkModeField = (ObservableField)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner as this binding.
        this.profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if(8 == variableId) {
            // A value that is not a UserViewModel throws ClassCastException here; bit 0x10 makes
            // the next pass re-read all three observables and re-push the view model to the
            // header.
            this.mViewModel = (UserViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }

        return false;
    }
}
