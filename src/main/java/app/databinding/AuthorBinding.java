/*
 * Abstract binding for the author screen that holds its RecyclerView, an included binding and a
 * view model slot, each supplied by the constructor or by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.detail.author.AuthorViewModel;

/**
 * headerBinding is the included binding for the empty view, held alongside the list.
 */
public abstract class AuthorBinding extends ViewDataBinding {

    /**
     * The constructor leaves this field null until a subclass or a caller assigns it.
     */
    public AuthorViewModel viewModel;

    public final RecyclerView recyclerView;
    public final AuthorBinding3 headerBinding;

    public AuthorBinding(Object localFieldObj, View root, int localFieldCount, RecyclerView recycler, AuthorBinding3 viewEmpty) {
        super(localFieldObj, root, localFieldCount);
        this.recyclerView = recycler;
        this.headerBinding = viewEmpty;
    }
}
