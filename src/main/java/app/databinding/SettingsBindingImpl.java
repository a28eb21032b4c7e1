/*
 * Binds a settings layout that has views but no bound variables. The constructor maps six slots,
 * passes five of them to the first SettingsBinding constructor and requests one rebind. The rebind
 * only clears the 0x1 dirty bit, onFieldChange ignores every change, and setVariable reports every
 * id as handled.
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

public class SettingsBindingImpl extends SettingsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by these ids, while slot 0, the root, is found through its tag,
        // which the constructor clears.
        sViewsWithIds.put(2131231067, 1);
        sViewsWithIds.put(2131231526, 2);
        sViewsWithIds.put(2131231481, 3);
        sViewsWithIds.put(2131231450, 4);
        sViewsWithIds.put(2131231439, 5);

    }

    public long mDirtyFlags;

    public SettingsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the base constructor.
    private SettingsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // No local field slots are reserved because nothing observable is registered. Slot 1 goes
        // to IvAvatar, 5 to TvNovel, 4 to TvTheme, 3 to TvRss and 2 to TvUpdate.
        super(component, view, 0, ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and hasPendingBindings stays true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and value without storing anything.
        return true;
    }
}
