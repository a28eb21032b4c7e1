/*
 * Abstract data-binding base for an item whose main view is either a text view or a linear layout,
 * optionally paired with an image view; the three constructors differ only in which views they
 * receive.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    /**
     * Typed as Object because the constructors store either a text view or a linear layout here.
     */
    public final Object mainView;
    /**
     * Stays null unless the first constructor is used.
     */
    public Object iconView;

    public BaseItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, localFieldCount);
        this.mainView = appCompatTextView;
        this.iconView = appCompatImageView;
    }

    public BaseItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, localFieldCount);
        this.mainView = appCompatTextView;
    }

    public BaseItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayoutCompat linearLayoutCompat) {
        super(bindingComponent, view, localFieldCount);
        this.mainView = linearLayoutCompat;
    }
}
