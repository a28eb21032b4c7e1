/*
 * Binds the user header's avatar to the view model's userInfo LiveData. Setting the view model
 * (setVariable with id 8) sets bit 0x2, a userInfo change reaching onFieldChange sets 0x1, and
 * invalidateAll sets 0x4; each requests a rebind. executeBindings then takes and clears the flags
 * under the lock, observes the current userInfo as local field 0 and loads its image, null when
 * either is missing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.helper.model.data.UserInfoData;
import com.ixtetor.v1.ui.user.UserViewModel;

/**
 * Binds the user header: the avatar follows the view model's userInfo, as the account screen's
 * avatar does.
 */
public class ToolbarUserBinding extends UserProfileBaseBinding {
    /**
     * Bits: 0x1 userInfo changed, 0x2 view model replaced, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ToolbarUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ToolbarUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the avatar loader runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(UserViewModel userViewModel) {
        this.viewModel = userViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 8 is the viewModel id in BR.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setViewModel((UserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving mid-bind sets fresh bits and gets
            // its own pass.
            mDirtyFlags = 0L;
        }
        UserViewModel viewModel = this.viewModel;
        String image = null;
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData<UserInfoData> userInfo = viewModel != null ? viewModel.getUserInfo() : null;
            // Re-registering slot 0 moves the observer from the old view model's LiveData to the
            // new one.
            updateLiveDataRegistration(0, userInfo);
            UserInfoData userInfoData = userInfo != null ? userInfo.getValue() : null;
            if (userInfoData != null) {
                image = userInfoData.getImage();
            }
            VIewBindingKt.loadUserImage(this.avatarView, image);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x4 alone passes the 0x7 test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is BR._all.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
