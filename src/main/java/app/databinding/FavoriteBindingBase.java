/*
 * Declares the abstract binding for a favorites screen: a TabLayout, a ViewPager2, and two nested
 * bindings, headerBinding and contentBinding. The constructor forwards the component, root and
 * local field count to ViewDataBinding and stores all four in final fields. viewModel stays public
 * for subclasses or callers to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixtetor.v1.ui.favorite.FavoriteViewModel;

public abstract class FavoriteBindingBase extends ViewDataBinding {

    public FavoriteViewModel viewModel;
    public final BaseGuidelineBinding contentBinding;
    public final FavoriteItemBindingBase headerBinding;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public FavoriteBindingBase(Object obj, View view, int localFieldCount, TabLayout tabLayout,
            FavoriteItemBindingBase headerBinding, BaseGuidelineBinding contentBinding, ViewPager2 pager) {
        super(obj, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.pager = pager;
    }
}
