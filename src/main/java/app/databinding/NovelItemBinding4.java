/*
 * Concrete binding for a card item that shows a Novel's thumbnail and title. setVariable stores
 * the Novel, registers it as local field 0 so its change notifications return through
 * onFieldChange, sets a dirty bit and requests a rebind. executeBindings clears the bits under the
 * lock, then writes the thumbnail through VIewBindingKt.loadImage and the title through
 * TextViewBindingAdapter.setText. invalidateAll sets the other bit, so the first pass after
 * construction writes both views even before a Novel is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetor.v1.helper.bean.Novel;
import com.ixtetor.v1.helper.binding.VIewBindingKt;

public class NovelItemBinding4 extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // One id-only view, the CardView, goes to slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230846, 3);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;


    public NovelItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private NovelItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the bound Novel is the only observed object.
        super(bindingComponent, root, 1
                , (CardView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false, and a non-Novel value makes the
        // cast throw.
        if (1 == variableId) {
            Novel boundData = (Novel) variable;
            // Registering before storing the field moves the listener from any previous Novel to
            // this one; with a null Novel the old listener is only removed.
            updateRegistration(0, boundData);
            this.boundData = boundData;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBoundData((Novel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundData(Novel BoundData, int fieldId) {
        // Only field id 0 marks the Novel dirty; other ids return false and do not trigger a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock makes a change that arrives during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetor.v1.helper.bean.Novel boundData = (Novel) this.boundData;
        java.lang.String boundDataTitle = null;
        java.lang.String boundDataThumbnail = null;

        // 0x3 covers both the Novel bit and the invalidate bit. With a null Novel, title and
        // thumbnail stay null and are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (boundData != null) {
                    // read boundData.title
                    boundDataTitle = boundData.getTitle();
                    // read boundData.thumbnail
                    boundDataThumbnail = boundData.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            VIewBindingKt.loadImage(this.imageView, boundDataThumbnail);
            TextViewBindingAdapter.setText(this.textView, boundDataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): boundData
        flag 1 (0x2L): null
    flag mapping end*/
}
