/*
 * Fills a novel news item from a Novel bean: cover thumbnail, author, newest chapter name, date,
 * title, and a finished marker whose visibility follows the bean's finished flag. setVariable with
 * id 1 stores the bean and registers it in observable slot 0. Both a new bean and the bean's own
 * change notifications therefore set bit 0x1. executeBindings snapshots and clears the mask. On
 * bit 0x1 or the full-invalidation bit 0x2, it reads every property, including the nested newest
 * chapter, and writes all six views in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetor.v1.helper.binding.VIewBindingKt;

public class NovelNewsBinding extends NovelBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view at slot 7 is found by id; slots 0 to 6 come from view tags, which gives
        // the 8 slots requested below.
        sViewsWithIds.put(2131230846, 7);
    }

    private long mDirtyFlags = -1L;

    public NovelNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NovelNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the Novel bean in slot 0.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.cover.setTag(null);
        this.text.setTag(null);
        this.name.setTag(null);
        this.author.setTag(null);
        this.statusView.setTag(null);
        this.status.setTag(null);
        this.badge.setTag(null);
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
        // Reads the field once, so all properties come from the same bean.
        com.ixtetor.v1.helper.bean.Novel novelValue = novel;
        int novelIsFinishedViewVisible = 0;
        java.lang.String novelName = null;
        java.lang.String novelNewestChapterChapterName = null;
        java.lang.String novelThumbnail = null;
        long novelDateValue = 0;
        java.lang.String novelAuthor = null;
        boolean novelIsFinished = false;
        com.ixtetor.v1.helper.bean.NovelNewsChapterBean novelNewestChapter = null;

        // 0x3 is 0x1 plus 0x2. For example, after invalidateAll the mask is 0x2 and this block
        // still runs; with no bean it yields null strings, date 0 and finished false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (novelValue != null) {
                // read novel.title
                novelName = novelValue.getTitle();
                // read novel.newestChapter
                novelNewestChapter = novelValue.getNewestChapter();
                // read novel.thumbnail
                novelThumbnail = novelValue.getThumbnail();
                // read novel.date
                novelDateValue = novelValue.getDate();
                // read novel.author
                novelAuthor = novelValue.getAuthor();
                // read novel.isFinished()
                novelIsFinished = novelValue.isFinished();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (novelIsFinished) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // The chapter is a nested object, so a bean without a newest chapter, or no bean at
            // all, leaves the chapter name null instead of throwing.
            if (novelNewestChapter != null) {
                // read novel.newestChapter.chapterName
                novelNewestChapterChapterName = novelNewestChapter.getChapterName();
            }
            // read novel.isFinished() ? View.VISIBLE : View.INVISIBLE
            novelIsFinishedViewVisible = ((novelIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VIewBindingKt.loadImage(this.cover, novelThumbnail);
            // Targets follow the data, not the view names: name gets the author, author the
            // chapter name, and badge the title.
            TextViewBindingAdapter.setText(this.name, novelAuthor);
            TextViewBindingAdapter.setText(this.author, novelNewestChapterChapterName);
            // getDate receives the raw long, which is 0 when there is no bean.
            VIewBindingKt.getDate(this.statusView, novelDateValue);
            this.status.setVisibility(novelIsFinishedViewVisible);
            TextViewBindingAdapter.setText(this.badge, novelName);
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
            // Assigned, not ORed: 0x2 alone satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNovel((com.ixtetor.v1.helper.bean.Novel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNovel(com.ixtetor.v1.helper.bean.Novel Novel, int fieldId) {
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
            // Moving slot 0 to the new bean first means only the current bean's notifications set
            // bit 0x1.
            updateRegistration(0, (com.ixtetor.v1.helper.bean.Novel) variable);
            this.novel = (com.ixtetor.v1.helper.bean.Novel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            // Any id other than 1 is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
