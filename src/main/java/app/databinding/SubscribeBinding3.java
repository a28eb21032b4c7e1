/*
 * Binds the subscribe screen to a SubscribeViewModel. Its isLoading ObservableBoolean shows or
 * hides a container, a loading GIF is loaded into an image, and the model is forwarded to an
 * included toolbar_subscribe layout held as emptyBinding. Observable slot 0 tracks the included
 * binding and slot 1 the isLoading field. Their callbacks and setVariable set bits in the dirty
 * mask, which executeBindings snapshots and clears before re-reading only what changed. The
 * included binding is invalidated, queried for pending work and given the lifecycle owner together
 * with this one, and its bind pass runs at the end of this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.ui.subscribe.SubscribeViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class SubscribeBinding3 extends SubscribeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one included layout, toolbar_subscribe, inside the root (slot 0) and placed at
        // slot 3; 5 is the total number of slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_subscribe"}
                , new int[]{3}
                , new int[]{R.layout.toolbar_subscribe});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id at slot 4; slots 1 and 2 are tagged views kept in the
        // private fields below.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private final ConstraintLayout layoutContainer;
    private final AppCompatImageView gifImage;

    private long mDirtyFlags = -1L;

    public SubscribeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubscribeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 holds the included binding and slot 1 holds isLoading.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
                , (SubscribeBinding2) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutContainer = (ConstraintLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.gifImage = (AppCompatImageView) bindings[2];
        this.gifImage.setTag(null);
        // Makes emptyBinding a child of this binding, so the included layout's rebind requests go
        // through this one.
        setContainedBinding(this.emptyBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model itself is not observed; only its isLoading field is registered, in slot 1.
        SubscribeViewModel subscribeViewModel = this.subscribeViewModel;
        ObservableBoolean subscribeViewModelIsLoading = null;
        int subscribeViewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;

        // 0xe is 0x2 (isLoading changed), 0x4 (model set) and 0x8 (full invalidation). A null
        // model or field reads as false, which gives INVISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

                // read subscribeViewModel != null ? subscribeViewModel.isLoading : null
                subscribeViewModelIsLoading = ((subscribeViewModel != null) ? subscribeViewModel.isLoading() : null);
                updateRegistration(1, subscribeViewModelIsLoading);

                // read subscribeViewModel.isLoading.get()
                boolean subscribeViewModelIsLoadingGet = (subscribeViewModelIsLoading != null) ? subscribeViewModelIsLoading.get() : false;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (subscribeViewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read subscribeViewModel.isLoading.get() ? View.VISIBLE : View.INVISIBLE
                subscribeViewModelIsLoadingViewVISIBLEViewINVISIBLE = ((subscribeViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // INVISIBLE rather than GONE keeps the container's space while not loading.
            this.layoutContainer.setVisibility(subscribeViewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        // 0x8 is set only by invalidateAll, so the GIF drawable is fetched and loaded on the first
        // pass and after each full invalidation, not when the model or isLoading changes.
        if ((dirtyFlags & 0x8L) != 0) {
            VIewBindingKt.loadImageGif(this.gifImage, AppCompatResources.getDrawable(this.gifImage.getContext(),R.drawable.load_loading));
        }
        // 0xc is 0x4 plus 0x8, so the included binding receives the model when it is replaced or
        // on full invalidation, but not on isLoading changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyBinding.setModel(subscribeViewModel);
        }
        // Runs the included binding's pass last, so it sees the model it was just given.
        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the child too makes the next pass rebind both layouts completely.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyBinding((SubscribeBinding2) object, fieldId);
            case 1:
                return onChangeSubscribeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(SubscribeBinding2 EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeViewModelIsLoading(androidx.databinding.ObservableBoolean SubscribeViewModelIsLoading, int fieldId) {
        // Only fieldId 0 is taken as a change of the isLoading value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes under the same lifecycle.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Only stores the model and sets bit 0x4; the isLoading registration moves to the new
            // model's field during the next executeBindings.
            this.subscribeViewModel = (SubscribeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            // Any id other than 8 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): subscribeViewModel.isLoading()
        flag 2 (0x4L): subscribeViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): subscribeViewModel.isLoading().get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): subscribeViewModel.isLoading().get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
