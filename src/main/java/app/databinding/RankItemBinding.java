/*
 * Gives the rank item row binding one typed view, imageView; the constructor also receives
 * imageView2 and textView but does not keep them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RankItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
