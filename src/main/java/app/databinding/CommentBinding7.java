/*
 * Declares the typed base for a comment item binding. It holds six text views, a CommentViewModel
 * reference and an abstract setViewModel that CommentBindingImpl2 implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.comment.CommentViewModel;

public abstract class CommentBinding7 extends ViewDataBinding {
    public final AppCompatTextView authorText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView dislikeContainer;
    public final AppCompatTextView likeContainer;
    public final AppCompatTextView replyContainer;
    public final AppCompatTextView timeText;
    public CommentViewModel mCommentViewModel;

    /**
     * Views are assigned by position: the first becomes replyContainer, then timeText,
     * likeContainer, authorText, contentText and, last, dislikeContainer.
     */
    public CommentBinding7(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        replyContainer = textView;
        timeText = textView2;
        likeContainer = textView3;
        authorText = textView4;
        contentText = textView5;
        dislikeContainer = textView6;
    }

    public abstract void setViewModel(CommentViewModel commentViewModel);
}
