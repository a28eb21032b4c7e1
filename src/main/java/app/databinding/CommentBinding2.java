/*
 * Binds one comment item to its views. The selected flag sets the avatar background and the
 * nickname color. The CommentItemBean fills the text, like state, reply and date, and chooses
 * between a normal layout and a deleted layout. setVariable stores either variable, sets bit 1 or
 * bit 2 and requests a rebind, while invalidateAll sets bit 4. executeBindings computes and writes
 * values only for the groups whose bits are set, so setting only the comment leaves the avatar and
 * nickname color untouched. No fields are observed, so changes inside the bean appear only after
 * the variable is set again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.bean.CommentItemBean;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CommentBinding2 extends CommentBindingBase {
    /**
     * Bit 1 marks the selected flag, bit 2 the comment, and bit 4 a full invalidate.
     */
    public long dirtyFlags = -1L;
    /**
     * These three views have no field in the base class and are taken from the bindings array in
     * the constructor.
     */
    public final ConstraintLayout deletedLayout;
    public final AppCompatTextView contentText;
    public final ConstraintLayout normalLayout;

    public CommentBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all twelve slots come from the layout's binding tags, with slot
        // 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private CommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9]
        );
        this.avatarImage.setTag(null);
        this.likeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.deletedLayout = (ConstraintLayout) bindings[1];
        this.deletedLayout.setTag(null);
        this.contentText = (AppCompatTextView) bindings[2];
        this.contentText.setTag(null);
        this.normalLayout = (ConstraintLayout) bindings[3];
        this.normalLayout.setTag(null);
        this.chapterText.setTag(null);
        this.messageText.setTag(null);
        this.nicknameText.setTag(null);
        this.replyText.setTag(null);
        this.dateText.setTag(null);
        this.likeCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change during this pass
            // schedules a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isSelected = this.selected;
        CommentItemBean commentItemBean = this.comment;
        Drawable avatarBackground = null;
        int nicknameTextColor = 0;
        Drawable likeIconBackground = null;
        int likeCountTextColor = 0;
        String message = null;
        String replyMessage = null;
        String chapterName = null;
        String nickname = null;
        String likeCount = null;
        long dateToMillis = 0L;
        int replyVisibility = 0;
        int normalVisibility = 0;
        int deletedVisibility = 0;

        // Mask 5 means the selected flag or a full invalidate. For example, flags of 2 from
        // setting only the comment give 2 & 5 = 0, so this block is skipped.
        long flag_3 = dirtyFlags & 5L;
        if (flag_3 != 0) {
            // A null selected value unboxes to false, which picks the unselected drawable and
            // color.
            boolean isSelectedMbt = ViewDataBinding.safeUnbox(isSelected);

            if (flag_3 != 0) {
                if (isSelectedMbt) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }
            avatarBackground = AppCompatResources.getDrawable(this.avatarImage.getContext(), isSelectedMbt ? 2131165507 : 2131165506);
            nicknameTextColor = ViewDataBinding.getColorFromResource(this.nicknameText, isSelectedMbt ? 2131034722 : 2131034145);
        }

        // Mask 6 means the comment or a full invalidate.
        long flag_4 = dirtyFlags & 6L;
        if (flag_4 != 0) {
            boolean isLike = false;
            long like = 0L;
            String state = null;
            // With a null comment the strings stay null and like stays 0, so the count shows "0",
            // the reply is hidden and the normal layout is shown.
            if (commentItemBean != null) {
                isLike = commentItemBean.isLike();
                message = commentItemBean.getMessage();
                state = commentItemBean.getState();
                dateToMillis = commentItemBean.getDate();
                replyMessage = commentItemBean.getReplyMessage();
                like = commentItemBean.getLike();
                chapterName = commentItemBean.getChapterName();
                nickname = commentItemBean.getNickname();
            }
            if (flag_4 != 0) {
                if (isLike) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }
            likeIconBackground = AppCompatResources.getDrawable(this.likeIcon.getContext(), isLike ? 2131165441 : 2131165440);
            likeCountTextColor = ViewDataBinding.getColorFromResource(this.likeCountText, isLike ? 2131034244 : 2131034243);
            // Only null hides the reply; an empty string still leaves replyText visible.
            boolean hasReply = replyMessage != null;
            // A like count of 12 becomes the text "12".
            likeCount = String.valueOf(like);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= hasReply ? 16384L : 8192L;
            }
            boolean isDeletedStateAndObjectNotNull = false;
            if (state != null) {
                // Only the exact state string "delete" counts as deleted; a null state counts as
                // not deleted.
                isDeletedStateAndObjectNotNull = state.equals("delete");
            }
            if ((dirtyFlags & 6) != 0) {
                if (isDeletedStateAndObjectNotNull) {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 32768L;
                }
            }
            // Values 0 and 8 are View.VISIBLE and View.GONE. A deleted comment shows deletedLayout
            // and hides normalLayout; any other comment gets the reverse.
            replyVisibility = hasReply ? 0 : 8;
            normalVisibility = isDeletedStateAndObjectNotNull ? 8 : 0;
            deletedVisibility = isDeletedStateAndObjectNotNull ? 0 : 8;
        }

        // The apply steps reuse the same masks, so the values computed above are written only for
        // the groups that were dirty.
        if ((dirtyFlags & 5) != 0) {
            this.avatarImage.setBackground(avatarBackground);
            this.nicknameText.setTextColor(nicknameTextColor);
        }
        if ((dirtyFlags & 6) != 0) {
            this.likeIcon.setBackground(likeIconBackground);
            this.deletedLayout.setVisibility(deletedVisibility);
            // The message text goes to both contentText and messageText.
            TextViewBindingAdapter.setText(this.contentText, message);
            this.normalLayout.setVisibility(normalVisibility);
            TextViewBindingAdapter.setText(this.chapterText, chapterName);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.replyText, replyMessage);
            this.replyText.setVisibility(replyVisibility);
            // The raw date value is passed with dateText to VIewBindingKt.getData.
            VIewBindingKt.getData(this.dateText, dateToMillis);
            this.likeCountText.setTextColor(likeCountTextColor);
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls within both mask 5 and mask 6 (4 & 5 = 4, 4 & 6 = 4), so every view is
            // rewritten.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable id 5 stores selected and id 1 stores comment; any other id returns false.
        if (5 == variableId) {
            this.selected = (Boolean) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        } else if (1 == variableId) {
            this.comment = (CommentItemBean) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
