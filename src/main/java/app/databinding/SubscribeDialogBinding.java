/*
 * Binds two text views of a dialog from two variables: a String (id 7, bit 0x1) and a Boolean (id
 * 4, bit 0x2), with bit 0x4 for full invalidation. executeBindings chooses between two fixed title
 * strings by the Boolean for fourthTextView. It sets thirdTextView to the String when the Boolean
 * is true and to a fixed string when it is false. No observables are registered, so only
 * setVariable or invalidateAll can start a pass.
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

public class SubscribeDialogBinding extends ItemBaseBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the three id-only views at indexes 3 to 5.
        sViewsWithIds.put(2131231070, 3);
        sViewsWithIds.put(2131231493, 4);
        sViewsWithIds.put(2131231439, 5);
    }

    public SubscribeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SubscribeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; index 0 is the root layout passed as the base class's rootLayout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and the 0x6 masks, so the first pass sets both
                // text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 7 stores the String and sets 0x1, which only affects thirdTextView.
        if (7 == variableId) {
            this.textValue = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            // Any id other than 7 and 4 returns false without touching any state.
            if (4 != variableId) {
                return false;
            }
            // A value that is not a Boolean throws ClassCastException here; null is accepted and
            // later read as false.
            this.flagValue = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flagValueUnbox = false;
        String textValue = this.textValue;
        Boolean flagValue = this.flagValue;
        String thirdText = null;
        String titleText;

        if ((dirtyFlags & 0x7L) != 0) {
                // The Boolean is unboxed whenever any bit is set, because the third text depends
                // on it even when only the String changed.
                flagValueUnbox = ViewDataBinding.safeUnbox(flagValue);
                if((dirtyFlags & 0x6L) != 0) {
                    if(flagValueUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(flagValueUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x6 means the Boolean changed or everything was invalidated; a change to the
                // String alone (0x1) leaves fourthTextView as it is.
                if ((dirtyFlags & 0x6L) != 0) {
                    titleText = flagValueUnbox
                            ? "\u60a8\u8981\u958b\u555f\u6b64\u672c\u5c0f\u8aaa\u66f4\u65b0\u901a\u77e5\u55ce\uff1f"
                            : "\u60a8\u8981\u89e3\u9664\u6b64\u672c\u5c0f\u8aaa\u66f4\u65b0\u901a\u77e5\u55ce?";
                } else {
                    titleText = null;
                }
        } else {
            titleText = null;
        }
        long thirdTextDirty = dirtyFlags & 0x7L;
        if (thirdTextDirty != 0) {
            // For example, with the flag true and the text "X" the result is "X"; with the flag
            // false or null it is the fixed string, whatever the String holds.
            thirdText = !flagValueUnbox ? "\u662f\u5426\u89e3\u9664\u8a02\u95b1" : textValue;
        }
        if (thirdTextDirty != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, thirdText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, titleText);
        }
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
