/*
 * Abstract data-binding base for a simple item row. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and keeps the icon image and title text
 * as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;

    public SimpleItemBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImage, AppCompatImageView itemImage
        , AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}
