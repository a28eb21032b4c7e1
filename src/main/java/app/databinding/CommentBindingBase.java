/*
 * Holds the views and variables of the comment item binding. The eight views are fixed at
 * construction; the comment and selected values are assigned by the subclass's setVariable and
 * read by its executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.helper.bean.CommentItemBean;

public abstract class CommentBindingBase extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView likeIcon;
    public final AppCompatTextView chapterText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView nicknameText;
    public final AppCompatTextView replyText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView likeCountText;
    /**
     * Both variables may be null; CommentBinding2 treats a null selected as false and a null
     * comment as empty content.
     */
    public CommentItemBean comment;
    public Boolean selected;

    public CommentBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, AppCompatImageView likeIcon, AppCompatTextView chapterText, AppCompatTextView messageText, AppCompatTextView nicknameText, AppCompatTextView replyText, AppCompatTextView dateText, AppCompatTextView likeCountText) {
        // localFieldCount is passed to ViewDataBinding, which sizes its observer registrations
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.likeIcon = likeIcon;
        this.chapterText = chapterText;
        this.messageText = messageText;
        this.nicknameText = nicknameText;
        this.replyText = replyText;
        this.dateText = dateText;
        this.likeCountText = likeCountText;
    }
}
