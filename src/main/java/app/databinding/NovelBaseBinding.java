/*
 * Base binding for a novel card. It stores the views a subclass constructor passes in: cover
 * image, text container, name, author, badge, status icon and status text. It also has a mutable
 * novel field for the bound data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.helper.bean.Novel;

public abstract class NovelBaseBinding extends ViewDataBinding {

  /**
   * This class never assigns the field, so it stays null until a subclass or caller sets it.
   */
  public Novel novel;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final ConstraintLayout text;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView badge;

  public NovelBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, CardView cardView, AppCompatImageView cover, ConstraintLayout text, AppCompatTextView name, AppCompatTextView author, AppCompatTextView badge, AppCompatImageView status, AppCompatTextView statusView) {
    super(bindingComponent, root, localFieldCount);
    this.cover = cover;
    this.text = text;
    this.name = name;
    this.author = author;
    this.badge = badge;
    this.status = status;
    this.statusView = statusView;
  }


  /**
   * The field is declared after the constructor, but that constructor still assigns it exactly
   * once, as Java requires for a final field.
   */
  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView statusView;

}
