/*
 * Binds a NotificationData item, held in the field named textView, onto a row: a root background
 * chosen by the seen flag and three text views from the SettingsBinding base showing body, date
 * and title. Bit 0x1 marks a new item and 0x2 marks invalidateAll, and executeBindings rebinds all
 * four views when either is set. No observables are registered, so changes inside the item need a
 * new setVariable call or an invalidation to appear.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.bean.NotificationData;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class NotificationItemBinding2 extends SettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // One id without expressions maps to slot 4, which goes to the base as its image view,
        // while slot 0 is the root and slots 1 to 3 are the three text views.
        sViewsWithIds.put(2131231075, 4);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public NotificationData textView;
    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The mapped views go to the base constructor in the order of slots 4, 2, 3 and 1,
        // followed by the constant 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.TvNovel).setTag(null);
        ((AppCompatTextView) this.TvTheme).setTag(null);
        ((AppCompatTextView) this.TvRss).setTag(null);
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
        java.lang.String textViewBody = null;
        boolean textViewHasSeen = false;
        java.lang.String textViewTitle = null;
        int rootLayoutIntegerBackground2131165516ImageViewDrawableRootLayoutContextBackground2131165517 = 0;
        java.lang.String textViewDate = null;
        Drawable rootLayoutBackgroundDrawable = null;
        // A null item leaves the title, date and body null and the seen flag false.
        NotificationData textView = (NotificationData) this.textView;

        if ((dirtyFlags & 0x3L) != 0) {
                if (textView != null) {
                    textViewTitle = textView.getTitle();
                    textViewHasSeen = textView.getHasSeen();
                    textViewDate = textView.getDate();
                    textViewBody = textView.getBody();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(textViewHasSeen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A seen item selects the first of two drawable resources and an unseen item the
                // second.
                rootLayoutIntegerBackground2131165516ImageViewDrawableRootLayoutContextBackground2131165517 = ((textViewHasSeen) ? (2131165517) : (2131165516));

            rootLayoutBackgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), rootLayoutIntegerBackground2131165516ImageViewDrawableRootLayoutContextBackground2131165517);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.rootLayout.setBackground(rootLayoutBackgroundDrawable);
                // TvNovel gets the body, TvTheme gets the date through the app's getDate helper,
                // and TvRss gets the title.
                TextViewBindingAdapter.setText((AppCompatTextView) this.TvNovel, textViewBody);
                VIewBindingKt.getDate((AppCompatTextView) this.TvTheme, textViewDate);
                TextViewBindingAdapter.setText((AppCompatTextView) this.TvRss, textViewTitle);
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
        // The local field count is 0 and nothing is registered, so no change is consumed.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The value is cast to NotificationData, so a value of another type throws
            // ClassCastException, while null is accepted and follows the null-item path.
            this.textView = (NotificationData) variable;
            synchronized(this) {
                // Bit 0x1 is also in the 0x3 mask, so the next pass rebinds all views.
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
}
