/*
 * Base for a detail screen binding that keeps six text views as final fields: title, update,
 * category, summary, author and status. A subclass constructor passes the views in, and subclasses
 * bind the view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.detail.DetailViewModel;

public abstract class DetailBaseBinding3 extends ViewDataBinding {

  /**
   * This class never assigns the field, so it stays null until a subclass or caller stores the
   * detail view model here.
   */
  public DetailViewModel detailViewModel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView update;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView status;

  public DetailBaseBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatTextView title, AppCompatTextView update, AppCompatTextView category, AppCompatTextView summary, AppCompatTextView author, AppCompatTextView status) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.update = update;
    this.category = category;
    this.summary = summary;
    this.author = author;
    this.status = status;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel) ;

}
