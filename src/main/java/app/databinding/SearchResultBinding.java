/*
 * Abstract binding for the search result screen that keeps the search EditText, the cancel label
 * and a ConstraintLayout, plus a view model field. The two image views and the other
 * ConstraintLayout passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.search.SearchResultViewModel;

public abstract class SearchResultBinding extends ViewDataBinding {

    /**
     * The constructor leaves this field null; it is filled only by whatever implements
     * setViewModel.
     */
    public SearchResultViewModel viewModel;

    public final EditText Search;
    public final AppCompatTextView TvCancel;
    public final ConstraintLayout constraintLayout;

    public SearchResultBinding(Object localFieldObj, View root, int localFieldCount, AppCompatImageView IvSearch, EditText Search, ConstraintLayout ClSearch, AppCompatTextView TvCancel, AppCompatImageView IvClear, ConstraintLayout constraintLayout) {
        super(localFieldObj, root, localFieldCount);
        this.Search = Search;
        this.TvCancel = TvCancel;
        this.constraintLayout = constraintLayout;
    }

    /**
     * Each concrete subclass decides how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(SearchResultViewModel viewModel);
}
