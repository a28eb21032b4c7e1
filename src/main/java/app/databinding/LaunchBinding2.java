/*
 * Abstract data-binding base for a launch screen that exposes a progress bar, a message text view,
 * an included toolbar binding and a public LaunchViewModel slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.launch.LaunchViewModel;

public abstract class LaunchBinding2 extends ViewDataBinding {

    public LaunchViewModel viewModel;

    public final ProgressBar progressBar;
    public final AppCompatTextView messageView;
    /**
     * This field is a binding of an included layout rather than a view, so its views are reached
     * through it.
     */
    public final LaunchBinding toolbarInclude;

    public LaunchBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, AppCompatTextView messageView, LaunchBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.toolbarInclude = toolbarInclude;
    }
}
