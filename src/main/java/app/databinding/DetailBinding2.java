/*
 * Abstract base for a detail screen comment bar binding that holds the comment input, the send
 * icon, the reply label and the title text views, plus the DetailViewModel a subclass binds
 * through setDetailModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.detail.DetailViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {
    public final AppCompatEditText commentInput;
    /**
     * This field is not final, unlike the view fields, so the bound model can change after
     * construction.
     */
    public DetailViewModel detailModel;
    public final AppCompatTextView replyText;
    public final AppCompatImageView sendIcon;
    public final AppCompatTextView titleText;

    public abstract void setDetailModel(DetailViewModel detailViewModel);

    public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText commentInput, AppCompatImageView sendIcon, AppCompatTextView replyText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.sendIcon = sendIcon;
        this.replyText = replyText;
        this.titleText = titleText;
    }
}
