/*
 * Abstract base that holds final references to three RecyclerViews, the included empty-state
 * binding, a container layout and a SwipeRefreshLayout. It passes the binding component, root and
 * local field count on to ViewDataBinding. viewModel is a public field this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtetor.v1.ui.search.SearchResultViewModel;

public abstract class SearchResultBaseBinding extends ViewDataBinding {
  public SearchResultViewModel viewModel;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final RecyclerView thirdList;
  public final SearchResultBinding includedEmpty;
  public final ConstraintLayout container;
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A subclass constructor supplies each view already cast from its mapped slot, and the fields
   * here are assigned once.
   */
  public SearchResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView firstList
      , LinearLayout listLayout
      , RecyclerView secondList
      , ConstraintLayout listContainer
      , RecyclerView thirdList
      , SearchResultBinding includedEmpty
      , ConstraintLayout container
      , SwipeRefreshLayout refreshLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.includedEmpty = includedEmpty;
    this.container = container;
    this.refreshLayout = refreshLayout;
  }
}
