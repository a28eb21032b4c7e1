/*
 * Abstract data-binding base for the main screen. It holds a constraint-layout root, a frame
 * container and a bottom navigation view, all three stored as public final fields. It declares no
 * variables and no setViewModel.
 */
package app.databinding;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    public MainBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.FrameLayout frameContainer
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.bottomNav = bottomNav;
    }
}
