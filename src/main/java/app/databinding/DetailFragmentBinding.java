/*
 * Drives a detail screen with an app bar, a tab layout and a ViewPager2, plus two included
 * layouts. executeBindings reads the DetailViewModel set through setVariable to toggle the
 * visibility of the title and the share icon and to pick the share icon's background, and it hands
 * the model on to both included bindings. Observable fields of the model are registered under
 * local ids 1, 3 and 4, and onFieldChange turns each one into a single dirty bit. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on both included bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtetor.v1.ui.detail.DetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class DetailFragmentBinding extends DetailBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x10 record a change on local ids 0 to 4, 0x20 records a new view model and 0x40
     * records invalidateAll, while higher bits are only set on the local copy during
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The array has nine slots, and the view in slot 1 (the app bar) includes two layouts
        // bound into slots 4 and 5, which become the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1,
                new String[] {"toolbar_detail", "view_detail_header"},
                new int[] {4, 5},
                new int[] {2131427559, 2131427581});
        // The ids of views without expressions map to slots 6, 7 and 8, which are passed on as an
        // image view, the tab layout and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231087, 6);
        sViewsWithIds.put(2131231377, 7);
        sViewsWithIds.put(2131231572, 8);
    }

    public DetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatImageView) bindings[6]
                , (TabLayout) bindings[7]
                , (DetailImageBinding) bindings[4]
                , (DetailBaseBinding) bindings[5]
                , (ViewPager2) bindings[8]
        );
        this.appBar.setTag(null);
        this.titleText.setTag(null);
        this.shareImage.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.contentBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailViewModel viewModel = this.mViewModel;
        int titleVisibility = View.INVISIBLE;
        boolean notDetailView;
        Drawable imageBackgroundDrawable;
        int shareVisibility;
        // In these masks, 0x6a (invalidate, model, expanded, subscribed) feeds the title, 0x62
        // (invalidate, model, subscribed) feeds share visibility, 0x70 (invalidate, model, share
        // field) feeds the background, and 0x7a is their union.
        if ((dirtyFlags & 0x7aL) != 0L) {
            if ((dirtyFlags & 0x6aL) != 0L) {
                // A null model or null field unboxes to false, so the share icon is hidden, and
                // because expanded then also reads false, the title is hidden too.
                ObservableField<Boolean> isDetailViewField = viewModel != null ? viewModel.getSubscribed() : null;
                // Registering again on each pass moves the listener to the field of whichever
                // model is current.
                updateRegistration(1, isDetailViewField);
                boolean isDetailView = ViewDataBinding.safeUnbox(
                        isDetailViewField != null ? isDetailViewField.get() : null);
                if ((dirtyFlags & 0x62L) != 0L) {
                    dirtyFlags |= isDetailView ? 0x100L : 0x80L;
                }
                // For example, with 0x62 dirty, subscribed false gives INVISIBLE and subscribed
                // true gives VISIBLE. If only 0x8 is dirty the value is VISIBLE but is not
                // applied, because the setter below needs 0x62.
                shareVisibility = (dirtyFlags & 0x62L) != 0L && !isDetailView ? View.INVISIBLE : View.VISIBLE;
                notDetailView = !isDetailView;
                if ((dirtyFlags & 0x6aL) != 0L) {
                    // Bit 0x1000 gates the read of the expanded field below, so that field is only
                    // read and registered in a pass where subscribed reads false.
                    if (notDetailView) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                notDetailView = false;
                shareVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<Boolean> isShareField = viewModel != null ? viewModel.getCommentEnabled() : null;
                updateRegistration(4, isShareField);
                boolean isShare = ViewDataBinding.safeUnbox(isShareField != null ? isShareField.get() : null);
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= isShare ? 0x4000L : 0x2000L;
                }
                // True picks the first of two drawable resources and false picks the second, and a
                // null model or field counts as false.
                imageBackgroundDrawable = AppCompatResources.getDrawable(shareImage.getContext(), isShare ? 2131165437 : 2131165438);
            } else {
                imageBackgroundDrawable = null;
            }
        } else {
            imageBackgroundDrawable = null;
            notDetailView = false;
            shareVisibility = View.VISIBLE;
        }
        boolean isExpanded;
        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableBoolean isExpandedField = viewModel != null ? viewModel.getExpanded() : null;
            updateRegistration(3, isExpandedField);
            isExpanded = isExpandedField != null ? isExpandedField.get() : false;
        } else {
            isExpanded = false;
        }
        // Tracing it: subscribed false with expanded true gives 0x400 and a VISIBLE title, while
        // subscribed true forces expanded to false, giving 0x200 and INVISIBLE.
        if ((dirtyFlags & 0x6aL) != 0L) {
            // the title is only shown outside the detail view while expanded
            if (!notDetailView) {
                isExpanded = false;
            }
            dirtyFlags |= isExpanded ? 0x400L : 0x200L;
            if (isExpanded) {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x6aL) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.shareImage.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.shareImage.setBackground(imageBackgroundDrawable);
        }
        // Only a new model or a full invalidate pushes the model into the included bindings again,
        // and field-level changes do not.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.headerBinding.setViewModel(viewModel);
            this.contentBinding.setViewModel(viewModel);
        }
        // The included bindings run after the parent in the same pass, so they see a model that
        // was just handed to them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone falls in every mask used in executeBindings, so all expressions
                // are recomputed.
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map in order to bits 0x1, 0x2, 0x4, 0x8 and 0x10. Only a whole-object
        // change (field id 0) sets the bit and returns true.
        switch (localFieldId) {
            case 0 : {
                DetailBaseBinding changedContent = (DetailBaseBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField changedDetailView = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                DetailImageBinding changedHeader = (DetailImageBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                ObservableBoolean changedExpanded = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                ObservableField changedShare = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A null value is accepted and takes the null-model paths in executeBindings, while a
            // value of another type throws ClassCastException.
            this.mViewModel = (DetailViewModel) variable;
            synchronized(this) {
                // Bit 0x20 is in every mask, so a new model recomputes all views and is handed to
                // both included bindings.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
