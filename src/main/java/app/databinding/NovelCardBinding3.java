/*
 * Binds a card layout to a Novel bean held in the base class's pager field. The thumbnail loads
 * into one image, the finished flag sets another image VISIBLE or INVISIBLE, and the date and
 * title fill two text views. setVariable with id 1 stores the bean, registers it in observable
 * slot 0 and sets bit 0x1, and the bean's own notifications set the same bit through
 * onChangePager. executeBindings snapshots and clears the mask, then reads all four properties
 * whenever 0x1 or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetor.v1.helper.binding.VIewBindingKt;

public class NovelCardBinding3 extends ViewPagerBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view at slot 5 is found by id; slots 0 to 4 come from view tags, which makes
        // the 6 slots requested below.
        sViewsWithIds.put(2131230906, 5);
    }

    private long mDirtyFlags = -1L;

    public NovelCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NovelCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the Novel bean.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        ((AppCompatImageView) this.imageFirst).setTag(null);
        ((AppCompatImageView) this.imageSecond).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads pager once, so every property below comes from the same bean.
        com.ixtetor.v1.helper.bean.Novel pagerNovel = (com.ixtetor.v1.helper.bean.Novel) pager;
        boolean pagerIsFinished = false;
        int imageFinishVisibility = 0;
        java.lang.String pagerTitle = null;
        java.lang.String pagerNovelThumbnail = null;
        long pagerNovelDate = 0;

        // 0x3 is 0x1 (bean set or changed) plus 0x2 (full invalidation). A null bean leaves title
        // and thumbnail null, date 0 and finished false, so the finish image becomes INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


            if (pagerNovel != null) {
                // read pager.title
                pagerTitle = pagerNovel.getTitle();
                // read pager.thumbnail
                pagerNovelThumbnail = pagerNovel.getThumbnail();
                // read pager.date
                pagerNovelDate = pagerNovel.getDate();
                // read pager.finished
                pagerIsFinished = pagerNovel.isFinished();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pagerIsFinished) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read pager.finished ? View.VISIBLE : View.INVISIBLE
            imageFinishVisibility = ((pagerIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ((AppCompatImageView) this.imageFirst).setVisibility(imageFinishVisibility);
            VIewBindingKt.loadImage((AppCompatImageView) this.imageSecond, pagerNovelThumbnail);
            VIewBindingKt.getDate(this.textFirst, pagerNovelDate);
            TextViewBindingAdapter.setText(this.textSecond, pagerTitle);
        }
        // The alpha is constant, so it is set only on full invalidation. For example, a pass with
        // mask 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // View.setAlpha exists only from API level 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.textFirst.setAlpha(0.7f);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies both the 0x3 block and the 0x2 alpha step in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePager((com.ixtetor.v1.helper.bean.Novel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePager(com.ixtetor.v1.helper.bean.Novel Pager, int fieldId) {
        // Only fieldId 0 counts as a change of the bean as a whole.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Registering first moves slot 0's listener to the new bean, so only the current
            // bean's notifications set bit 0x1.
            updateRegistration(0, (com.ixtetor.v1.helper.bean.Novel) variable);
            this.pager = (com.ixtetor.v1.helper.bean.Novel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
