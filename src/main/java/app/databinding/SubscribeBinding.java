/*
 * Holds the views of a subscription row. Either of two constructors can fill them: one maps a
 * search bar layout, the other a card layout with a Switch. container and subscribeSwitch are
 * typed Object, which lets both constructors store their different view types there. mData is set
 * only by the search-bar constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SubscribeBinding extends ViewDataBinding {
  public Object mData;

  public final AppCompatTextView authorView;

  public final Object container;

  public final AppCompatImageView thumbnail;

  public final AppCompatTextView titleView;

  /**
   * Search-bar mapping: ivTextClear becomes thumbnail, llSearch becomes container, tvSearch
   * becomes authorView and tvSearchTit becomes titleView. The text view switchBut becomes
   * subscribeSwitch and the data text view becomes mData; etSearch is not kept.
   */
  public SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView ivTextClear, ConstraintLayout llSearch,
      AppCompatTextView tvSearch, AppCompatTextView tvSearchTit, AppCompatTextView switchBut,
      AppCompatTextView data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = ivTextClear;
    this.container = llSearch;
    this.authorView = tvSearch;
    this.titleView = tvSearchTit;
    this.subscribeSwitch = switchBut;
    this.mData = data;
  }

  public final Object subscribeSwitch;

  /**
   * Card mapping: guideline22 becomes container and the Switch becomes subscribeSwitch, which
   * callers must cast back; cvCover is not kept.
   */
  public SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCover, Guideline guideline22, AppCompatImageView ivCover, Switch subscribeSwitch,
      AppCompatTextView tvAuthor, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = guideline22;
    this.thumbnail = ivCover;
    this.subscribeSwitch = subscribeSwitch;
    this.authorView = tvAuthor;
    this.titleView = tvName;
  }
}
