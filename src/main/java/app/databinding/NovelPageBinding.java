/*
 * Binds a page item whose only mapped views are the root and one linear layout handed to
 * BaseItemBinding. No view reads bound data. setVariable keeps the NovelPage for id 1 without
 * setting dirty bits or requesting a rebind, and executeBindings only clears the bits that the
 * constructor's invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.model.data.NovelPage;

public class NovelPageBinding extends BaseItemBinding {

    public static final SparseIntArray ViewIdMap;
    static {
        ViewIdMap = new SparseIntArray();
        // Slot 1 is the linear layout passed to the parent. Slot 0 is the root.
        ViewIdMap.put(2131230795, 1);
        }
    public long mDirtyFlags = -1L;
    public NovelPage novelPage;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    public NovelPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, ViewIdMap));
    }
    private NovelPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 just makes the binding pending until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int i, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the page reference only. No dirty bit is set, no rebind is requested, and
        // any other id returns false.
        if (1 == i) {
            novelPage = (NovelPage) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
