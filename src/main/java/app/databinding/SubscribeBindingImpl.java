/*
 * Fills a subscription row from a SubscribeData value set as variable 1: thumbnail image,
 * subscribed switch state, author and title. The data is not observed, so setVariable and
 * invalidateAll are the only paths that mark bits. executeBindings reads all four properties
 * together and applies them in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SubscribeBindingImpl extends SubscribeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6, the card and the guideline, are found by id; the root and the bound views
        // in slots 1 to 4 are found by tag.
        sViewsWithIds.put(2131230908, 5);
        sViewsWithIds.put(2131231006, 6);
    }
    public long mDirtyFlags = -1L;

    public SubscribeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the card-layout constructor of SubscribeBinding, so subscribeSwitch holds a Switch
        // and container holds the Guideline from slot 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the bound views and the root; subscribeSwitch needs a cast since it
        // is stored as Object.
        this.thumbnail.setTag(null);
        ((Switch) this.subscribeSwitch).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.authorView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetor.v1.helper.bean.SubscribeData data = (com.ixtetor.v1.helper.bean.SubscribeData) mData;
        java.lang.String dataThumbnail = null;
        boolean dataIsSubscribe = false;
        java.lang.String dataTitle = null;
        java.lang.String dataAuthor = null;

        // Mask 0x3 covers a new data value (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null and dataIsSubscribe stays false, so
                // the switch is unchecked and both texts are cleared.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getThumbnail()
                    dataThumbnail = data.getThumbnail();
                    // read data.getAuthor()
                    dataAuthor = data.getAuthor();
                    // read data.isSubscribe()
                    dataIsSubscribe = data.isSubscribe();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSubscribe) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch executeBindings
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives the thumbnail string as read, null included.
            com.ixtetor.v1.helper.binding.VIewBindingKt.loadImage(this.thumbnail, dataThumbnail);
            // This cast succeeds only because the card-layout constructor stored a Switch in
            // subscribeSwitch.
            CompoundButtonBindingAdapter.setChecked((Switch) this.subscribeSwitch, dataIsSubscribe);
            TextViewBindingAdapter.setText(this.authorView, dataAuthor);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x3, so it redoes all four bindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is taken, and bit 0x1 schedules a full pass because all four bindings share
        // mask 0x3. For example, passing data with isSubscribe true checks the switch at the next
        // executeBindings.
        if (1 == variableId) {
            this.mData = (com.ixtetor.v1.helper.bean.SubscribeData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
