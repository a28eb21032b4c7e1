/*
 * Base for the list screen binding; it gives callers the RecyclerView, the empty-state text and
 * the count text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView countText;

    /**
     * The divider guideline and the title text are accepted but not kept in fields.
     */
    public ListBindingBase(Object bindingComponent, View root, int localFieldCount, Guideline divider, RecyclerView recyclerView, AppCompatTextView emptyText, AppCompatTextView countText, AppCompatTextView appbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
