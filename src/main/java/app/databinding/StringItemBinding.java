/*
 * Keeps a single String variable and writes it into a text view from SettingsBinding when the
 * variable is set or the binding is invalidated. setVariable with id 1 stores the value and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the flags, then pushes
 * the string when either bit is set.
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

/**
 * Binds a plain String to the text view held in TvNovel. The field textView here holds that
 * String, not a view.
 */
public class StringItemBinding extends SettingsBinding {

    public static final SparseIntArray VIEW_IDS;


    /**
     * -1 until the constructor's invalidateAll sets the value to 2; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    public String textView;

    public StringItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                        VIEW_IDS));
    }

    private StringItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the ConstraintLayout, slots 3 and 2 as the two image views placed by
        // VIEW_IDS, and slot 1 as the text view.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) this.TvTheme).setTag(null);
        ((AppCompatTextView) this.TvNovel).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }


    public boolean onFieldChange(int localFieldId, Object item, int fieldId) {
        return false;
    }


    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A null string is allowed and empties the text view on the next
        // pass.
        if (1 == variableId) {

            // A non-null value that is not a String throws ClassCastException here.
            this.textView = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            variableSet = false;
        }


        return variableSet;
    }


    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a string set during the update
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String textView = (java.lang.String) this.textView;

        // Mask 3 is the variable bit plus the invalidate bit. For example, right after
        // construction the flags are 2, so the text is set to null before any string arrives.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText((AppCompatTextView) this.TvNovel, textView);
        }
    }

    static {
        // Only the two image views are placed by id; slots 0 and 1 are not listed here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131231283, 2);
        VIEW_IDS.put(2131231281, 3);
    }
}
