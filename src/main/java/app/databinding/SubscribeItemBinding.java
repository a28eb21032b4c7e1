/*
 * Writes a fixed text into a subscribe item's text view and binds nothing else. invalidateAll,
 * also called from the constructor, sets bit 0x2, and executeBindings writes the text only when
 * that bit is in its snapshot. As a result the text is rewritten once per full invalidation. The
 * model variable and setModel leave both the flags and the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.subscribe.SubscribeViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubscribeItemBinding extends SubscribeBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One numeric id places a view in slot 2; slot 1 is the text view passed to the base class
        // and slot 0 the root, for 3 slots.
        sViewsWithIds.put(2131231069, 2);
    }

    public SubscribeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SubscribeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subscribeText.setTag(null);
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
        // A value of another type throws ClassCastException here; otherwise id 8 returns true.
        if (8 == variableId) {
            // the model is only type-checked, never stored
            SubscribeViewModel model = (SubscribeViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(SubscribeViewModel model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so an invalidateAll during this pass sets
        // 0x2 again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                TextViewBindingAdapter.setText(this.subscribeText, "已開啟的通知更新");
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
