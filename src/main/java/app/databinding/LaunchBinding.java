/*
 * Abstract data-binding base for a launch screen. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores the logo and background images as
 * fields. A concrete subclass implements setViewModel to attach a LaunchViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.launch.LaunchViewModel;

public abstract class LaunchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageView backgroundImage;

    public LaunchBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline guideline10, Guideline guideline11, Guideline guideline9
        , AppCompatImageView logoImage, AppCompatImageView backgroundImage
        , AppCompatTextView tabTitleText, AppCompatTextView descText, AppCompatTextView tabDescText
        , AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Marked Nullable, so an implementation must accept null to clear the model.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
}
