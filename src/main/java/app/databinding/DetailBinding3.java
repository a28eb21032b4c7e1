/*
 * Abstract data-binding base for a detail screen built from an app bar, a coordinator layout,
 * tabs, a ViewPager2, a title text, a share image and two included bindings: a header
 * (DetailImageBinding) and a content part (DetailBaseBinding). The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores the references a
 * generated subclass supplies. mViewModel is a public field with no setter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtetor.v1.ui.detail.DetailViewModel;

public abstract class DetailBinding3 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final DetailImageBinding headerBinding;
    @NonNull
    public final DetailBaseBinding contentBinding;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Not assigned by the constructor, so it is null until set from outside.
     */
    public DetailViewModel mViewModel;

    public DetailBinding3(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar, AppCompatTextView titleText, AppCompatImageView shareImage
        , CoordinatorLayout coordinator, AppCompatImageView avatarImage, TabLayout tabs
        , DetailImageBinding headerBinding, DetailBaseBinding contentBinding, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.shareImage = shareImage;
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.pager = pager;
    }
}
