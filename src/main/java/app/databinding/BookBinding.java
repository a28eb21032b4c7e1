/*
 * Abstract data-binding base for a book list screen that holds a RecyclerView and six
 * included-layout bindings: toolbar, loading, error, empty, search and footer. A generated
 * subclass supplies these references. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores each reference. mViewModel is a plain public
 * field with no setter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.book.BookViewModel;

public abstract class BookBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BookBinding7 toolbarLayout;
    @NonNull
    public final BookBinding2 loadingLayout;
    @NonNull
    public final BaseBookBinding errorLayout;
    @NonNull
    public final BookListBinding emptyLayout;
    @NonNull
    public final BookCoverBindingBase searchLayout;
    @NonNull
    public final AbstractBookBinding footerLayout;
    /**
     * Not final and not set by the constructor, so it starts as null until something outside
     * assigns it.
     */
    public BookViewModel mViewModel;

    public BookBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView backToTop, RecyclerView recyclerView, BookBinding7 toolbarLayout
        , BookBinding2 loadingLayout, BaseBookBinding errorLayout, BookListBinding emptyLayout
        , BookCoverBindingBase searchLayout, AbstractBookBinding footerLayout) {
        // The superclass is initialised first, as Java requires, before the final view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.searchLayout = searchLayout;
        this.footerLayout = footerLayout;
    }
}
