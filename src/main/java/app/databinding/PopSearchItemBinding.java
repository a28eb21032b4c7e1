/*
 * Binds one PopSearchEntity to an item. The entry's name goes into the text view, and the image
 * view is shown only for entries marked hot. setVariable with id 1 stores the entry and sets bit
 * 1; invalidateAll sets bit 2. executeBindings applies both the visibility and the text whenever
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetor.v1.helper.adapter.recyclerview.PopSearchEntity;

public class PopSearchItemBinding extends CardBaseBinding {
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public PopSearchItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // Maps three slots and passes no id table.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, null));
    }

    private PopSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 1 is passed as the image, slot 0 as the container and slot 2 as the text view; all
        // three tags are cleared below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) this.container).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A null entry is accepted. On the next pass it gives empty text, and the image is
            // hidden because entityHot stays false.
            this.boundData = (PopSearchEntity)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            variableSet = false;
        }



        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so work requested during this pass is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int entityHot8gONE0 = 0;
        String entityName = null;
        PopSearchEntity entity = (PopSearchEntity)this.boundData;

        if ((dirtyFlags & 3L) != 0L) {
            boolean entityHot = false;
            if (entity != null) {
                entityName = entity.getName();
                entityHot = entity.isHot();
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= entityHot ? 8L : 4L;
            }
            // Hot gives 0 (View.VISIBLE) and otherwise 8 (View.GONE), so a non-hot item's image
            // takes no space.
            entityHot8gONE0 = entityHot ? 0 : 8;
        }

        // Both updates share one condition, so visibility and text always come from the same entry
        // snapshot.
        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setVisibility(entityHot8gONE0);
            TextViewBindingAdapter.setText(this.textView, entityName);
        }

    }


}
