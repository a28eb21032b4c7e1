/*
 * Binds a novel list item card to a Novel bean and a Boolean moving flag. The bean fills the
 * title, author, date, cover, selection checkbox, finished-status icon, newest chapter name and a
 * page-view label, and the flag animates the inner container. setVariable accepts id 1 for the
 * item, which is also observed as local field 0, and id 3 for the flag; each marks its bit and
 * requests a rebind. executeBindings takes a copy of the bits and clears them under the lock,
 * refreshes the item views only on bit 1 or 4, and runs the move animation only on bit 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.bean.Novel;
import com.ixtetor.v1.helper.bean.NovelNewsChapterBean;
import com.ixtetor.v1.helper.bean.PageViewBean;
import com.ixtetor.v1.helper.binding.VIewBindingKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class NovelItemBinding2 extends NovelItemBinding {

    public static final SparseIntArray viewIndexes;
    // Bits: 1 = novel, 2 = moving flag, 4 = full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout container2;

    static {
        viewIndexes = new SparseIntArray();
        // The check line and end line are found by id as indices 10 and 11; the other ten indices
        // come from mapBindings reading the layout.
        viewIndexes.put(R.id.check_line, 10);
        viewIndexes.put(R.id.end_line, 11);
    }

    public NovelItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes));
    }

    private NovelItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, the Novel item, is registered as slot 0 in setVariable. The view at
        // index 2 is not passed to the base and is kept here as container2.
        super(bindingComponent, view, 1, (CardView) bindings[10], (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[0], (Guideline) bindings[11], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], 0);
        this.CbNovel.setTag(null);
        this.ClNovelItem.setTag(null);
        this.IvCover.setTag(null);
        this.container2 = (ConstraintLayout) bindings[2];
        this.container2.setTag(null);
        this.TvAuthor.setTag(null);
        this.TvDate.setTag(null);
        this.IvSource.setTag(null);
        this.TvSourceCount.setTag(null);
        this.TvIntro.setTag(null);
        this.TvName.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // CacheHolder holds the moving flag stored by setVariable id 3; it is read as a Boolean
        // and may be null.
        Boolean moving2 = (Boolean) this.CacheHolder;
        Novel item = this.ItemModel;
        boolean latestChapterTextEmpty = false;
        boolean moving;
        if ((6 & dirtyFlags) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag animates as not moving.
            moving = ViewDataBinding.safeUnbox(moving2);
        } else {
            moving = false;
        }
        // Mask 5 is bit 1 (item changed) plus bit 4 (full invalidate).
        long itemDirty = dirtyFlags & 5;
        boolean selected2;
        String thumbnail;
        int statusVisibility2;
        String viewsText;
        String title2;
        long date;
        String authorName;
        String latestChapterText2;
        if (itemDirty != 0) {
            NovelNewsChapterBean chapter;
            PageViewBean page;
            boolean completed;
            if (item != null) {
                title2 = item.getTitle();
                chapter = item.getNewestChapter();
                page = item.getPageview();
                selected2 = item.isSelected();
                thumbnail = item.getThumbnail();
                date = item.getDate();
                authorName = item.getAuthor();
                completed = item.isFinished();
            } else {
                // With no item, every value falls back to null, false or 0, so the text is
                // cleared, the box is unchecked and the status icon is made invisible.
                completed = false;
                title2 = null;
                chapter = null;
                page = null;
                selected2 = false;
                thumbnail = null;
                authorName = null;
                date = 0;
            }
            if (itemDirty != 0) {
                // Records the finished (64) or unfinished (32) outcome, but only in the local
                // copy, because the stored flags were already cleared.
                dirtyFlags |= completed ? 64 : 32;
            }
            latestChapterText2 = chapter != null ? chapter.getChapterName() : null;
            // A missing page-view bean counts as 0 views.
            int pageviews = page != null ? page.getTotal() : 0;
            // Status image is visible only for finished novels
            statusVisibility2 = completed ? 0 : 4;
            // A null chapter or a null chapter name marks the chapter text as empty, and that text
            // is replaced by "" below.
            if (latestChapterText2 == null) {
                latestChapterTextEmpty = true;
            }
            // Appends the total to the fixed views prefix; for example, a total of 120 yields the
            // prefix followed by 120.
            viewsText = Intrinsics.stringPlus("瀏覽:", pageviews);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= latestChapterTextEmpty ? 16 : 8;
            }
        } else {
            selected2 = false;
            viewsText = null;
            statusVisibility2 = 0;
            thumbnail = null;
            title2 = null;
            latestChapterText2 = null;
            authorName = null;
            date = 0;
        }
        long bindDirty = 5 & dirtyFlags;
        if (bindDirty != 0) {
            // A null chapter name is shown as an empty string rather than passed on as null.
            if (latestChapterTextEmpty) {
                latestChapterText2 = "";
            }
        } else {
            latestChapterText2 = null;
        }
        if (bindDirty != 0) {
            // All eight item views are written together whenever bit 1 or 4 is set; loadImage
            // receives the thumbnail string and getDate receives the raw long date.
            CompoundButtonBindingAdapter.setChecked(this.CbNovel, selected2);
            VIewBindingKt.loadImage(this.IvCover, thumbnail);
            TextViewBindingAdapter.setText(this.TvAuthor, authorName);
            VIewBindingKt.getDate(this.TvDate, date);
            this.IvSource.setVisibility(statusVisibility2);
            TextViewBindingAdapter.setText(this.TvSourceCount, latestChapterText2);
            TextViewBindingAdapter.setText(this.TvIntro, viewsText);
            TextViewBindingAdapter.setText(this.TvName, title2);
        }
        // Mask 6 is the moving flag changing or a full invalidate; an item change alone does not
        // rerun the animation.
        if ((6 & dirtyFlags) != 0) {
            VIewBindingKt.animMove(this.container2, moving);
        }
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return this.dirtyFlags != 0;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both mask 5 and mask 6, so a full invalidate refreshes the item views
            // and the animation.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Novel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(Novel Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 stores the moving flag and marks bit 2; the flag is not registered as an
        // observable.
        if (3 == variableId) {
            this.CacheHolder = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (1 != variableId) {
            return false;
        } else {
            Novel item = (Novel) variable;
            // Registers the new item as observable slot 0 before storing it, so later changes to
            // the bean reach onChangeItem and mark bit 1.
            updateRegistration(0, item);
            ItemModel = item;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        return true;
    }
}
