/*
 * Base binding for a reading-tip layout built from guidelines, icons and texts, of which it keeps
 * only the root ConstraintLayout as a field. Subclasses bind the ReadViewModel through
 * setViewModel. The reading screen binding places an instance of it at slot 7 of its binding
 * array, the slot of its second tip layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.read.ReadViewModel;

public abstract class ViewReadTipSecondBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewReadTipSecondBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ConstraintLayout rootLayout, Guideline guidelineSixth, Guideline guidelineSecond, Guideline guidelineFirst, Guideline guidelineFourth, AppCompatImageView pageIcon, AppCompatImageView commentIcon, AppCompatImageView copyIcon, AppCompatImageView shadowIcon, AppCompatTextView copyBook, AppCompatTextView copySource, AppCompatTextView pageCommentFloat, AppCompatTextView pageCommentTip, AppCompatTextView pageShadowTip) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ReadViewModel viewModel) ;

}
