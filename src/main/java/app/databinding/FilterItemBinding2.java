/*
 * Binds one filter entry to a text view. The text is the name from the entry's detail, and the
 * text colour is one of two colour resources, chosen by whether the entry is chosen. setVariable
 * sets bit 1 and invalidateAll sets bit 2, and each schedules a rebind. executeBindings updates
 * the text and colour when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetor.v1.helper.adapter.recyclerview.FilterItemEntity;
import com.ixtetor.v1.helper.bean.TypesInsideData;

public class FilterItemBinding2 extends CardBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public FilterItemBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding
                        .mapBindings(bindingComponent, root, 3, null,
                                VIEW_IDS));
    }

    private FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0 holds the container, slot 1 the text view and slot 2 the image view placed by id.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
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
        // Variable id 1 takes the entry; a non-null value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            this.boundData = (FilterItemEntity)variable;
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
            // Copies and clears the flags under the lock, so a setVariable during the update
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int choosedColor = 0;
        int colorResId = 0;
        TypesInsideData detail = null;
        String name = null;
        boolean isChoosedFlags = false;

        FilterItemEntity entity = (FilterItemEntity)this.boundData;

        if ((dirtyFlags & 3L) != 0L) {
            if (entity != null) {
                detail = entity.getDetail();
                isChoosedFlags = entity.isChoosed();
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isChoosedFlags ? 8L : 4L;
            }

            // The chosen state picks the colour resource. A null entry counts as not chosen and
            // gets the second id.
            if (isChoosedFlags) {
                colorResId = 2131034244;
            } else {
                colorResId = 2131034239;
            }

            // Resolves the resource id to a colour int through the text view, so the colour
            // follows that view's context.
            choosedColor = ViewDataBinding.getColorFromResource(this.textView, colorResId);
            if (detail != null) {
                // With no detail, the name stays null and the text view ends up empty.
                name = detail.getName();
            }
        }

        // Text and colour are written together on every dirty pass, so a change in the chosen
        // state alone still rewrites the text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, name);
            this.textView.setTextColor(choosedColor);
        }

    }

    static {
        // Only the image view is placed by id, in slot 2.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131231277, 2);
    }
}
