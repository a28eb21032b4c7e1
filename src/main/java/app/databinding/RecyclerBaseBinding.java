/*
 * Base for layouts whose only exposed view is a RecyclerView. The subclass constructor passes it
 * in, and the binding component, root and local field count go to the superclass unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  public RecyclerBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }


}
