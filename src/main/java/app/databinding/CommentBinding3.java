/*
 * Abstract binding for the comment layout that keeps the input field, the send icon and two text
 * views, and leaves setViewModel to a subclass so the view model can be attached to them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.comment.CommentViewModel;

public abstract class CommentBinding3 extends ViewDataBinding {

    /**
     * The constructor leaves this field null, so code that reads it must allow for no model being
     * set.
     */
    public CommentViewModel viewModel;

    public final AppCompatEditText EtInput;
    public final AppCompatImageView IvSend;
    public final AppCompatTextView TvCount;
    public final AppCompatTextView TvEmpty;

    public CommentBinding3(Object localFieldObj, View root, int localFieldCount, AppCompatEditText EtInput, AppCompatImageView IvSend, AppCompatTextView TvCount, AppCompatTextView TvEmpty) {
        super(localFieldObj, root, localFieldCount);
        this.EtInput = EtInput;
        this.IvSend = IvSend;
        this.TvCount = TvCount;
        this.TvEmpty = TvEmpty;
    }

    /**
     * Each concrete subclass decides how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(CommentViewModel viewModel);
}
