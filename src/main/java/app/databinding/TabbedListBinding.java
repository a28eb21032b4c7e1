/*
 * Abstract binding base that exposes a layout's recycler view and its tab strip as final fields.
 * Both are set once by the constructor, which passes the root and scope to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    public TabbedListBinding(Object componentBinding, View root, int scope
        , RecyclerView recyclerView
        , TabLayout tabLayout
    ) {
        super(componentBinding, root, scope);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
}
