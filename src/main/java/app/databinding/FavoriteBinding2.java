/*
 * Binds the favorites screen. A loading layout is shown or hidden from the view model's
 * isAllSelected observable, and a drawable is loaded into the loading image through
 * VIewBindingKt.loadImageGif. Three dirty bits drive executeBindings: 1 when the observable fires,
 * 2 when a new view model is set, and 4 on invalidateAll. executeBindings registers the current
 * observable each time it runs, so replacing the view model moves the listener to the new
 * observable.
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

public class FavoriteBinding2 extends BaseFavoriteBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 keeps all bits set until the constructor's invalidateAll sets the value to 4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout loadingLayout;
    public final AppCompatImageView loadingImage;

    public FavoriteBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                VIEW_IDS));
    }

    private FavoriteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the isAllSelected observable
        // registered in executeBindings. Slots 3 and 4 are placed by VIEW_IDS.
        super(bindingComponent, root, 1,
                (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[4]);
        // Slot 0 is cast to ConstraintLayout only to clear its tag; it is not kept.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.loadingImage = (AppCompatImageView) bindings[2];
        this.loadingImage.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            // Sets only bit 4, the one bit that also triggers the image load in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isAllSelected observable; changes reported for any other local
        // field return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsAllSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 replaces viewModel and sets bit 2. That reruns the visibility branch but
        // not the image load.
        if (8 == variableId) {
            this.viewModel = (FavoriteViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelIsAllSelected(ObservableBoolean viewModelIsAllSelected, int fieldId) {
        // Field id 0 means the observable's value changed. Returning true makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes arriving mid-update set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        ObservableBoolean viewModelIsAllSelected = null;
        FavoriteViewModel viewModel = this.viewModel;
        boolean viewModelIsAllSelectedGet = false;
        int viewModelIsAllSelectedViewLoadingLayoutVISIBLEViewLoadingLayoutGONE = 0;

        if ((dirtyFlags & 7L) != 0L) {

            if (viewModel != null) {
                viewModelIsAllSelected = viewModel.isAllSelected();
            }
            // Registers the current observable as local field 0. Passing null, when there is no
            // view model, removes the listener from any earlier observable.
            this.updateRegistration(0, viewModelIsAllSelected);


            if (viewModelIsAllSelected != null) {
                viewModelIsAllSelectedGet = viewModelIsAllSelected.get();
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (viewModelIsAllSelectedGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // True gives 0 (View.VISIBLE) and false gives 4 (View.INVISIBLE). For example, a null
            // view model reads as false, so the loading layout is hidden but still takes space.
            viewModelIsAllSelectedViewLoadingLayoutVISIBLEViewLoadingLayoutGONE = viewModelIsAllSelectedGet ? 0 : 4;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.loadingLayout.setVisibility(viewModelIsAllSelectedViewLoadingLayoutVISIBLEViewLoadingLayoutGONE);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Runs only when bit 4 is set, that is after invalidateAll. So the image is loaded on
            // the first bind and not on later observable or view model changes.
            VIewBindingKt.loadImageGif(this.loadingImage, AppCompatResources.getDrawable(this.loadingImage.getContext(), 2131165379));
        }
    }

    static {
        // Places the views with these ids in slots 3 and 4; slots 0 to 2 are not listed here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131231016, 3);
        VIEW_IDS.put(2131231256, 4);
    }
}
