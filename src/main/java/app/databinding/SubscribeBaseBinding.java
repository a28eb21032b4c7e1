/*
 * Base binding for a subscription list that holds a RecyclerView and an included binding named
 * emptyBinding, both fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.subscribe.SubscribeViewModel;

public abstract class SubscribeBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubscribeBinding2 emptyBinding;

  public SubscribeBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, RecyclerView recyclerView, SubscribeBinding2 emptyBinding) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyBinding = emptyBinding;
  }

  /**
   * Mutable and never assigned here; nothing in this class reads it, so it stays null until a
   * subclass or caller sets it.
   */
  public SubscribeViewModel subscribeViewModel;

}
