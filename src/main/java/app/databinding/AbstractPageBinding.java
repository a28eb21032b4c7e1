/*
 * Base binding for a page whose content view may be a text view or a PageView, so contentView is
 * typed as Object and callers must cast it. Each of the three constructors suits a different
 * layout: one stores a text view and an image, one only a title text view, and one a PageView.
 * imageView stays null unless the first constructor is used.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.read.PageView;

public abstract class AbstractPageBinding extends ViewDataBinding {
    public final Object contentView;
    public Object imageView;

    public AbstractPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView pvContent, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentView = pvContent;
        this.imageView = icon;
    }

    public AbstractPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = tvTitle;
    }

    public AbstractPageBinding(Object _bindingComponent, View _root, int _localFieldCount, PageView tContentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = tContentView;
    }
}
