/*
 * Abstract data-binding base for a reading screen that pairs a TabLayout with a ViewPager2, both
 * stored as public final fields. Subclasses must implement setViewModel, which accepts a nullable
 * ReadViewModel.
 */
package app.databinding;

public abstract class ReadBaseBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ReadBaseBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.ixtetor.v1.ui.read.ReadViewModel viewModel);
}
