/*
 * Shared base for three layout shapes, each with two texts and two more views, chosen by
 * constructor overload. The image fields are typed Object, so they can hold an image view, a
 * ConstraintLayout or a text view depending on which constructor ran, and callers must cast them
 * back. Only the third overload sets pager, to a ViewPager; the other two leave it null.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  /**
   * Holds an AppCompatImageView when either of the first two constructors ran and an
   * AppCompatTextView when the third ran.
   */
  @NonNull
  public final Object imageFirst;

  /**
   * Holds a ConstraintLayout from the first constructor, an AppCompatImageView from the second and
   * an AppCompatTextView from the third.
   */
  @NonNull
  public final Object imageSecond;

  @Nullable
  public Object pager;


  public ViewPagerBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, CardView cardView, AppCompatImageView imageFirst,
      ConstraintLayout imageSecond, AppCompatTextView textFirst, AppCompatTextView textSecond) {
    super(bindingComponent, root, localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public ViewPagerBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, CardView cardView, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, AppCompatTextView textFirst, AppCompatTextView textSecond) {
    super(bindingComponent, root, localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public ViewPagerBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, RadioGroup groupIndicator, AppCompatTextView textFirst,
      AppCompatTextView textSecond, AppCompatTextView imageFirst, AppCompatTextView imageSecond,
      ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.pager = pager;
  }


}
