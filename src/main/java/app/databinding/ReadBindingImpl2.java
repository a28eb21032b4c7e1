/*
 * Binds the reading screen and switches the look of its two page-counter labels according to the
 * view model's showCatalog flag. setVariable stores the view model and sets bit 0x2, a change to
 * showCatalog sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of these makes
 * executeBindings read the flag again. Each label's drawable and color come from a fixed pair of
 * resources, and the two labels always get opposite picks.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.read.ReadViewModel;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

public class ReadBindingImpl2 extends ReadBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The views with these ids take slots 3, 4 and 5. Slots 1 and 2, the labels, are found
        // through view tags, which the constructor then clears.
        sViewsWithIds.put(2131231100, 3);
        sViewsWithIds.put(2131231252, 4);
        sViewsWithIds.put(2131230988, 5);

    }

    public long mDirtyFlags;

    public ReadBindingImpl2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the base constructor.
    private ReadBindingImpl2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is the page-count label and slot 1 the current-page label, and one local field
        // slot is reserved for showCatalog.
        super(component, view, 1, ((RecyclerFastScroller) bindings[5]), ((LinearLayout) bindings[3]), ((RecyclerView) bindings[4]), ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[1]));
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TvPageCount.setTag(null);
        TvPageCurrent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadViewModel readViewModel = viewModel;
        int tvColorLight = 0;
        Drawable tvBackgroundLight = null;
        int tvCountColorLight = 0;
        Drawable tvCountBackgroundLight = null;
        // 0x7 joins showCatalog changed, view model changed and invalidate-all, so every dirty
        // source recomputes the styles.
        if ((0x7L & dirtyFlags) != 0) {
            ObservableField<Boolean> showCatalog = null;
            if (readViewModel != null) {
                showCatalog = readViewModel.getShowCatalog();
            }
            updateRegistration(0, showCatalog);
            // safeUnbox turns a null field or a null value into false, so a missing view model
            // gives the false styling.
            final boolean isSetting = ViewDataBinding.safeUnbox((showCatalog != null ? showCatalog.get() : null));
            if ((dirtyFlags & 0x7L) != 0) {
                // The bits ORed in below only note which branch ran; the checks that follow test
                // 0x7 alone.
                long setVisibility = dirtyFlags;
                if (isSetting) {
                    setVisibility = dirtyFlags;
                    setVisibility |= 0x10L;
                    setVisibility |= 0x40L;
                    setVisibility |= 0x100L;
                }
                long setText = setVisibility;
                if (isSetting) {
                    setText = setVisibility | 0x400L;
                } else {
                    setText = setVisibility | 0x8L;
                    setText |= 0x20L;
                    setText |= 0x80L;
                    setText |= 0x200L;
                }
                dirtyFlags = setText;
            }
            Context context = TvPageCurrent.getContext();
            // For example, with showCatalog true the current-page label gets drawable 2131165536
            // and color 2131034145, while the count label gets 2131165537 and 2131034758. When it
            // is false the pairs swap.
            tvBackgroundLight = isSetting ? AppCompatResources.getDrawable(context, 2131165536) : AppCompatResources.getDrawable(context, 2131165537);
            tvColorLight = isSetting ? ViewDataBinding.getColorFromResource(TvPageCurrent, 2131034145) : ViewDataBinding.getColorFromResource(TvPageCurrent, 2131034758);
            tvCountBackgroundLight = isSetting ? AppCompatResources.getDrawable(TvPageCount.getContext(), 2131165537) : AppCompatResources.getDrawable(TvPageCount.getContext(), 2131165536);
            tvCountColorLight = isSetting ? ViewDataBinding.getColorFromResource(TvPageCount, 2131034758) : ViewDataBinding.getColorFromResource(TvPageCount, 2131034145);
        }
        // This is the same mask as above, so the styles are only applied in the pass that computed
        // them, and otherwise the 0 and null defaults are never written.
        if ((0x7L & dirtyFlags) != 0) {
            TvPageCount.setTextColor(tvCountColorLight);
            TvPageCount.setBackground(tvCountBackgroundLight);
            TvPageCurrent.setTextColor(tvColorLight);
            TvPageCurrent.setBackground(tvBackgroundLight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings here, so only this binding's own mask decides whether
            // work is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the mask to 0x4 is enough, because 0x4 alone passes the 0x7 test and
            // restyles both labels.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the showCatalog registration, is tracked, and only a whole-object change
        // (fieldId 0) counts.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            // The model is stored directly and 0x2 is set, so the next rebind registers
            // showCatalog from the new model.
            viewModel = (ReadViewModel) value;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Observers of this binding are told that variable 8 changed, and executeBindings is
            // then scheduled.
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }
}
