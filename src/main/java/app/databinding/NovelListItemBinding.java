/*
 * Fills a novel list row from one Novel variable: the cover, a finished badge, the title, the
 * author, the newest chapter, the date and two labelled counts. The bit 0x1 comes from setVariable
 * or a whole-object change of the observed novel, and bit 0x2 comes from invalidateAll. Either bit
 * makes executeBindings recompute all values and write every view together. It matches
 * NovelCardBinding2 step for step, except that the card container comes from a different view id
 * and the last constructor argument passed to the parent is 0.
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

public class NovelListItemBinding extends NovelCardBinding {

    /**
     * Slot 9 is the card container and slot 10 a guideline. Neither has an expression, so both are
     * mapped by id.
     */
    public static final SparseIntArray ViewIdMap;
    static {
        ViewIdMap = new SparseIntArray();
        ViewIdMap.put(2131230905, 9);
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
        // Read after the bits are cleared, so a novel set mid-pass leaves bit 0x1 set for a
        // further pass.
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
        if (novelDirtyFlags != 0L) {
            NovelNewsChapterBean novelNewestChapter;
            PageViewBean novelPageview;
            boolean novelIsFinished;
            CountBean novelCount;
            // With no novel, every field takes its empty value: false for finished, 0 for the date
            // and null for the rest.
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
                // Bit 8 marks the finished branch and bit 4 the other. The apply block below
                // checks mask 3 only.
                dirtyFlags |= novelIsFinished ? (1L << 3) : (1L << 2);
            }
            if (novelNewestChapter != null) {
                novelNewestChapterChapterName = novelNewestChapter.getChapterName();
            }
            // A missing pageview bean counts as 0 instead of throwing.
            int novelPageviewTotal = novelPageview != null ? novelPageview.getTotal() : 0;
            // A finished novel shows the badge. Otherwise it is INVISIBLE, keeping its layout
            // space.
            novelIsFinishedViewVISIBLEViewINVISIBLE = novelIsFinished ? View.VISIBLE : View.INVISIBLE;
            if (novelCount != null) {
                novelCountFavorite = novelCount.getFavorite();
            }
            // Worked example: 37 favorites with no count bean present still give 0, so the label
            // is followed by "0". With a count bean reporting 37, the label is followed by "37".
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
        // Every view is updated in one block, so a null novel clears all texts at once.
        if ((dirtyFlags & 3L) != 0) {
            imageBadge.setVisibility(novelIsFinishedViewVISIBLEViewINVISIBLE);
            VIewBindingKt.loadImage(imageCover, novelThumbnail);
            TextViewBindingAdapter.setText(authorView, novelAuthor);
            TextViewBindingAdapter.setText(subtitleView, chapterName);
            TextViewBindingAdapter.setText(countView, favoriteText);
            VIewBindingKt.getDate(dateView, novelDate);
            TextViewBindingAdapter.setText(statusView, pageviewText);
            TextViewBindingAdapter.setText(titleView, novelTitle);
        }
    }
    public NovelListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, ViewIdMap));
    }
    private NovelListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Scope 1 is the single observed slot for the novel. The final 0 differs from the 1 used
        // by NovelCardBinding2.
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
            , 0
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
        // Id 1 is the novel. Any other id is rejected with false.
        if (1 == i) {
            Novel novel = (Novel) variable;
            // Observing slot 0 routes the novel's change notifications to onChangeNovel and drops
            // the listener on any previous novel.
            updateRegistration(0, novel);
            this.novel = novel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property listeners that variable id 1 changed before the rebind is queued.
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
