/*
 * Binds a FavoriteViewModel's isEditing flag to the visibility of the inner layout mboundView1,
 * and hands a drawable resource to the progressBar image through VIewBindingKt.loadImageGif. Dirty
 * bits are 1 for an isEditing change, 2 for a new view model set in setVariable, and 4 for
 * invalidateAll. executeBindings clears them under the lock. The visibility is recomputed for any
 * of the three bits, while the image is loaded only when bit 4 is set, which the constructor's
 * invalidateAll ensures for the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.ui.favorite.FavoriteViewModel;

public class FavoriteBindingImpl extends AbstractFavoriteBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All ones only until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final AppCompatImageView progressBar;

    static {
        VIEWS_WITH_IDS.put(2131231352, 3);
        VIEWS_WITH_IDS.put(2131231261, 4);
    }

    public FavoriteBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at index 0, the tagged layout and image at 1 and 2, and the two
        // id-mapped views at 3 and 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private FavoriteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One observable slot, for isEditing. objects[4] and objects[3] go to the superclass as a
        // RecyclerView and a SwipeRefreshLayout.
        super(bindingComponent, view, 1, (RecyclerView) objects[4], (SwipeRefreshLayout) objects[3]);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        // Indexes 1 and 2 are stored in this class's own fields rather than the superclass.
        this.mboundView1 = (ConstraintLayout) objects[1];
        this.mboundView1.setTag((Object) null);
        this.progressBar = (AppCompatImageView) objects[2];
        this.progressBar.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The superclass field written by setVariable.
        FavoriteViewModel viewModel = this.viewModel;
        ObservableBoolean isEditing = null;
        int editingVisibility = 0;
        // Mask 7 covers bits 1, 2 and 4; with none set, the visibility stays untouched.
        long editingFlags = dirtyFlags & 7L;
        if (editingFlags != 0L) {
            if (viewModel != null) {
                isEditing = viewModel.isEditing();
            }
            // Slot 0 now tracks this model's field; a null view model unregisters the previous
            // one.
            updateRegistration(0, isEditing);
            boolean editing;
            if (isEditing != null) {
                editing = isEditing.get();
            } else {
                editing = false;
            }
            if (editingFlags != 0L) {
                dirtyFlags |= editing ? 16L : 8L;
            }
            // Visible (0) while editing and invisible (4) otherwise, so the layout keeps its space
            // when hidden.
            if (!editing) {
                editingVisibility = 4;
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView1.setVisibility(editingVisibility);
        }
        // Only bit 4 loads the image. For example, after setVariable dirtyFlags is 2, and 2 & 4 is
        // 0, so only the visibility is written.
        if ((dirtyFlags & 4L) != 0L) {
            AppCompatImageView imageView = this.progressBar;
            VIewBindingKt.loadImageGif(imageView, AppCompatResources.getDrawable(imageView.getContext(), 2131165379));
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
            // Bit 4 is inside both mask 7 and mask 4, so a full invalidate refreshes the
            // visibility and reloads the image.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsEditing((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelIsEditing(ObservableBoolean viewModelIsEditing, int fieldId) {
        // Only fieldId 0, the whole-value change notification, counts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 8 stores the model in the superclass field read by executeBindings, marks bit 2 and
        // schedules a rebind.
        if (8 == variableId) {
            this.viewModel = (FavoriteViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
