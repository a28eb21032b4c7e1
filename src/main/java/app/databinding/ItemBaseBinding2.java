/*
 * Abstract base that keeps final references to a root ConstraintLayout and four text views
 * supplied by a subclass constructor. It passes the binding component, root view and local field
 * count on to ViewDataBinding. The view fields are set once here, and flagValue and textValue are
 * public fields this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding {
  public Boolean flagValue;
  public String textValue;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView firstTextView;
  public final AppCompatTextView secondTextView;
  public final AppCompatTextView thirdTextView;
  public final AppCompatTextView fourthTextView;

  public ItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView appIcon
      , ConstraintLayout rootLayout
      , AppCompatTextView firstTextView
      , AppCompatTextView secondTextView
      , AppCompatTextView thirdTextView
      , AppCompatTextView fourthTextView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
