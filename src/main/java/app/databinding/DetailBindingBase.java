/*
 * Declares the parts of a detail screen: a header binding, a comment RecyclerView and a footer
 * binding, plus a view model slot that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.detail.DetailViewModel;

public abstract class DetailBindingBase extends ViewDataBinding {
    public final DetailBinding2 headerBinding;
    public final RecyclerView commentList;
    public final DetailBaseBinding3 footerBinding;
    /**
     * This constructor leaves it null; setViewModel is declared for subclasses to provide it.
     */
    public DetailViewModel detailViewModel;

    public DetailBindingBase(Object bindingComponent, View root, int localFieldCount, DetailBinding2 headerBinding, RecyclerView commentList, DetailBaseBinding3 footerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.commentList = commentList;
        this.footerBinding = footerBinding;
    }

    public abstract void setViewModel(DetailViewModel detailViewModel);
}
