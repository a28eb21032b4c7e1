/*
 * Binds a BookEntity to a list item layout by writing the entity's name into the title text view.
 * setVariable stores the entity and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under a lock and rewrites the title whenever either
 * bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.adapter.recyclerview.BookEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookItemBinding extends BookItemBindingBase {

    /**
     * Only slots 2 and 3 are found by id; the root and the title view in slots 0 and 1 are found
     * through their tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 in the constructor so a new item starts with every bit pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231076, 2);
        sViewsWithIds.put(2131231480, 3);
    }

    public BookItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private BookItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookEntity entity = this.book;
        String name = null;
        // Mask 3 is the entity bit 1 plus the invalidate-all bit 2; after invalidateAll the flags
        // are 2, so the title is rewritten, and with a null entity it is set to null.
        if (((dirtyFlags & 3) != 0) && entity != null) {
            name = entity.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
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
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so edits inside a BookEntity reach the view only through
        // setVariable or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        BookEntity entity = (BookEntity) value;
        this.book = entity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 1 and schedules a rebind.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
