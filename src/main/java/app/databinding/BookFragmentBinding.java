/*
 * Binds a layout holding a tip container, a list, an image and six included layouts (toolbar,
 * loading, error, empty, search, footer) that share one BookViewModel. mDirtyFlags is the shared
 * state: bits 0x1 to 0x100 mirror local fields 0 to 8 raised by onFieldChange, 0x200 marks a new
 * view model from setVariable and 0x400 marks invalidateAll. executeBindings snapshots and clears
 * those bits, reads the bookShowTip, sortChanged and currentPage observables, sets the tip
 * container and panel visibilities, passes the view model down and finally runs each included
 * binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.book.BookViewModel;

public class BookFragmentBinding extends BookBinding {

    /**
     * Places the six included layouts in slots 2 to 7 under the root; the constructor casts those
     * slots to the included binding types.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The two views located by resource id go into slots 8 (the RecyclerView) and 9 (the image).
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped views; its visibility follows the sortChanged observable.
     */
    public final ConstraintLayout tipLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"toolbar_main", "view_book_tip_gender", "view_book_tip_category", "view_book_tip_rank", "view_book_tip_finished", "view_book_tip_new"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{2131427562, 2131427572, 2131427570, 2131427574, 2131427571, 2131427573});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231250, 8);
        viewsWithIds.put(2131231045, 9);
    }

    public BookFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private BookFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 9 gives local field ids 0 to 8, the same ids onFieldChange switches on
        // and updateRegistration uses.
        super(bindingComponent, root, 9, (AppCompatImageView)bindings[9], (RecyclerView)bindings[8], (BookBinding7)bindings[2], (BookBinding2)bindings[4], (BaseBookBinding)bindings[6], (BookListBinding)bindings[3], (BookCoverBindingBase)bindings[7], (AbstractBookBinding)bindings[5]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.tipLayout = (ConstraintLayout)bindings[1];
        this.tipLayout.setTag(null);
        // Makes this binding the parent of each included binding, so rebind requests from the
        // included layout are routed through it.
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        if (this.searchLayout != null) {
            setContainedBinding(this.searchLayout);
        }
        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-bits value with 0x400 and invalidates every included binding,
        // so the first pass computes everything.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change flagged while the rest of this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this){ dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        BookViewModel viewModel = this.mViewModel;
        boolean isTipShowing;
        int tipVisibility;
        // 0x625 combines currentPage (0x1), bookShowTip (0x4), sortChanged (0x20), a new view
        // model (0x200) and invalidateAll (0x400).
        if((dirtyFlags & 0x625L) != 0L) {
            if((dirtyFlags & 0x605L) != 0L) {
                ObservableField<Boolean> bookShowTip = (viewModel != null) ? viewModel.getBookShowTip() : null;
                // Moves the field-2 listener onto the current observable, so a later change
                // arrives as onFieldChange(2, ...) and sets bit 0x4.
                this.updateRegistration(2, bookShowTip);
                // safeUnbox maps null to false, so with no view model or an empty field
                // isTipShowing is true; it is false only while bookShowTip holds true.
                isTipShowing = !ViewDataBinding.safeUnbox((bookShowTip != null) ? bookShowTip.get() : null);
                if((dirtyFlags & 0x605L) != 0L) {
                    if(isTipShowing) {
                        // Together these five bits are 0x14045000, the gate for the currentPage
                        // read below; each panel's page test also needs its own bit.
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x40000L | 0x4000000L | 0x10000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x20000L | 0x2000000L | 0x8000000L;
                    }
                }
            }
            else {
                isTipShowing = false;
            }
            if((dirtyFlags & 0x620L) != 0L) {
                ObservableField<Boolean> sortChanged = (viewModel != null) ? viewModel.getSortChanged() : null;
                this.updateRegistration(5, sortChanged);
                boolean sortIsChanged = ViewDataBinding.safeUnbox((sortChanged != null) ? sortChanged.get() : null);
                if((dirtyFlags & 0x620L) != 0L) {
                    if(sortIsChanged) {
                        dirtyFlags = 0x100000L | dirtyFlags;
                    }
                    else {
                        dirtyFlags = 0x80000L | dirtyFlags;
                    }
                }
                // The layout is only visible while the sort has changed.
                tipVisibility = sortIsChanged ? 0 : 4;
            }
            else {
                tipVisibility = 0;
            }
        }
        else {
            isTipShowing = false;
            tipVisibility = 0;
        }
        boolean loadingShown;
        boolean errorShown;
        boolean emptyShown;
        boolean searchShown;
        boolean footerShown;
        // Passes only if the branch above set its five bits, so while bookShowTip holds true
        // currentPage is neither read nor registered in this pass.
        if((dirtyFlags & 0x14045000L) != 0L) {
            ObservableField<Integer> currentPage = (viewModel != null) ? viewModel.getCurrentPage() : null;
            this.updateRegistration(0, currentPage);
            int page = ViewDataBinding.safeUnbox((currentPage != null) ? currentPage.get() : null);
            // Page codes: 1 loading, 3 error, 0 empty, 4 search, 2 footer; any other page leaves
            // all five false. Page 3 sets only errorShown.
            loadingShown = (dirtyFlags & 0x10000000L) != 0L && page == 1;
            errorShown = (dirtyFlags & 0x4000000L) != 0L && page == 3;
            emptyShown = (dirtyFlags & 0x40000L) != 0L && page == 0;
            searchShown = (dirtyFlags & 0x4000L) != 0L && page == 4;
            footerShown = (dirtyFlags & 0x1000L) != 0L && page == 2;
        }
        else {
            searchShown = false;
            errorShown = false;
            footerShown = false;
            loadingShown = false;
            emptyShown = false;
        }
        int loadingVisibility;
        int errorVisibility;
        int emptyVisibility;
        int searchVisibility;
        int footerVisibility;
        if((dirtyFlags & 0x605L) != 0L) {
            // A tip is shown only while tips are enabled and its page is the current one.
            if(!isTipShowing) {
                footerShown = false;
            }

            if(!isTipShowing) {
                searchShown = false;
            }

            if(!isTipShowing) {
                emptyShown = false;
            }

            if(!isTipShowing) {
                errorShown = false;
            }

            if(!isTipShowing) {
                loadingShown = false;
            }

            if((dirtyFlags & 0x605L) != 0L) {
                dirtyFlags |= footerShown ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x605L) != 0L) {
                dirtyFlags |= searchShown ? 0x40000000L : 0x20000000L;
            }
            if((dirtyFlags & 0x605L) != 0L) {
                dirtyFlags |= emptyShown ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x605L) != 0L) {
                dirtyFlags |= errorShown ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x605L) != 0L) {
                dirtyFlags |= loadingShown ? 0x100000000L : 0x80000000L;
            }
            // Example: page 3 with bookShowTip false gives error VISIBLE (0) and the other four
            // GONE (8); with bookShowTip true all five are GONE.
            footerVisibility = footerShown ? 0 : 8;
            searchVisibility = searchShown ? 0 : 8;
            emptyVisibility = emptyShown ? 0 : 8;
            errorVisibility = errorShown ? 0 : 8;
            loadingVisibility = loadingShown ? 0 : 8;
        }
        else {
            // These zeros never reach a view, because the setVisibility calls below use the same
            // 0x605 gate.
            footerVisibility = 0;
            searchVisibility = 0;
            emptyVisibility = 0;
            errorVisibility = 0;
            loadingVisibility = 0;
        }
        // Same 0x620 gate as the branch that computed tipVisibility, so the fallback 0 above is
        // never applied.
        if((dirtyFlags & 0x620L) != 0L) {
            this.tipLayout.setVisibility(tipVisibility);
        }

        if((dirtyFlags & 0x600L) != 0L) {
            // Pushed only for a new view model or full invalidation (0x600); observable changes
            // alone do not re-push it.
            this.toolbarLayout.setViewModel(viewModel);
            this.loadingLayout.setBookViewModel(viewModel);
            this.errorLayout.setViewModel(viewModel);
            this.emptyLayout.setViewModel(viewModel);
            this.searchLayout.setViewModel(viewModel);
            this.footerLayout.setBookViewModel(viewModel);
        }

        if((dirtyFlags & 0x605L) != 0L) {
            this.loadingLayout.getRoot().setVisibility(loadingVisibility);
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.emptyLayout.getRoot().setVisibility(emptyVisibility);
            this.searchLayout.getRoot().setVisibility(searchVisibility);
            this.footerLayout.getRoot().setVisibility(footerVisibility);
        }

        // Runs each included binding's pending work in this same pass, after it has received the
        // view model and visibility above.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.searchLayout);
    }

    /**
     * True if this binding or any included binding has dirty bits; the lock covers only this
     * binding's flags, and the children are checked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.toolbarLayout.hasPendingBindings()) {
            return true;
        }

        if(this.emptyLayout.hasPendingBindings()) {
            return true;
        }

        if(this.loadingLayout.hasPendingBindings()) {
            return true;
        }

        if(this.footerLayout.hasPendingBindings()) {
            return true;
        }

        if(this.errorLayout.hasPendingBindings()) {
            return true;
        }

        if(this.searchLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x400 is part of every mask in executeBindings, so earlier
        // pending bits need not be kept.
        synchronized(this){ this.mDirtyFlags = 1024L; }
        // Invalidating the children keeps their own pending state set until executeBindingsOn runs
        // them.
        this.toolbarLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.searchLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n; for example sortChanged (id 5) sets 0x20. Only field id 0
        // is flagged, and returning false for anything else means no rebind is requested.
        switch(localFieldId) {
            case 0: {
                ObservableField currentPage = (ObservableField)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                BookBinding7 toolbar = (BookBinding7)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField bookShowTip = (ObservableField)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                BookBinding2 loading = (BookBinding2)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                BaseBookBinding error = (BaseBookBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField sortChanged = (ObservableField)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                AbstractBookBinding footer = (AbstractBookBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                BookListBinding empty = (BookListBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                BookCoverBindingBase search = (BookCoverBindingBase)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled; bit 0x200 makes the next pass re-read every observable
        // from the new view model and re-push it to the included layouts.
        if(8 == variableId) {
            this.mViewModel = (BookViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }

        return false;
    }
}
