/*
 * Binds a CommentViewModel to a comment item. submitting shows or hides the reply view, refreshing
 * swaps which of the like and dislike views is shown, and replyTo supplies the text for
 * contentText. Each source has its own dirty bit (1 submitting, 2 refreshing, 4 replyTo), and
 * observable slots 0 to 2 route their changes in the same order. Bit 8 marks a new view model and
 * bit 16 a full invalidate. executeBindings takes and clears the bits under the lock, then
 * recomputes and writes only the groups whose mask (0x19, 0x1a or 0x1c) overlaps them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.comment.CommentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentBindingImpl2 extends CommentBinding7 {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All ones only until the constructor's invalidateAll sets it to 16.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(2131231506, 5);
        VIEWS_WITH_IDS.put(2131231439, 6);
    }

    public CommentBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at index 0, tagged views at 1 to 4, and the id-mapped views at 5
        // and 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private CommentBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Three observable slots. objects[3] becomes replyContainer, 6 timeText, 4 likeContainer,
        // 5 authorText, 1 contentText and 2 dislikeContainer.
        super(bindingComponent, view, 3, (AppCompatTextView) objects[3], (AppCompatTextView) objects[6], (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[5], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.replyContainer.setTag((Object) null);
        this.likeContainer.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.dislikeContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CommentViewModel viewModel) {
        this.mCommentViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new view model refreshes every group.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroed in the same locked step as the read, so a later change sets new bits for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        CommentViewModel viewModel = this.mCommentViewModel;
        String replyTo;
        int likeVisibility;
        int replyVisibility;
        int dislikeVisibility;
        // 0x1f is the union of all five bits. The zero defaults used when a group is skipped are
        // never written, because each setter below is guarded by that group's own mask.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is bits 1, 8 and 16: a submitting change, a new view model or a full
            // invalidate.
            long submittingFlags = dirtyFlags & 0x19L;
            if (submittingFlags != 0L) {
                ObservableBoolean submitting;
                if (viewModel != null) {
                    submitting = viewModel.getSubmitting();
                } else {
                    submitting = null;
                }
                // Slot 0 now tracks this field; a null view model unregisters the previous one.
                updateRegistration(0, submitting);
                boolean isSubmitting;
                if (submitting != null) {
                    isSubmitting = submitting.get();
                } else {
                    isSubmitting = false;
                }
                if (submittingFlags != 0L) {
                    dirtyFlags |= isSubmitting ? 256L : 128L;
                }
                // replyContainer is visible (0) while submitting and gone (8) otherwise.
                if (!isSubmitting) {
                    replyVisibility = 8;
                } else {
                    replyVisibility = 0;
                }
            } else {
                replyVisibility = 0;
            }
            // 0x1a is bits 2, 8 and 16. For example, a refreshing change alone leaves dirtyFlags
            // at 2, which misses 0x19 and 0x1c, so only the like and dislike views are rewritten.
            long refreshingFlags = dirtyFlags & 0x1aL;
            if (refreshingFlags != 0L) {
                ObservableBoolean refreshing;
                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                } else {
                    refreshing = null;
                }
                updateRegistration(1, refreshing);
                boolean isRefreshing;
                if (refreshing != null) {
                    isRefreshing = refreshing.get();
                } else {
                    isRefreshing = false;
                }
                if (refreshingFlags != 0L) {
                    long branchFlags;
                    long visibilityFlags;
                    if (isRefreshing) {
                        branchFlags = dirtyFlags | 0x40L;
                        visibilityFlags = 1024L;
                    } else {
                        branchFlags = dirtyFlags | 0x20L;
                        visibilityFlags = 512L;
                    }
                    dirtyFlags = branchFlags | visibilityFlags;
                }
                // Exactly one of the two views is visible: refreshing shows likeContainer and
                // hides dislikeContainer, otherwise the reverse.
                dislikeVisibility = isRefreshing ? 8 : 0;
                likeVisibility = isRefreshing ? 0 : 8;
            } else {
                likeVisibility = 0;
                dislikeVisibility = 0;
            }
            // 0x1c is bits 4, 8 and 16.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> replyToField;
                if (viewModel != null) {
                    replyToField = viewModel.getReplyTo();
                } else {
                    replyToField = null;
                }
                updateRegistration(2, replyToField);
                if (replyToField != null) {
                    // This value goes to contentText. A null view model or field passes null
                    // instead.
                    replyTo = replyToField.get();
                } else {
                    replyTo = null;
                }
            } else {
                replyTo = null;
            }
        } else {
            likeVisibility = 0;
            dislikeVisibility = 0;
            replyTo = null;
            replyVisibility = 0;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            this.replyContainer.setVisibility(replyVisibility);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            this.likeContainer.setVisibility(likeVisibility);
            this.dislikeContainer.setVisibility(dislikeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, replyTo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so all three groups are recomputed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 submitting, 1 refreshing, 2 replyTo.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubmitting((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelReplyTo((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSubmitting(ObservableBoolean viewModelSubmitting, int fieldId) {
        // Only fieldId 0, the whole-value change notification, counts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is only in mask 0x19, so this reruns just the reply visibility.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is only in mask 0x1a, so this reruns just the like and dislike visibility.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelReplyTo(ObservableField<String> viewModelReplyTo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is only in mask 0x1c, so this reruns just the content text.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the same id that setViewModel passes to notifyPropertyChanged.
        if (8 != variableId) {
            variableSet = false;
        } else {
            setViewModel((CommentViewModel) variable);
        }
        return variableSet;
    }
}
