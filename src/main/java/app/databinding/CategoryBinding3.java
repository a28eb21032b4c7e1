/*
 * Swaps two images and their top margins according to the view model's gender-sort flag. Three
 * events mark the binding dirty and request a rebind: setting the view model (bit 0x2),
 * invalidateAll (bit 0x4) and a change of the observed flag reported through onFieldChange (bit
 * 0x1). executeBindings then reads the flag, picks a drawable and a margin dimension for each
 * image, and applies them through the margin helper. The flag is registered inside
 * executeBindings, so observation follows whichever view model is current on each pass.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.ui.category.CategoryViewModel;

@SuppressWarnings("unchecked")
public class CategoryBinding3 extends CategoryBinding2 {

    /**
     * Slots 3 to 7 are views with ids but no expressions. Slots 1 and 2, the two images, are found
     * by their layout tags instead.
     */
    public static final SparseIntArray ViewIdMap;
    static {
        ViewIdMap = new SparseIntArray();
        ViewIdMap.put(2131231036, 3);
        ViewIdMap.put(2131231526, 4);
        ViewIdMap.put(2131231087, 5);
        ViewIdMap.put(2131231006, 6);
        ViewIdMap.put(2131231008, 7);
        }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read after the dirty bits are cleared. A change arriving during this
        // pass sets fresh bits and causes another pass.
        CategoryViewModel model = viewModel;
        Boolean tRUE = null;
        Drawable imageTwoDrawable = null;
        int imageTwoMargin = 0;
        // Mask 7 covers all three dirty bits, so any one of them recomputes both images and both
        // margins.
        long viewModelDirtyFlags = dirtyFlags & 7L;
        Drawable imageThreeDrawable;
        int imageThreeMargin;
        if (viewModelDirtyFlags != 0L) {
            ObservableField<Boolean> viewModelGenderSort;
            if (model != null) {
                viewModelGenderSort = model.getGenderSort();
            } else {
                viewModelGenderSort = null;
            }
            // Puts the flag in observed slot 0, or drops the previous registration when it is
            // null. Later changes then reach onFieldChange case 0.
            updateRegistration(0, viewModelGenderSort);
            // A missing view model or flag gives null, and safeUnbox turns that into false. The
            // false branch is therefore the default.
            boolean viewModelGenderSortGetValueBoolean = ViewDataBinding.safeUnbox(viewModelGenderSort != null ? viewModelGenderSort.get() : tRUE);
            if (viewModelDirtyFlags != 0L) {
                long flags;
                long lastFlag;
                // Records the branch taken in higher bits. The apply step below tests only mask 7.
                if (viewModelGenderSortGetValueBoolean) {
                    flags = dirtyFlags | 0x10L | 0x40L | 0x100L;
                    lastFlag = 1024L;
                } else {
                    flags = dirtyFlags | 8L | 0x20L | 0x80L;
                    lastFlag = 512L;
                }
                dirtyFlags = flags | lastFlag;
            }
            Resources imageThreeResources = imageThree.getResources();
            // The two images use the same pair of dimensions, crossed over. When the flag is true,
            // imageThree takes 2131099826 and imageTwo takes 2131099825; when it is false, they
            // swap.
            imageThreeMargin = (int) (viewModelGenderSortGetValueBoolean ? imageThreeResources.getDimension(2131099826) : imageThreeResources.getDimension(2131099825));
            imageTwoDrawable = AppCompatResources.getDrawable(imageTwo.getContext(), viewModelGenderSortGetValueBoolean ? 2131165343 : 2131165344);
            imageTwoMargin = (int) (viewModelGenderSortGetValueBoolean ? imageTwo.getResources().getDimension(2131099825) : imageTwo.getResources().getDimension(2131099826));
            Context imageThreeContext;
            int imageThreeDrawableId;
            if (viewModelGenderSortGetValueBoolean) {
                imageThreeContext = imageThree.getContext();
                imageThreeDrawableId = 2131165373;
            } else {
                imageThreeContext = imageThree.getContext();
                imageThreeDrawableId = 2131165372;
            }
            imageThreeDrawable = AppCompatResources.getDrawable(imageThreeContext, imageThreeDrawableId);
        } else {
            imageThreeDrawable = null;
            imageThreeMargin = 0;
        }

        // Views are written only on a pass where one of the three low bits was set.
        if ((dirtyFlags & 7L) != 0) {
            imageTwo.setImageDrawable(imageTwoDrawable);
            VIewBindingKt.setTopMargin(imageTwo, imageTwoMargin);
            imageThree.setImageDrawable(imageThreeDrawable);
            VIewBindingKt.setTopMargin(imageThree, imageThreeMargin);
        }
    }

    /**
     * notifyPropertyChanged(8) tells property listeners that variable id 8 changed. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void setCategoryViewModel(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    public CategoryBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ViewIdMap));
    }
    private CategoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scope argument 1 is the number of observed field slots, matching the single slot 0
        // used for the flag.
        super(bindingComponent, root, 1
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full pass recomputes everything anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int i, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes through the setter so the dirty bit and rebind happen as for a direct call.
        if (8 == i) {
                setCategoryViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the gender-sort flag registered in executeBindings. Other ids are
        // not observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderSort((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenderSort(ObservableField<Boolean> viewModelGenderSort, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Only a whole-object notification (fieldId 0) marks bit 0x1. Returning true makes the
            // library request a rebind, while a specific property id returns false and triggers
            // nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
