/*
 * Binds one report option: a selection icon in imageView and the option's text in contentView.
 * setVariable() stores the ReportBean under id 1 and sets dirty bit 1, and invalidateAll() sets
 * bit 2. On either bit, executeBindings() picks ic_select or ic_unselect from isSelect() and reads
 * the text through getReportData().
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean;
import com.ixtetor.v1.helper.bean.ReportData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ReportItemBinding extends ReadModeBinding {

    /**
     * Starting at -1 marks everything pending until the first executeBindings() call.
     */
    public long mDirtyFlags = -1L;

    /**
     * Held in this class, because the superclass constructor receives only the image view.
     */
    public final AppCompatTextView contentView;

    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id table, the library fills the three slots from the layout's binding tags,
        // not from resource ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and handed on here.
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], 1);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView = (AppCompatTextView) bindings[2];
        this.contentView.setTag(null);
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
        ReportBean bean = (ReportBean) this.mData;
        boolean changed = (dirtyFlags & 3L) != 0L;
        String str = null;
        Drawable drawable;
        if (changed) {
            // A null bean counts as unselected and gives null text, so the unselect icon is shown
            // with no text.
            boolean selected = bean != null ? bean.isSelect() : false;
            ReportData reportData = bean != null ? bean.getReportData() : null;
            if (changed) {
                // Bits 8 and 4 only mark the branch in the local copy; the write test below masks
                // with 3, so they do not change what is written.
                dirtyFlags |= selected ? 8L : 4L;
            }
            // The drawable is resolved from the image view's context on each pass; for example,
            // isSelect() true picks R.drawable.ic_select.
            drawable = AppCompatResources.getDrawable(this.imageView.getContext(), selected ? R.drawable.ic_select : R.drawable.ic_unselect);
            str = reportData != null ? reportData.getText() : null;
        } else {
            drawable = null;
        }
        // For example, setVariable() leaves the flags at 1, and 1 & 3 is nonzero, so the icon and
        // the text are both rewritten.
        if ((dirtyFlags & 3L) != 0) {
            this.imageView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.contentView, str);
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
        // The cast throws ClassCastException for a value that is not a ReportBean, before any flag
        // is set.
        this.mData = (ReportBean) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
