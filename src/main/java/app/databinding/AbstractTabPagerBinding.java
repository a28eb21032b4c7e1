/*
 * Base for a screen made of a TabLayout, a ViewPager2 and an included toolbar layout. The included
 * layout's own RankItemBinding is kept as toolbarRank, so the outer binding can pass invalidation
 * and execution on to it. All three fields are final and are set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RankItemBinding toolbarRank;
    public final ViewPager2 viewPager;


    public AbstractTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, RankItemBinding tToolbar, ViewPager2 vpRank) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tabLayout = tabLayout;
        this.toolbarRank = tToolbar;
        this.viewPager = vpRank;
    }
}
