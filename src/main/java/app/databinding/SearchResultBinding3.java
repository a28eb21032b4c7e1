/*
 * Binds the search-result screen to a SearchResultViewModel. Three observable values from the
 * model decide the visibility of three inner layouts, a looping image is loaded into mboundView3
 * once, and the view model is passed on to the included includedEmpty binding. The dirty bits are
 * 0x1 for getHasSelection, 0x2 for isEmptyResult, 0x4 for the included binding, 0x8 for
 * isDefaultFilter, 0x10 for the view model and 0x20 for full invalidation. setVariable and
 * onFieldChange only set bits and request a rebind; executeBindings consumes the bits and ends by
 * running the included binding's own pass. Invalidation, the pending check and the lifecycle owner
 * are all passed down to includedEmpty as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.ui.search.SearchResultViewModel;

public class SearchResultBinding3 extends SearchResultBaseBinding  {

    /**
     * Describes the one layout included inside this screen, which mapBindings needs in order to
     * build the child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Inside the view at index 1, the layout named toolbar_search_result is included, and its
        // binding is stored at index 6.
        sIncludes.setIncludes(1
            , new String[]{"toolbar_search_result"}
            , new int[]{6}
            , new int[]{2131427566});
        // The six id-only views go to indexes 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230973, 7);
        sViewsWithIds.put(2131230974, 8);
        sViewsWithIds.put(2131231287, 9);
        sViewsWithIds.put(2131231338, 10);
        sViewsWithIds.put(2131231292, 11);
        sViewsWithIds.put(2131230972, 12);
    }
    /**
     * mboundView2 to mboundView5 are the views this class binds itself; they come from indexes 2
     * to 5.
     */
    public final ConstraintLayout mboundView2;
    public final AppCompatImageView mboundView3;
    public final ConstraintLayout mboundView4;
    public final ConstraintLayout mboundView5;

    public SearchResultBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchResultBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local observable slots: 0 is the has-selection flag, 1 the empty-result
        // flag, 2 the included binding and 3 the default-filter field. bindings[6] arrives as the
        // included binding object that was built from sIncludes.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (SearchResultBinding) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Makes this binding the parent of includedEmpty, so changes in the child reach
        // onFieldChange through slot 2.
        setContainedBinding(this.includedEmpty);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, and it is the only bit that
                // starts the image load.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so its views are fully rebound when executeBindingsOn
        // runs at the end of the next pass.
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending if either its own flags or the child's are set.
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Id 8 is the only variable. Bit 0x10 makes all three observables be read again and passes
        // the view model on to includedEmpty again.
        if (8 == variableId) {
            this.viewModel = (SearchResultViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding uses the same lifecycle owner as this one.
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, with slot 2
        // being the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEmptyVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludedEmpty((SearchResultBinding) object, fieldId);
            case 3 :
                return onChangeVmLoadingVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentVisible(ObservableBoolean vmContentVisible, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyVisible(ObservableBoolean vmEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedEmpty(SearchResultBinding includedEmpty, int fieldId) {
        // This bit, 0x4, is not in any mask that executeBindings tests; the child's own views are
        // refreshed through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisible(ObservableField vmLoadingVisible, int fieldId) {
        // A whole change of the field in slot 3 sets 0x8, which drives the isDefaultFilter read
        // and the visibility of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change during the pass starts
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultViewModel vm = viewModel;
        int vmContentVisibleVisibility;
        int vmEmptyVisibleVisibility;
        int vmLoadingVisibleVisibility;

        // 0x3b covers every bit except 0x4, so a change that touches only the child skips all
        // three reads.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 means has-selection changed, the view model changed, or everything was
            // invalidated.
            long contentDirty = dirtyFlags & 0x31L;
            if (contentDirty != 0) {
                ObservableBoolean vmContentVisible;
                if (vm != null) {
                    vmContentVisible = vm.getHasSelection();
                } else {
                    vmContentVisible = null;
                }
                // With no view model, null is registered and the flag counts as false, so
                // mboundView4 becomes INVISIBLE.
                updateRegistration(0, vmContentVisible);
                boolean vmContentVisibleGet;
                if (vmContentVisible != null) {
                    vmContentVisibleGet = vmContentVisible.get();
                } else {
                    vmContentVisibleGet = false;
                }
                if (contentDirty != 0) {
                    if (vmContentVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                vmContentVisibleVisibility = vmContentVisibleGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                vmContentVisibleVisibility = 0;
            }

            // 0x32 means isEmptyResult changed, the view model changed, or everything was
            // invalidated.
            long emptyDirty = dirtyFlags & 0x32L;
            if (emptyDirty != 0) {
                ObservableBoolean vmEmptyVisible;
                if (vm != null) {
                    vmEmptyVisible = vm.isEmptyResult();
                } else {
                    vmEmptyVisible = null;
                }
                updateRegistration(1, vmEmptyVisible);
                boolean vmEmptyVisibleGet;
                if (vmEmptyVisible != null) {
                    vmEmptyVisibleGet = vmEmptyVisible.get();
                } else {
                    vmEmptyVisibleGet = false;
                }
                if (emptyDirty != 0) {
                    if (vmEmptyVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The empty layout becomes GONE when false, which frees its space, whereas the
                // other two layouts use INVISIBLE and keep theirs.
                vmEmptyVisibleVisibility = vmEmptyVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                vmEmptyVisibleVisibility = 0;
            }

            // 0x38 means isDefaultFilter changed, the view model changed, or everything was
            // invalidated.
            long loadingDirty = dirtyFlags & 0x38L;
            if (loadingDirty != 0) {
                ObservableField<Boolean> vmLoadingVisible;
                if (vm != null) {
                    // Slot 3 holds isDefaultFilter and is handled by onChangeVmLoadingVisible; its
                    // value sets the visibility of mboundView2.
                    vmLoadingVisible = vm.isDefaultFilter();
                } else {
                    vmLoadingVisible = null;
                }
                updateRegistration(3, vmLoadingVisible);
                // safeUnbox turns either a missing field or a field holding null into false. For
                // example, a null value makes mboundView2 INVISIBLE.
                boolean vmLoadingVisibleGet = ViewDataBinding.safeUnbox(vmLoadingVisible != null ? vmLoadingVisible.get() : null);
                if (loadingDirty != 0) {
                    if (vmLoadingVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vmLoadingVisibleVisibility = vmLoadingVisibleGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                vmLoadingVisibleVisibility = 0;
            }
        } else {
            // These placeholders are not applied, because every setter below is gated by a mask
            // that the 0x3b test already covers.
            vmContentVisibleVisibility = 0;
            vmEmptyVisibleVisibility = 0;
            vmLoadingVisibleVisibility = 0;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView2.setVisibility(vmLoadingVisibleVisibility);
        }
        // Only a full invalidation loads the image, so later changes to the view model do not load
        // it again.
        if ((dirtyFlags & 0x20L) != 0) {
            AppCompatImageView loadingView = this.mboundView3;
            VIewBindingKt.loadImageGif(loadingView, AppCompatResources.getDrawable(loadingView.getContext(), 2131165379));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(vmContentVisibleVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The empty layout goes through VIewBindingKt.setVisibility, not View.setVisibility
            // like the other two layouts.
            VIewBindingKt.setVisibility(this.mboundView5, vmEmptyVisibleVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when the view model changed or everything was invalidated, so includedEmpty
            // gets the current view model, which may be null.
            includedEmpty.setViewModel(vm);
        }
        // The child's pending pass runs last, after this binding's own views have been set.
        executeBindingsOn(includedEmpty);
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
