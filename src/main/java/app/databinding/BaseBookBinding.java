/*
 * Abstract data-binding base for a book layout. A subclass passes the inflated root and six child
 * views to the constructor, and the base keeps only the constraint layout, as rootLayout.
 * Subclasses must also supply setViewModel, which accepts a nullable BookViewModel.
 */
package app.databinding;

public abstract class BaseBookBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BaseBookBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView thumbView
        , androidx.constraintlayout.widget.ConstraintLayout bookInfo, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView authorText, androidx.appcompat.widget.AppCompatTextView additionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.ixtetor.v1.ui.book.BookViewModel viewModel);
}
