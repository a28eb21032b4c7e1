/*
 * Shows the type string of a DetailCatalogEntity in a single text view. setVariable with id 1
 * stores the entity in the superclass field imageView, sets dirty bit 1 and schedules a rebind;
 * invalidateAll sets bit 2. executeBindings clears the flags and, when either bit is set, writes
 * the entity's getType() into contentView, or null when no entity is stored. Nothing is observed,
 * so onFieldChange reports no change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailCatalogBindingImpl extends AbstractPageBinding {
    public long mDirtyFlags = -1L;

    public DetailCatalogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots and no id map: the root at index 0 and the text view at 1, both found by their
        // binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private DetailCatalogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observable slots. objects[1] becomes contentView in the superclass.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1]);
        ((LinearLayout) objects[0]).setTag((Object) null);
        ((AppCompatTextView) this.contentView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Leaves bit 2 set, so the first executeBindings writes the text even before any
            // entity arrives.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 != variableId) {
            variableSet = false;
        } else {
            this.imageView = (DetailCatalogEntity) variable;
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the flags and clearing them.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Notifies with the same id 1 that this method matches.
            notifyPropertyChanged(1);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String type;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailCatalogEntity detailCatalogEntity = (DetailCatalogEntity) this.imageView;
        // Mask 3 covers bit 1 (new entity) and bit 2 (invalidate). For example, setVariable(1,
        // null) sets bit 1, so type is null and the text view is given null.
        if ((dirtyFlags & 3) == 0 || detailCatalogEntity == null) {
            type = null;
        } else {
            type = detailCatalogEntity.getType();
        }
        // The text is written only when one of the two bits was set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.contentView, type);
        }
    }
}
