/*
 * Binds a BookEntity's name into the text view of an item layout. setVariable() stores the entity
 * under variable id 1, sets dirty bit 1 and requests a rebind. invalidateAll() sets bit 2 instead.
 * executeBindings() takes and clears the flags under the lock. If either bit is set, it reads the
 * name, or null when the entity is null, and writes it to textView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.adapter.recyclerview.BookEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookNameItemBinding extends ItemTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Only palaceView is mapped by id, into slot 2. Slot 0 is the root, and slot 1 is the text
        // view that executeBindings() writes.
        sViewsWithIds.put(R.id.palaceView, 2);
    }

    public BookNameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private BookNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
        BookEntity book = (BookEntity) this.data;
        String name;
        // Mask 3 covers bit 1 from setVariable() and bit 2 from invalidateAll(). After
        // construction the flags are 2, so 2 & 3 = 2 and the name is written on the first pass.
        boolean changed = (dirtyFlags & 3L) != 0L;
        if (changed) {
            // A null entity gives a null name, which is passed on to setText as null.
            name = book != null ? book.getName() : null;
        } else {
            name = null;
        }
        if (changed) {
            TextViewBindingAdapter.setText(this.textView, name);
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
        // The cast throws ClassCastException if the value is not a BookEntity, before any flag is
        // set.
        this.data = (BookEntity) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property 1 is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
