/*
 * Base class for a user profile binding. It keeps the root layout and an avatar image view, while
 * the UserViewModel is supplied later through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.user.UserViewModel;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    /**
     * Starts null and is not set by the constructor.
     */
    public UserViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarView;

    public UserProfileBaseBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, i2);
        this.rootLayout = constraintLayout;
        this.avatarView = appCompatImageView;
    }

    /**
     * Subclasses are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(UserViewModel userViewModel);
}
