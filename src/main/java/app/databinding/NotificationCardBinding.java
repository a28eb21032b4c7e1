/*
 * Binds one NotificationData item onto a card: an icon image, four text views and a root
 * background that differs by the seen flag. setVariable stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings recomputes every view when either bit is dirty, because
 * all of them depend on that one variable. No observables are registered, so edits inside the item
 * only appear after the variable is set again or the binding is invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.bean.NotificationData;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class NotificationCardBinding extends NotificationItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // One view id without expressions maps to slot 6, which is passed on as the card view, and
        // slots 0 to 5 hold the root, the image and the four text views.
        sViewsWithIds.put(2131230846, 6);
    }
    // variables
    public long mDirtyFlags = -1L;
    public NotificationCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NotificationCardBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariable call during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationDataNovelTitle = null;
        java.lang.String textViewBody = null;
        boolean notificationDataHasSeen = false;
        java.lang.String notificationDataNewChapter = null;
        java.lang.String notificationDataImage = null;
        java.lang.String textViewDate = null;
        int rootLayoutBackgroundRes = 0;
        Drawable rootLayoutBackgroundDrawable = null;
        NotificationData notificationData = this.notificationData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string stays null and the seen flag stays false, so the
                // false branch picks the background.
                if (notificationData != null) {
                    notificationDataImage = notificationData.getImage();
                    notificationDataHasSeen = notificationData.getHasSeen();
                    notificationDataNewChapter = notificationData.getNewChapter();
                    textViewDate = notificationData.getDate();
                    notificationDataNovelTitle = notificationData.getNovelTitle();
                    textViewBody = notificationData.getBody();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(notificationDataHasSeen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A seen item selects the first of two drawable resources and an unseen item the
                // second.
                rootLayoutBackgroundRes = ((notificationDataHasSeen) ? (2131165517) : (2131165516));

            // The drawable is resolved through AppCompatResources with the root's context, so it
            // follows that context's theme.
            rootLayoutBackgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), rootLayoutBackgroundRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.rootLayout.setBackground(rootLayoutBackgroundDrawable);
                // loadImage and getDate are app helpers that receive the raw image value and the
                // date string, and the body, new-chapter and novel-title texts go through
                // TextViewBindingAdapter.setText.
                VIewBindingKt.loadImage(this.iconImage, notificationDataImage);
                TextViewBindingAdapter.setText(this.contentText, textViewBody);
                TextViewBindingAdapter.setText(this.timeText, notificationDataNewChapter);
                VIewBindingKt.getDate(this.dateText, textViewDate);
                TextViewBindingAdapter.setText(this.titleText, notificationDataNovelTitle);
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
                // Bit 0x2 falls in the 0x3 mask, so a full invalidate rebinds every view.
                mDirtyFlags = 0x2L;
        }
            requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this switch never consumes a change.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value that is not a NotificationData throws
        // ClassCastException on the cast.
        if (1 == variableId) {
            this.notificationData = (NotificationData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Bit 0x1 also falls in the 0x3 mask, so the rebind scheduled here refreshes all
            // views.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
