/*
 * Two-way binds a comment input bar to a CommentViewModel. The edit text shows the view model's
 * comment text and writes changes back to it, and a reply label and the send icon are shown or
 * hidden depending on the nickname. The dirty bits are 1 for a nickname change, 2 for a comment
 * text change, 4 for a new view model and 8 for a full invalidate. setViewModel, the two
 * observable handlers and invalidateAll set these bits and request a rebind. executeBindings takes
 * a copy of the bits and clears them under the lock, then re-reads only the observables whose bits
 * are set and updates only the views those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.comment.CommentViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentInputBinding extends CommentBinding3 {

    /**
     * This listener is handed to the edit text's text watcher in executeBindings, so each edit
     * runs onChange below.
     */
    public InverseBindingListener textListener;
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The count text view is found by id as index 4; the other four indices come from
        // mapBindings reading the layout.
        viewIndexes.put(R.id.count_text, 4);
    }

    public CommentInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    private CommentInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields match the two observables registered in executeBindings: slot 0 is the
        // nickname and slot 1 is the comment text.
        super(bindingComponent, view, 2, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        // Writes the edited text back into the view model's comment text
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(CommentInputBinding.this.EtInput);
                CommentViewModel ViewModel = CommentInputBinding.this.viewModel;
                if (ViewModel != null) {
                    ObservableField<String> commentText = ViewModel.getCommentText();
                    if (commentText != null) {
                        // Setting the field notifies slot 1, which marks bit 2 and schedules a
                        // rebind of the edit text.
                        commentText.set(input);
                    }
                }
            }
        };
        // -1 marks every bit as pending until the constructor's invalidateAll narrows it to 8.
        this.dirtyFlags = -1;
        this.EtInput.setTag(null);
        this.IvSend.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.TvCount.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes both the nickname mask (13) and the comment mask (14) fire, so both
            // observables are re-read from the new model.
            this.dirtyFlags |= 4;
        }
        // Notifies property 8, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String replyText;
        String commentText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CommentViewModel ViewModel = this.viewModel;
        int nickVisibility = 0;
        // Mask 15 covers all four bits, so any pending change enters the read phase.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is bits 1, 4 and 8: the nickname changed, a new view model was set, or a
            // full invalidate ran.
            long nickDirty = dirtyFlags & 13;
            if (nickDirty != 0) {
                ObservableField<String> nickName2 = null;
                if (ViewModel != null) {
                    nickName2 = ViewModel.getNickName();
                }
                // Re-registers slot 0 on the current nickname field, dropping the previous field
                // when the view model changed; a null field leaves the slot unregistered.
                updateRegistration(0, nickName2);
                String nickName = null;
                if (nickName2 != null) {
                    nickName = nickName2.get();
                }
                boolean nickEmpty = false;
                // A null nickname counts as not empty, so visibility stays 0 and the label reads
                // the prefix, then "null", then the ellipsis.
                if (nickName != null) {
                    nickEmpty = nickName.isEmpty();
                }
                if (nickDirty != 0) {
                    // Records the empty (32) or non-empty (16) outcome, but only in the local
                    // copy, because the stored flags were already cleared.
                    dirtyFlags |= nickEmpty ? 32 : 16;
                }
                String replyPrefix = Intrinsics.stringPlus("回覆 : ", nickName);
                // Reply views are hidden when there is no nickname to reply to
                if (nickEmpty) {
                    nickVisibility = 8;
                }
                // For example, a nickname "abc" gives the reply prefix, then "abc", then "..." as
                // the count text.
                replyText = Intrinsics.stringPlus(replyPrefix, "...");
            } else {
                replyText = null;
            }
            // Mask 14 is bits 2, 4 and 8: the comment text changed, a new view model was set, or a
            // full invalidate ran.
            if ((14 & dirtyFlags) != 0) {
                ObservableField<String> commentText2 = null;
                if (ViewModel != null) {
                    commentText2 = ViewModel.getCommentText();
                }
                // Re-registers slot 1 on the current comment text field, so later edits reach
                // onChangeViewModelCommentText.
                updateRegistration(1, commentText2);
                if (commentText2 != null) {
                    commentText = commentText2.get();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
        } else {
            commentText = null;
            replyText = null;
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.EtInput, commentText);
        }
        if ((8 & dirtyFlags) != 0) {
            // The watcher is attached only on a full invalidate (bit 8); because the constructor
            // calls invalidateAll, the first pass installs it.
            TextViewBindingAdapter.setTextWatcher(this.EtInput, null, null, null, this.textListener);
        }
        // The send icon and the count text share one visibility: 8 (gone) for an empty nickname,
        // otherwise 0 (visible).
        if ((13 & dirtyFlags) != 0) {
            this.IvSend.setVisibility(nickVisibility);
            TextViewBindingAdapter.setText(this.TvCount, replyText);
            this.TvCount.setVisibility(nickVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because every mask tested in executeBindings includes it, so
            // every view is refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNickName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCommentText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNickName(ObservableField<String> observableField, int fieldId) {
        // Only field id 0 marks the nickname bit; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCommentText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled; it is routed through setViewModel, so the bit and the
        // notification match a direct call.
        if (8 != variableId) {
            return false;
        }
        setViewModel((CommentViewModel) variable);
        return true;
    }
}
