/*
 * Base binding that exposes a RecyclerView and a nested NovelItemBaseBinding, both fixed at
 * construction; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final NovelItemBaseBinding emptyStateBinding;

    public ListHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, NovelItemBaseBinding emptyStateBinding) {
        // The observed-field count is passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
    }
}
