/*
 * Binds an overlay that plays a fixed animated drawable in its image view, with no bound
 * variables. The constructor passes five container and text views to SettingsBinding, keeps the
 * root frame and the image view itself, and calls invalidateAll. The resulting bit 0x1 makes the
 * first executeBindings load the drawable. After that, only another invalidateAll sets the bit
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.binding.VIewBindingKt;

public class GifOverlayBinding extends SettingsBinding {

    /**
     * Slots 2 to 6 are views with ids handed to the parent. Slot 0 is the root frame and slot 1
     * the image view, both found by tag.
     */
    public static final SparseIntArray ViewIdMap;
    static {
        ViewIdMap = new SparseIntArray();
        ViewIdMap.put(2131231108, 2);
        ViewIdMap.put(2131231107, 3);
        ViewIdMap.put(2131231535, 4);
        ViewIdMap.put(2131231105, 5);
        ViewIdMap.put(2131231106, 6);
        }
    public long mDirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The drawable is loaded only while bit 0x1 is set, so later passes leave the running
        // image alone.
        if ((dirtyFlags & 1L) != 0) {
            AppCompatImageView view = imageView;
            // The drawable is resolved with the image view's own context before it is handed to
            // the animated-image helper.
            VIewBindingKt.loadImageGif(view, AppCompatResources.getDrawable(view.getContext(), 2131165379));
        }
    }

    public GifOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match indexes 0 to 6 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, ViewIdMap));
    }
    private GifOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int i, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
