/*
 * Binds a FilterEntity to a selectable filter item made of a container, an icon and a label. A
 * chosen entity paints icon and label with one shared colour resource, while an unchosen one gives
 * each its own colour; the label always shows the entity's name. setVariable sets bit 1 and
 * invalidateAll bit 2, and executeBindings applies all three view updates whenever either bit is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.adapter.recyclerview.FilterEntity;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterItemBinding extends CardBaseBinding {
    /**
     * -1 sets every bit so the first executeBindings paints the item.
     */
    public long mDirtyFlags = -1;

    public FilterItemBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed, so all three views are found through their tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private FilterItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayout) this.container).setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        FilterEntity filterEntity = (FilterEntity) this.boundData;
        long entityFlags = dirtyFlags & 3;
        boolean flag = false;
        int color = 0;
        int color2 = 0;
        if (entityFlags != 0) {
            // With a null entity the flag stays false and the name null, so the item gets the
            // unchosen colours and empty text.
            if (filterEntity != null) {
                boolean choosed = filterEntity.isChoosed();
                String name = filterEntity.getName();
                flag = choosed;
                str = name;
            }
            if (entityFlags != 0) {
                if (flag) {
                    dirtyFlags = dirtyFlags | 8 | 32;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 16;
                }
            }
            AppCompatImageView view = this.imageView;
            // For example isChoosed() true gives both colours from resource 2131034244, while
            // false gives 2131034243 to the icon and 2131034739 to the label.
            int colorFromResource = flag ? getColorFromResource(view, 2131034244) : getColorFromResource(view, 2131034243);
            color2 = flag ? getColorFromResource(this.textView, 2131034244) : getColorFromResource(this.textView, 2131034739);
            color = colorFromResource;
        }
        if ((dirtyFlags & 3) != 0) {
            // The tint goes through a project binding helper, while the text and its colour are
            // set directly on the label.
            VIewBindingKt.setImageTint(this.imageView, color);
            TextViewBindingAdapter.setText(this.textView, str);
            this.textView.setTextColor(color2);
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
        // No observables are registered, so a change inside a FilterEntity, such as its chosen
        // state, is not drawn until setVariable or invalidateAll is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 != variableId) {
            return false;
        }
        // Accepts only variable id 1; a value of another type fails this cast.
        this.boundData = (FilterEntity) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
