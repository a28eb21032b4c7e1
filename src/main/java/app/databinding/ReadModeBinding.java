/*
 * Holds one image view for a read-mode item and an untyped mData slot; the int data constructor
 * argument is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ReadModeBinding extends ViewDataBinding {
  public Object mData;

  public final AppCompatImageView imageView;

  public ReadModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, int data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
