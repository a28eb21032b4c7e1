/*
 * Abstract data-binding base for a book list screen with a top bar, three images and title and
 * author texts. Only rootLayout is kept as a field. Subclasses must implement setViewModel, which
 * accepts a nullable BookViewModel.
 */
package app.databinding;

public abstract class BookListBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BookListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView thumbView
        , androidx.appcompat.widget.AppCompatImageView authorImage, androidx.appcompat.widget.AppCompatImageView addImage
        , androidx.appcompat.widget.LinearLayoutCompat topBar, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView authorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.ixtetor.v1.ui.book.BookViewModel viewModel);
}
