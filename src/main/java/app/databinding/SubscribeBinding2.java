/*
 * Abstract base for a subscribe layout binding that holds an icon image and a text view;
 * subclasses implement setModel to bind a SubscribeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.subscribe.SubscribeViewModel;

public abstract class SubscribeBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subscribeText;

    /**
     * No model field is declared here, so the implementing subclass decides where the model is
     * kept.
     */
    public abstract void setModel(SubscribeViewModel subscribeViewModel);

    public SubscribeBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView subscribeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.subscribeText = subscribeText;
    }
}
