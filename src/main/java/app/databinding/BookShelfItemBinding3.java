/*
 * Binds a bookshelf entry onto an item layout: it loads the thumbnail into thumbView, sets the
 * title on titleText, and shows iconView only when the entry is finished. setVariable() stores the
 * BookEntity under id 1, sets dirty bit 1 and requests a rebind. The constructor's invalidateAll()
 * sets bit 2, so the first pass writes every view. executeBindings() swaps the flags out under the
 * lock and reads entity, then getData(), then each property with null checks. It writes all three
 * views when bit 1 or 2 was set.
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

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.adapter.recyclerview.BookEntity;
import com.ixtetor.v1.helper.bean.BookShelfListData;
import com.ixtetor.v1.helper.binding.VIewBindingKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookShelfItemBinding3 extends BookEntityItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // badgeView is the only view mapped by id, into slot 4, which the constructor passes on as
        // the CardView.
        sViewsWithIds.put(R.id.badgeView, 4);
    }

    public BookShelfItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private BookShelfItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookEntity bookEntity = this.entity;
        boolean changed = (dirtyFlags & 3L) != 0L;
        // Visibility starts at 0, which is View.VISIBLE, and becomes 4, View.INVISIBLE, when the
        // entry is not finished. INVISIBLE keeps the icon's space in the layout, unlike GONE.
        int visibility = 0;
        String str = null;
        String title = null;
        if (changed) {
            BookShelfListData data = bookEntity != null ? bookEntity.getData() : null;
            title = data != null ? data.getTitle() : null;
            String thumbnail = data != null ? data.getThumbnail() : null;
            Boolean finished = data != null ? data.isFinished() : null;
            // safeUnbox turns a null Boolean into false, so a missing entity, data object or flag
            // counts as not finished and hides the icon.
            boolean isFinished = ViewDataBinding.safeUnbox(finished);
            if (changed) {
                // Bits 8 and 4 only record the branch in the local copy; the write test below
                // masks with 3, so they do not change what is written.
                dirtyFlags |= isFinished ? 8L : 4L;
            }
            if (!isFinished) {
                visibility = 4;
            }
            str = thumbnail;
        }
        // For example, a setVariable() call leaves the flags at 1, and 1 & 3 is nonzero, so all
        // three views are rewritten together even if only one value changed.
        if ((dirtyFlags & 3L) != 0) {
            this.iconView.setVisibility(visibility);
            // loadImage receives null when the entity, its data or its thumbnail is missing.
            VIewBindingKt.loadImage(this.thumbView, str);
            TextViewBindingAdapter.setText(this.titleText, title);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        this.entity = (BookEntity) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
