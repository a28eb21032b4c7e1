/*
 * Abstract base for a category screen binding that holds its tab strip, its ViewPager2 and its
 * included toolbar binding, plus the CategoryViewModel a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixtetor.v1.ui.category.CategoryViewModel;

public abstract class CategoryBinding extends ViewDataBinding {
    /**
     * This field is not final, unlike the view fields, so the bound model can change after
     * construction.
     */
    public CategoryViewModel categoryModel;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final CategoryBinding2 toolbarLayout;

    public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, CategoryBinding2 toolbarLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.pager = pager;
    }
}
