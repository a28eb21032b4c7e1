/*
 * Base for the favorites screen binding, holding a RecyclerView, a SwipeRefreshLayout and a view
 * model slot. The view model field is public and not final, so it can be assigned after
 * construction. The two views are fixed once the constructor stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtetor.v1.ui.favorite.FavoriteViewModel;

public abstract class AbstractFavoriteBinding extends ViewDataBinding {

    public FavoriteViewModel viewModel;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public AbstractFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView tRecyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = tRecyclerView;
        this.refreshLayout = refreshLayout;
    }

}
