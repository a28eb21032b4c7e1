/*
 * Fills a novel card from one Novel variable: the cover image, a finished badge, the title, the
 * author, the newest chapter name, the date and two labelled counts. setVariable stores the novel,
 * observes it in slot 0 and sets bit 0x1; invalidateAll sets bit 0x2; a whole-object change
 * notification from the novel also sets 0x1. When either bit is set, executeBindings reads every
 * needed value and writes all eight views in one block, so the views never disagree about which
 * novel they show. A null novel clears the texts, hides the badge and shows zeroed counts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.ixtetor.v1.helper.bean.CountBean;
import com.ixtetor.v1.helper.bean.Novel;
import com.ixtetor.v1.helper.bean.NovelNewsChapterBean;
import com.ixtetor.v1.helper.bean.PageViewBean;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import kotlin.jvm.internal.Intrinsics;

public class NovelCardBinding2 extends NovelCardBinding {

    /**
     * The card container in slot 9 and the guideline in slot 10 have ids but no expressions. Slots
     * 1 to 8 are found by layout tag.
     */
    public static final SparseIntArray ViewIdMap;
    static {
        ViewIdMap = new SparseIntArray();
        ViewIdMap.put(2131230907, 9);
        ViewIdMap.put(2131231006, 10);
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the bits are cleared. A novel set during this pass sets bit 0x1 again and
        // triggers another pass.
        Novel novel = this.novel;
        int novelCountFavorite = 0;
        String novelNewestChapterChapterName = null;
        long novelDirtyFlags = dirtyFlags & 3L;
        String favoriteText;
        String novelTitle;
        String chapterName;
        long novelDate;
        String pageviewText;
        String novelAuthor;
        String novelThumbnail = null;
        int novelIsFinishedViewVISIBLEViewINVISIBLE = 0;
        // Each nested bean has its own fallback. A null chapter leaves the subtitle null, and a
        // null pageview or count gives 0.
        if (novelDirtyFlags != 0L) {
            NovelNewsChapterBean novelNewestChapter;
            PageViewBean novelPageview;
            boolean novelIsFinished;
            CountBean novelCount;
            if (novel != null) {
                novelTitle = novel.getTitle();
                novelNewestChapter = novel.getNewestChapter();
                novelPageview = novel.getPageview();
                novelThumbnail = novel.getThumbnail();
                novelDate = novel.getDate();
                novelAuthor = novel.getAuthor();
                novelIsFinished = novel.isFinished();
                novelCount = novel.getCount();
            } else {
                novelIsFinished = false;
                novelDate = 0L;
                novelCount = null;
                novelTitle = null;
                novelNewestChapter = null;
                novelPageview = null;
                novelThumbnail = null;
                novelAuthor = null;
            }
            if (novelDirtyFlags != 0L) {
                // Records the branch in bit 8 or bit 4. The apply step tests only mask 3.
                dirtyFlags |= novelIsFinished ? 8L : 4L;
            }
            if (novelNewestChapter != null) {
                novelNewestChapterChapterName = novelNewestChapter.getChapterName();
            }
            int novelPageviewTotal = novelPageview != null ? novelPageview.getTotal() : 0;
            // INVISIBLE rather than GONE keeps the badge's space, so views constrained to it stay
            // in place.
            novelIsFinishedViewVISIBLEViewINVISIBLE = novelIsFinished ? View.VISIBLE : View.INVISIBLE;
            if (novelCount != null) {
                novelCountFavorite = novelCount.getFavorite();
            }
            // Worked example: a pageview total of 1500 gives the fixed label followed by "1500". A
            // missing pageview gives the label followed by "0".
            pageviewText = Intrinsics.stringPlus("\u700f\u89bd:", novelPageviewTotal);
            favoriteText = Intrinsics.stringPlus("\u6536\u85cf:", novelCountFavorite);
            chapterName = novelNewestChapterChapterName;
        } else {
            novelDate = 0L;
            novelAuthor = null;
            chapterName = null;
            favoriteText = null;
            pageviewText = null;
            novelTitle = null;
        }
        // All eight views are written together, including nulls when no novel is set.
        if ((dirtyFlags & 3L) != 0L) {
            imageBadge.setVisibility(novelIsFinishedViewVISIBLEViewINVISIBLE);
            VIewBindingKt.loadImage(imageCover, novelThumbnail);
            TextViewBindingAdapter.setText(authorView, novelAuthor);
            TextViewBindingAdapter.setText(subtitleView, chapterName);
            TextViewBindingAdapter.setText(countView, favoriteText);
            // The date helper receives 0 when there is no novel.
            VIewBindingKt.getDate(dateView, novelDate);
            TextViewBindingAdapter.setText(statusView, pageviewText);
            TextViewBindingAdapter.setText(titleView, novelTitle);
        }
    }

    public NovelCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, ViewIdMap));
    }
    private NovelCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scope 1 covers the novel's slot 0. The trailing 1 goes to the parent;
        // NovelListItemBinding passes 0 in the same place.
        super(bindingComponent, root, 1
            , (CardView) bindings[9]
            , (Guideline) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , 1
            );
        this.imageBadge.setTag(null);
        this.imageCover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.authorView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false without touching state.
        if (1 == i) {
            Novel novel = (Novel) variable;
            // Registering slot 0 replaces any listener on the previous novel, so only the current
            // one reports changes.
            updateRegistration(0, novel);
            this.novel = novel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNovel((Novel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNovel(Novel novel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
