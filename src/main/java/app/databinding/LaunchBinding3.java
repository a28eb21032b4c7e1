/*
 * Shows loading progress as a bar and a percentage text, and hides an included layout while the
 * splash flag is set. Five dirty bits drive it: 0x1 for an included binding change, 0x2 for the
 * splash flag, 0x4 for the progress LiveData, 0x8 for setting the view model and 0x10 for
 * invalidateAll. executeBindings tests combined masks so each output is recomputed only when a bit
 * it depends on is set. The included binding is kept in step throughout: it receives the view
 * model, the lifecycle owner, invalidation and the pending-bindings query, and its own bindings
 * run at the end of every parent pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixtetor.v1.ui.launch.LaunchViewModel;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public class LaunchBinding3 extends LaunchBinding2 {

    /**
     * Declares one include: inside layout 0, the "view_gender" layout fills binding slot 3, which
     * becomes toolbarInclude.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_gender"}, new int[] {3}, new int[] {2131427582});
        }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LaunchViewModel model = viewModel;
        Integer viewModelProgressValue = null;
        String progressText = null;
        int progress = 0;
        int viewModelSplashVisibleViewINVISIBLEViewVISIBLE;
        // 0x1e is 0x2, 0x4, 0x8 and 0x10 combined, so bit 0x1 on its own skips all computation.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // 0x1a covers the splash flag, a new view model and invalidateAll.
            long splashDirtyFlags = dirtyFlags & 0x1aL;
            if (splashDirtyFlags != 0L) {
                ObservableField<Boolean> viewModelSplashVisible;
                if (model != null) {
                    viewModelSplashVisible = model.getSplashVisible();
                } else {
                    viewModelSplashVisible = null;
                }
                // The flag is observed in slot 1 and routed to onChangeViewModelSplashVisible.
                updateRegistration(1, viewModelSplashVisible);
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSplashVisible = ViewDataBinding.safeUnbox(viewModelSplashVisible != null ? viewModelSplashVisible.get() : null);
                if (splashDirtyFlags != 0L) {
                    // Records the branch in bit 64 or 32. The apply steps below test only the low
                    // bits.
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelSplashVisible ? 64L : 32L;
                }
                // A true flag makes the included root INVISIBLE, which keeps its space in the
                // layout. False or a missing flag shows it.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelSplashVisible) {
                    viewModelSplashVisibleViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                } else {
                    viewModelSplashVisibleViewINVISIBLEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelSplashVisibleViewINVISIBLEViewVISIBLE = 0;
            }
            // 0x1c covers a progress change, a new view model and invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelProgress;
                if (model != null) {
                    viewModelProgress = model.getProgress();
                } else {
                    viewModelProgress = null;
                }
                // The LiveData is observed in slot 2, so value changes reach
                // onChangeViewModelProgress.
                updateLiveDataRegistration(2, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressValue = (Integer) viewModelProgress.getValue();
                }
                // Worked example: a value of 42 gives the text "42%" and a bar at 42. A null value
                // gives "null%" and a bar at 0 through safeUnbox.
                String javaLangStringValueOfViewModelProgress = "" + viewModelProgressValue;
                progress = ViewDataBinding.safeUnbox(viewModelProgressValue);
                progressText = Intrinsics.stringPlus(javaLangStringValueOfViewModelProgress, "%");
            }
        } else {
            viewModelSplashVisibleViewINVISIBLEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(messageView, progressText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The view model reaches the included binding only when it was set or everything was
            // invalidated.
            toolbarInclude.setViewModel(model);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility is applied to the included root view, not to a view inside it.
            toolbarInclude.getRoot().setVisibility(viewModelSplashVisibleViewINVISIBLEViewVISIBLE);
        }
        // Runs the included binding's pending work after its view model was set above, so it shows
        // the new model in the same pass.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    public LaunchBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private LaunchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scope argument 3 matches observed slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (LaunchBinding) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        ViewDataBinding containedBinding = this.toolbarInclude;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the include too means a full refresh redraws both layouts.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding counts as pending here as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int i, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 sets the view model inline with bit 0x8. Other ids return false.
        if (8 == i) {
            this.viewModel = (LaunchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the include, the splash flag and the progress LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((LaunchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSplashVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeToolbarInclude(LaunchBinding toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the next pass recomputes the include's visibility.
     */
    private boolean onChangeViewModelSplashVisible(ObservableField<Boolean> viewModelSplashVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so the next pass rereads the progress value for the bar and the text.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
