/*
 * Binds a detail layout to a DetailViewModel: two ObservableBoolean fields set the visibility of
 * title, category and status, and an ObservableField<String> supplies the author text. Changes
 * travel through a long bitmask of dirty flags. setViewModel, invalidateAll and the per-field
 * change callbacks set bits under the instance lock. executeBindings then snapshots and clears the
 * mask, and re-reads and re-registers only the model parts whose bits are set. Registration slots
 * 0, 1 and 2 send each observable's change notifications back through onFieldChange, which marks
 * the matching bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetor.v1.R;

public class DetailBinding5 extends DetailBaseBinding3 {

    /**
     * Gives the two views found by id the slots 5 and 6 in the array that mapBindings fills; slots
     * 0 to 4 are found through view tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.summaryView, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
     * narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests 7 slots, indexes 0 to 6, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration slots 0, 1 and 2
        // in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.category.setTag(null);
        this.author.setTag(null);
        this.status.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so a lookup from the view
        // returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(com.ixtetor.v1.ui.detail.DetailViewModel DetailViewModel) {
        // Bit 0x8 is part of every branch mask in executeBindings (0x19, 0x1a, 0x1c). A new model
        // therefore re-reads all three observables and moves all three registrations to the new
        // model's fields.
        this.detailViewModel = DetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means bits set by callbacks during the
        // rest of the pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetor.v1.ui.detail.DetailViewModel detailViewModel = this.detailViewModel;
        java.lang.String detailViewModelContent = null;
        int detailViewModelSummaryMVisibleViewVISIBLEViewGONE = 0;
        int detailViewModelTitleMVisibleViewVISIBLEViewGONE = 0;
        int detailViewModelTitleMVisibleViewGONEViewVISIBLE = 0;

        // 0x1f covers the five input bits: the three observables, the model and full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (RatingVisible changed), 0x8 (model replaced) and 0x10 (full
            // invalidation). For example, a change to the comment field alone (0x4) skips this
            // block.
            if ((dirtyFlags & 0x19L) != 0) {

                // read detailViewModel != null ? detailViewModel.mSummaryMVisible : null
                ObservableBoolean detailViewModelSummaryMVisible = (detailViewModel != null) ? detailViewModel.getRatingVisible() : null;
                // Points slot 0 at the current field, so its later changes call onFieldChange with
                // local id 0.
                updateRegistration(0, detailViewModelSummaryMVisible);

                // read detailViewModel.mSummaryMVisible.get()
                boolean detailViewModelSummaryMVisibleGet = (detailViewModelSummaryMVisible != null) ? detailViewModelSummaryMVisible.get() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (detailViewModelSummaryMVisibleGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read detailViewModel.mSummaryMVisible.get() ? View.VISIBLE : View.GONE
                detailViewModelSummaryMVisibleViewVISIBLEViewGONE = ((detailViewModelSummaryMVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x2, 0x8 and 0x10. One ReplyVisible value feeds two opposite visibilities:
            // true gives category VISIBLE and status GONE, while false or null gives the reverse.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read detailViewModel != null ? detailViewModel.mTitleMVisible : null
                ObservableBoolean detailViewModelTitleMVisible = (detailViewModel != null) ? detailViewModel.getReplyVisible() : null;
                updateRegistration(1, detailViewModelTitleMVisible);

                // read detailViewModel.mTitleMVisible.get()
                boolean detailViewModelTitleMVisibleGet = (detailViewModelTitleMVisible != null) ? detailViewModelTitleMVisible.get() : false;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (detailViewModelTitleMVisibleGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // read detailViewModel.mTitleMVisible.get() ? View.GONE : View.VISIBLE
                detailViewModelTitleMVisibleViewGONEViewVISIBLE = ((detailViewModelTitleMVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read detailViewModel.mTitleMVisible.get() ? View.VISIBLE : View.GONE
                detailViewModelTitleMVisibleViewVISIBLEViewGONE = ((detailViewModelTitleMVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x4, 0x8 and 0x10. With a null model or a null field, detailViewModelContent
            // stays null and is passed to setText as null.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read detailViewModel != null ? detailViewModel.mMessageMVisible : null
                ObservableField<java.lang.String> detailViewModelMessageMVisible = (detailViewModel != null) ? detailViewModel.getComment() : null;
                updateRegistration(2, detailViewModelMessageMVisible);

                if (detailViewModelMessageMVisible != null) {
                    // read detailViewModel.mMessageMVisible.get()
                    detailViewModelContent = detailViewModelMessageMVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // title follows mSummaryMVisible, not mTitleMVisible. A null model or field reads
            // as false, which gives GONE.
            this.title.setVisibility(detailViewModelSummaryMVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.category.setVisibility(detailViewModelTitleMVisibleViewVISIBLEViewGONE);
            this.status.setVisibility(detailViewModelTitleMVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.author, detailViewModelContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the starting value of -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already enters every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for RatingVisible, 1 for
        // ReplyVisible and 2 for the comment. Other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeDetailViewModelSummaryMVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDetailViewModelTitleMVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDetailViewModelMessageMVisible((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewModelSummaryMVisible(androidx.databinding.ObservableBoolean DetailViewModelSummaryMVisible, int fieldId) {
        // Only fieldId 0 is taken as a change of the observable's value; other property ids leave
        // the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelTitleMVisible(androidx.databinding.ObservableBoolean DetailViewModelTitleMVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelMessageMVisible(androidx.databinding.ObservableField<java.lang.String> DetailViewModelMessageMVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Goes through setViewModel, so id 8 and the typed setter share the same flag,
            // notification and rebind.
            setViewModel((com.ixtetor.v1.ui.detail.DetailViewModel) variable);
        }
        else {
            // Every id other than 8 is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): detailViewModel.getRatingVisible()
        flag 1 (0x2L): detailViewModel.getReplyVisible()
        flag 2 (0x4L): detailViewModel.getComment()
        flag 3 (0x8L): detailViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): detailViewModel.getReplyVisible().get() is false
        flag 6 (0x40L): detailViewModel.getReplyVisible().get() is true
        flag 7 (0x80L): detailViewModel.getRatingVisible().get() is false
        flag 8 (0x100L): detailViewModel.getRatingVisible().get() is true
        flag 9 (0x200L): detailViewModel.getReplyVisible().get() is false
        flag 10 (0x400L): detailViewModel.getReplyVisible().get() is true
    flag mapping end*/
}
