/*
 * Base for a search screen binding. It exposes the search field, the search button text and the
 * search bar, and declares an abstract setViewModel for subclasses to supply the SearchViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.search.SearchViewModel;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final EditText searchEdit;
    public final AppCompatTextView searchButtonText;
    public final ConstraintLayout searchLayout;
    public SearchViewModel searchViewModel;

    public SearchBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backIcon, EditText searchEdit, ConstraintLayout appbar, AppCompatTextView searchButtonText, AppCompatImageView clearIcon, ConstraintLayout searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.searchButtonText = searchButtonText;
        // The field named searchLayout holds the searchBar argument; the back icon, the app bar
        // and the clear icon are not kept.
        this.searchLayout = searchBar;
    }

    public abstract void setViewModel(SearchViewModel searchViewModel);
}
