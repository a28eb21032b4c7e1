/*
 * Abstract data-binding base for a text item with an image and a title. The title view passed in
 * is exposed under the name textView, and an untyped data field starts null.
 */
package app.databinding;

public abstract class ItemTextBinding extends androidx.databinding.ViewDataBinding {

    public Object data;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    // the last argument does not change how the binding is set up
    public ItemTextBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView moreImage, androidx.appcompat.widget.AppCompatTextView titleText
        , int titleVisibility
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = titleText;
    }
}
