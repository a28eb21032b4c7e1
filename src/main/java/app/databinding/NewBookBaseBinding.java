/*
 * Base binding for a new-book item. It keeps only its popup menu image view as a field and leaves
 * binding the NewBookViewModel to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.book.newbook.NewBookViewModel;

public abstract class NewBookBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView popupMenu;

  public NewBookBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatImageView popupMenu, AppCompatImageView cover, AppCompatTextView source) {
    super(bindingComponent, root, localFieldCount);
    this.popupMenu = popupMenu;
  }

  public abstract void setViewModel(@Nullable NewBookViewModel viewModel) ;

}
