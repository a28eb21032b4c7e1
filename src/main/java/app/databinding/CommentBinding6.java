/*
 * Shows the title of the novel held by the comment view model in a single text view. setViewModel
 * stores the model and raises flag 0x2. executeBindings follows the model's commentRepository to
 * its novel-detail LiveData, registers that LiveData as observed field 0 and writes the current
 * value's title into textView. When the LiveData later emits, onFieldChange raises flag 0x1, so
 * the next pass reads the new value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentBinding6 extends CommentBinding5 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231069, 2);
    }

    public long mDirtyFlags = -1L;

    public CommentBinding6(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommentBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 1 reserves the single LiveData slot that executeBindings
        // registers under index 0.
        super(bindingComponent, root, 1

            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on the same model even if
        // setViewModel runs in the meantime.
        com.ixtetor.v1.ui.comment.CommentViewModel viewModel = this.mViewModel;
        com.ixtetor.v1.helper.model.data.NovelData viewModelNovelDataGetValue = null;
        java.lang.String viewModelNovelDataGetTitle = null;
        androidx.lifecycle.LiveData<com.ixtetor.v1.helper.model.data.NovelData> viewModelNovelData = null;

        // Mask 0x7 covers a LiveData change (0x1), a new model (0x2) and the initial pass (0x4).
        // Any one of them re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentRepository.novelData
                    viewModelNovelData = viewModel.getCommentRepository().getNovelDetail();
                }
                // Registration runs even when the LiveData is null. Registering null drops the
                // listener on any LiveData observed before.
                updateLiveDataRegistration(0, viewModelNovelData);

                if (viewModelNovelData != null) {
                    // read viewModel.commentRepository.novelData.getValue()
                    viewModelNovelDataGetValue = viewModelNovelData.getValue();
                }


                // A null model, LiveData or value leaves the title null, which clears the text.
                if (viewModelNovelDataGetValue != null) {
                    // read viewModel.commentRepository.novelData.getValue().getTitle()
                    viewModelNovelDataGetTitle = viewModelNovelDataGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelNovelDataGetTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the novel LiveData, is observed. Only fieldId 0, which stands for
        // the whole value, marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData<?> novelData = (androidx.lifecycle.LiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.ixtetor.v1.ui.comment.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.ixtetor.v1.ui.comment.CommentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 8 matches the id that setVariable accepts for the model.
        notifyPropertyChanged(8);
        requestRebind();
    }
}
