/*
 * Abstract base for a search screen binding that holds the hint text, the history and result
 * lists, a frame container and the included toolbar binding, plus the SearchViewModel a subclass
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final AppCompatTextView hintText;
    public final RecyclerView historyList;
    /**
     * This field is not final, unlike the view fields, so the bound model can change after
     * construction.
     */
    public SearchViewModel searchModel;
    public final FrameLayout container;
    public final SearchBindingBase toolbarBinding;
    public final RecyclerView resultList;

    /**
     * The history title text, its ConstraintLayout and the tv_3 text view are accepted but not
     * stored; the other five arguments fill fields of the same name.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView hintText, RecyclerView historyList, AppCompatTextView hisText, ConstraintLayout hisLayout, RecyclerView resultList, AppCompatTextView tv_3, FrameLayout container, SearchBindingBase toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.historyList = historyList;
        this.resultList = resultList;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
    }
}
