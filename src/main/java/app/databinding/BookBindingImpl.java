/*
 * Binds a BookViewModel's genderSort flag to the top and bottom images, picking a drawable and a
 * top margin for each. setViewModel, invalidateAll and the observable-field callback each OR a bit
 * into mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits under
 * the object lock and re-reads the flag. Bit 1 marks a genderSort change, bit 2 a new view model
 * and bit 4 a full invalidate, and any of the three causes the same full refresh. The genderSort
 * field is registered in observable slot 0, which is how its changes reach onFieldChange.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.ui.book.BookViewModel;

public class BookBindingImpl extends BookBinding7 {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(2131231526, 3);
        VIEWS_WITH_IDS.put(2131231056, 4);
        VIEWS_WITH_IDS.put(2131231006, 5);
        VIEWS_WITH_IDS.put(2131231008, 6);
    }

    public BookBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a seven-slot array. Index 0 is the root, 1 and 2 are the tagged
        // images, and 3 to 6 come from VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private BookBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // There is one observable slot, for genderSort. objects[1] becomes topImage and objects[2]
        // becomes bottomImage; the base class stores none of the other views passed here.
        super(bindingComponent, view, 1, (Guideline) objects[5], (Guideline) objects[6], (AppCompatImageView) objects[1],
                (AppCompatImageView) objects[2], (AppCompatImageView) objects[4], (AppCompatTextView) objects[3]);
        // Clears the tags that mapBindings used to find these bound views.
        this.topImage.setTag((Object) null);
        this.bottomImage.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 4 so that the first executeBindings paints both images.
        invalidateAll();
    }

    @Override
    public void setViewModel(BookViewModel viewModel) {
        this.mBookViewModel = viewModel;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the flags and clearing them.
            this.mDirtyFlags |= 2;
        }
        // Uses the same id 8 that setVariable matches.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags in one step means any change after this point sets
            // fresh bits and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        BookViewModel viewModel = this.mBookViewModel;
        Boolean genderSortValue = null;
        Drawable topDrawable = null;
        int topMargin = 0;
        // Mask 7 covers bits 1, 2 and 4. With none of them set, both drawables stay null and
        // nothing is written below.
        long genderSortFlags = dirtyFlags & 7L;
        Drawable bottomDrawable;
        int bottomMargin;
        if (genderSortFlags != 0L) {
            ObservableField<Boolean> genderSort;
            if (viewModel != null) {
                genderSort = viewModel.getGenderSort();
            } else {
                genderSort = null;
            }
            // Points slot 0 at the current model's field, so a new or null view model drops the
            // listener on the old field.
            updateRegistration(0, genderSort);
            // A null field, or a field holding null, unboxes to false. For example, a null view
            // model takes the unsorted branch.
            boolean sorted = ViewDataBinding.safeUnbox(genderSort != null ? genderSort.get() : genderSortValue);
            if (genderSortFlags != 0L) {
                long branchFlags;
                long resourceFlags;
                if (sorted) {
                    branchFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
                    resourceFlags = 1024L;
                } else {
                    branchFlags = dirtyFlags | 8L | 0x20L | 0x80L;
                    resourceFlags = 512L;
                }
                dirtyFlags = branchFlags | resourceFlags;
            }
            Resources resources = this.bottomImage.getResources();
            // The two dimension resources trade places between the images. When sorted, the bottom
            // image gets the one the top image gets when unsorted, and the reverse.
            bottomMargin = (int) (sorted ? resources.getDimension(2131099826) : resources.getDimension(2131099825));
            topDrawable = AppCompatResources.getDrawable(this.topImage.getContext(), sorted ? 2131165343 : 2131165344);
            topMargin = (int) (sorted ? this.topImage.getResources().getDimension(2131099825) : this.topImage.getResources().getDimension(2131099826));
            // Each image has its own pair of drawables, chosen by the same flag.
            Context context;
            int drawableId;
            if (sorted) {
                context = this.bottomImage.getContext();
                drawableId = 2131165373;
            } else {
                context = this.bottomImage.getContext();
                drawableId = 2131165372;
            }
            bottomDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            bottomDrawable = null;
            bottomMargin = 0;
        }
        // Same mask as above, so views are written only when the values were just computed.
        if ((dirtyFlags & 7L) != 0L) {
            this.topImage.setImageDrawable(topDrawable);
            VIewBindingKt.setTopMargin(this.topImage, topMargin);
            this.bottomImage.setImageDrawable(bottomDrawable);
            VIewBindingKt.setTopMargin(this.bottomImage, bottomMargin);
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
            // Overwrites instead of ORing, because bit 4 alone already forces the full refresh.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration here, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelGenderSort((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelGenderSort(ObservableField<Boolean> viewModelGenderSort, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField sends on set. Other
        // ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 triggers a recompute from the new value. Returning true makes ViewDataBinding
            // request a rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted. An object that is not a BookViewModel fails the cast.
        if (8 != variableId) {
            variableSet = false;
        } else {
            setViewModel((BookViewModel) variable);
        }
        return variableSet;
    }
}
