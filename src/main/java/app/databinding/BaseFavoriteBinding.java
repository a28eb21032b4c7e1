/*
 * Abstract data-binding base that keeps a swipe-to-refresh container and a list view in final
 * fields, plus a settable FavoriteViewModel slot that subclasses read when they bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtetor.v1.ui.favorite.FavoriteViewModel;

public abstract class BaseFavoriteBinding extends ViewDataBinding {
    public FavoriteViewModel viewModel;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Passes the first three arguments to ViewDataBinding before it stores the two views.
     */
    public BaseFavoriteBinding(Object bindingComponent, View view, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
