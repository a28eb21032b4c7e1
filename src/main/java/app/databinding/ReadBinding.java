/*
 * Declares the reading screen binding, plus the ReadViewModel set through the abstract setModel.
 * Of the fifteen views its constructor receives, it keeps only the root container and the text
 * view bound to the chapter title.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.read.ReadViewModel;

public abstract class ReadBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public ReadViewModel mModel;

  public final AppCompatTextView textView;

  /**
   * Only container and textView survive the call; the other thirteen views are not stored.
   */
  public ReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView imageView5, AppCompatImageView ivCover1,
      AppCompatImageView ivCover2, AppCompatImageView ivCover3, LinearLayoutCompat llPage,
      AppCompatTextView textView, AppCompatTextView titView, AppCompatTextView tvBookStore,
      AppCompatTextView tvComment, AppCompatTextView tvGiveGrids, AppCompatTextView tvNB,
      AppCompatTextView tvSimilarBook, AppCompatTextView tvSummary,
      AppCompatTextView tvTitComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }

  public abstract void setModel(ReadViewModel model);
}
