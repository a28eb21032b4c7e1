/*
 * Fills a bookshelf list item from a BookShelfListData. Its author, description and title go to
 * three text views, its thumbnail to one plain and one blurred image, and its finished flag
 * decides whether the title text view shows. setBookShelfData, or setVariable with id 1, stores
 * the data and sets bit 0x1, while invalidateAll sets 0x2. executeBindings snapshots and clears
 * these bits under the lock and writes only the views those bits cover, so the fixed alphas are
 * reapplied only after a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.bean.BookShelfListData;
import com.ixtetor.v1.helper.binding.VIewBindingKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookShelfItemBinding2 extends BookShelfItemBinding {

    /**
     * Only slots 8 and 9 come from this table; mapBindings fills the other slots of the 10-slot
     * array below, including the root at slot 0, without it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_card, 8);
        sViewsWithIds.put(2131231005, 9);
    }

    public BookShelfItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BookShelfItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.thumbnailImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.pageviewText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBookShelfData((BookShelfListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookShelfData(BookShelfListData bookShelfData) {
        this.bookShelfData = bookShelfData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setBookShelfData arriving during
        // this pass sets a fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bookShelfDataIsFinished = null;
        String bookShelfDataDescription = null;
        String bookShelfDataTitle = null;
        String bookShelfDataAuthor = null;
        int titleTextVisibility = 0;
        String bookShelfDataThumbnail = null;
        BookShelfListData bookShelfData = this.bookShelfData;

        // Mask 0x3 is hit by new data (0x1) or a full invalidation (0x2); with null data every
        // string stays null and the finished value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bookShelfData != null) {
                bookShelfDataTitle = bookShelfData.getTitle();
                bookShelfDataThumbnail = bookShelfData.getThumbnail();
                bookShelfDataAuthor = bookShelfData.getAuthor();
                bookShelfDataDescription = bookShelfData.getDescription();
                bookShelfDataIsFinished = bookShelfData.isFinished();
            }

                // safeUnbox turns a null Boolean into false, so isFinished true gives VISIBLE
                // while false, null or missing data gives INVISIBLE, which keeps the title's
                // layout space.
                boolean isFinishedBoolean = ViewDataBinding.safeUnbox(bookShelfDataIsFinished);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFinishedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                titleTextVisibility = (isFinishedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // The fixed alphas are set only on a full invalidation and only on API 11 or later; new
        // data alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
                this.coverImage.setAlpha(0.4f);
                this.badgeImage.setAlpha(0.3f);
                this.titleText.setAlpha(0.7f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same thumbnail string feeds both loaders, blurred into the badge image and plain
            // into the thumbnail image; a null string is passed on unchanged.
            VIewBindingKt.loadImageBlur(this.badgeImage, bookShelfDataThumbnail);
            VIewBindingKt.loadImage(this.thumbnailImage, bookShelfDataThumbnail);
            this.titleText.setVisibility(titleTextVisibility);
            // Author goes to authorText, description to dateText and title to pageviewText;
            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value.
            TextViewBindingAdapter.setText(this.authorText, bookShelfDataAuthor);
            TextViewBindingAdapter.setText(this.dateText, bookShelfDataDescription);
            TextViewBindingAdapter.setText(this.pageviewText, bookShelfDataTitle);
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
