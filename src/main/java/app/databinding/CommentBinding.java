/*
 * Declares the comment screen binding: a RecyclerView for the list, two included layout bindings
 * (settingLayout and actionLayout), and an abstract setModel that CommentBindingImpl implements to
 * store the CommentViewModel and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.comment.CommentViewModel;

public abstract class CommentBinding extends ViewDataBinding {
  public final CommentBinding7 actionLayout;

  public final RecyclerView commentList;

  public CommentViewModel mModel;

  public final CommentBinding3 settingLayout;

  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentBinding3 settingLayout, RecyclerView commentList,
      CommentBinding7 actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingLayout = settingLayout;
    this.commentList = commentList;
    this.actionLayout = actionLayout;
  }

  public abstract void setModel(CommentViewModel model);
}
