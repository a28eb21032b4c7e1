/*
 * Binds a FavoriteViewModel to a toolbar with a title view, a subtitle view and an image view. The
 * remove flag sets the subtitle's visibility and picks the title text, the selected count builds
 * the subtitle text, and the editable flag together with the login state decides the title's
 * visibility. Each observable is registered under its own id, and onFieldChange maps ids 0 to 3
 * onto dirty bits 1, 2, 4 and 8; setViewModel sets bit 32 and invalidateAll bit 64.
 * executeBindings tests masks built from these bits so it recomputes only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.ixtetor.v1.ui.favorite.FavoriteViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarFavoriteBinding extends FavoriteItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the image view is found by id (slot 3); the title, subtitle and root are found
        // through their tags.
        sparseIntArray.put(2131231526, 3);
    }

    public ToolbarFavoriteBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private ToolbarFavoriteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 4 matches ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 4, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.subtitleView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int removeVisibility;
        String editLabel;
        String removeLabel;
        boolean editable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteViewModel favoriteViewModel = this.viewModel;
        // Mask 0x6f covers bits 1, 2, 4, 8, 32 and 64: an observable or the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 is the remove-flag bit 1 plus bits 32 and 64.
            long removeFlags = dirtyFlags & 0x61L;
            if (removeFlags != 0) {
                ObservableBoolean removeEnabled = favoriteViewModel != null ? favoriteViewModel.isRemoveEnabled() : null;
                // Registration id 0 makes a flip of the remove flag call onFieldChange with id 0,
                // which sets bit 1.
                updateRegistration(0, removeEnabled);
                boolean enabled = removeEnabled != null ? removeEnabled.get() : false;
                if (removeFlags != 0) {
                    if (enabled) {
                        dirtyFlags = dirtyFlags | 0x400L | 4096L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 2048L;
                    }
                }
                // Visible (0) when the flag is true, invisible (4) otherwise, so the subtitle
                // keeps its space either way.
                removeVisibility = enabled ? 0 : 4;
                // The same flag picks one of two fixed labels for the title.
                editLabel = enabled ? "\u53d6\u6d88" : "\u7de8\u8f2f";
            } else {
                removeVisibility = 0;
                editLabel = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt selectedCount = favoriteViewModel != null ? favoriteViewModel.getSelectedCount() : null;
                updateRegistration(1, selectedCount);
                int count = selectedCount != null ? selectedCount.get() : 0;
                // A null ObservableInt counts as 0; a count of 3 gives the fixed prefix followed
                // by "3)".
                removeLabel = "\u522a\u9664(" + count + ")";
            } else {
                removeLabel = null;
            }
            // 0x6c is the editable bit 8, the login bit 4 and bits 32 and 64.
            long editableFlags = dirtyFlags & 0x6cL;
            if (editableFlags != 0) {
                ObservableBoolean isEditable = favoriteViewModel != null ? favoriteViewModel.isEditable() : null;
                updateRegistration(3, isEditable);
                editable = isEditable != null ? isEditable.get() : false;
                if (editableFlags != 0) {
                    if (editable) {
                        // Bit 256 is what lets the login state be read below; when editing is off
                        // the login LiveData is neither read nor re-registered.
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                editable = false;
            }
        } else {
            removeVisibility = 0;
            editLabel = null;
            removeLabel = null;
            editable = false;
        }
        boolean loggedIn;
        if ((dirtyFlags & 256) != 0) {
            LiveData<?> loginState = favoriteViewModel != null ? favoriteViewModel.getLoginState() : null;
            // Registered under id 2, so a later login change sets bit 4, which lies in mask 0x6c
            // and reruns the editable check.
            updateLiveDataRegistration(2, loginState);
            // safeUnbox turns a null LiveData value into false.
            loggedIn = safeUnbox(loginState != null ? (Boolean) loginState.getValue() : null);
        } else {
            loggedIn = false;
        }
        long editVisibilityFlags = dirtyFlags & 0x6cL;
        int editVisibility;
        if (editVisibilityFlags != 0) {
            // The edit button is shown only when editing is possible and the user is logged in.
            if (!editable) {
                loggedIn = false;
            }
            if (editVisibilityFlags != 0) {
                dirtyFlags |= loggedIn ? 16384L : 8192L;
            }
            // Editable and logged in gives 0 (visible); not editable gives 4 whatever the login
            // state.
            editVisibility = loggedIn ? 0 : 4;
        } else {
            editVisibility = 0;
        }
        // The subtitle text changes only when the count bit or bits 32 and 64 are set.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, removeLabel);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.subtitleView.setVisibility(removeVisibility);
            TextViewBindingAdapter.setText(this.titleView, editLabel);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.titleView.setVisibility(editVisibility);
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
            // Bit 64 lies in each mask that guards a view update (0x61, 0x62, 0x6c), so all three
            // view updates run.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Ids follow the updateRegistration calls: 0 remove flag gives bit 1, 1 selected count bit
        // 2, 2 login LiveData bit 4, 3 editable flag bit 8; only fieldId 0 counts.
        if (localFieldId == 0) {
            ObservableBoolean removeEnabled = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                long dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 1 | dirtyFlags;
                changed = true;
            }
            return changed;
        } else if (localFieldId == 1) {
            ObservableInt selectedCount = (ObservableInt) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
                changed = true;
            }
            return changed;
        } else if (localFieldId == 2) {
            androidx.lifecycle.MutableLiveData loginState = (androidx.lifecycle.MutableLiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
                changed = true;
            }
            return changed;
        } else if (localFieldId != 3) {
            return false;
        } else {
            ObservableBoolean isEditable = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
                changed = true;
            }
            return changed;
        }
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            ((Integer) value).intValue();
        } else if (8 != variableId) {
            return false;
        } else {
            // Id 8 goes through setViewModel so the same dirty bit and notification apply either
            // way.
            setViewModel((FavoriteViewModel) value);
        }
        return true;
    }

    @Override
    public void setViewModel(FavoriteViewModel favoriteViewModel) {
        this.viewModel = favoriteViewModel;
        synchronized (this) {
            // Bit 32 makes the next executeBindings re-read the remove flag, selected count and
            // editable flag from the new view model and move their registrations to it.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
