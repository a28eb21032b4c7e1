/*
 * Base binding for an item with an icon. Of the three views the constructor receives, only the
 * first image view is kept, as icon; the second image view and the text view are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public final AppCompatImageView icon;


    public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cover, AppCompatImageView deletable, AppCompatTextView description) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = cover;

    }
}
