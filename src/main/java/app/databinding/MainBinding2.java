/*
 * Wraps the main screen layout, a root ConstraintLayout with a bottom navigation view and a
 * FrameLayout for the fragment host, in a binding object. The public constructor maps the tree
 * into three slots using sViewsWithIds, and the private one passes them to the superclass. No data
 * is bound: invalidateAll() sets a flag, executeBindings() clears it, and setVariable() accepts id
 * 8 and only casts the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.main.MainViewModel;

public class MainBinding2 extends MainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // nav_view goes to slot 1 and nav_host_fragment to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.nav_view, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public MainBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private MainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on that table: slot 2 must be the FrameLayout and slot 1 the
        // BottomNavigationView, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (BottomNavigationView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // This marks a full rebind, which executeBindings() clears without touching any view.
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
        // Any id other than 8 returns false, meaning this binding does not take that variable.
        if (8 != variableId) {
            return false;
        }
        MainViewModel model = (MainViewModel) value;
        return true;
    }
}
