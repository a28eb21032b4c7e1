/*
 * Abstract data-binding base for a layout with three guidelines, an image and three text views.
 * The constructor forwards the binding component, root and local-field count to ViewDataBinding
 * and keeps only titleView as a field. ReaderGuideBinding fills that field from slot 4 of its
 * bindings array.
 */
package app.databinding;

public abstract class BaseGuidelineBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public BaseGuidelineBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline013, androidx.constraintlayout.widget.Guideline guideline28
        , androidx.constraintlayout.widget.Guideline guideline85, androidx.appcompat.widget.AppCompatImageView thumbView
        , androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView descriptionView
        , androidx.appcompat.widget.AppCompatTextView peopleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
