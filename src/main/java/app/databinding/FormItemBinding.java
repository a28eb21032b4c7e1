/*
 * Holds the views of a form item layout for a SubscribeBinding base but binds no data. Seven views
 * are located by id or as the root and passed to the base. executeBindings only clears the flag
 * that invalidateAll set, onFieldChange observes nothing, and setVariable accepts any id without
 * storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;

public class FormItemBinding extends SubscribeBinding {
    /**
     * -1 marks the binding as pending from construction; the constructor's invalidateAll then sets
     * it to 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Ids map to indices 1 to 6; index 0 is the root view.
        viewIndexes.put(R.id.form_container, 1);
        viewIndexes.put(R.id.order_time, 2);
        viewIndexes.put(R.id.out_time, 3);
        viewIndexes.put(R.id.comment_input, 4);
        viewIndexes.put(R.id.nickname, 5);
        viewIndexes.put(R.id.comment_line, 6);
    }

    public FormItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }

    private FormItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With zero local fields nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, view, 0, (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) this.container).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return this.dirtyFlags != 0;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so callers treat each variable
        // as handled.
        return true;
    }
}
