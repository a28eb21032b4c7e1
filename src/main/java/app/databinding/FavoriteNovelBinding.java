/*
 * Binds one favorite-novel row. A FavoriteViewModel and a Novel are turned into image, text and
 * visibility updates on the row's views, and the view model's remove-enabled flag drives animMove
 * on the inner layout. Setting either variable, or a change in the observed Novel or
 * ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and touches only the views whose bits are set. The bits are
 * 0x1 for the edit-mode flag, 0x2 for the novel, 0x4 for the view model and 0x8 for full
 * invalidation.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetor.v1.helper.bean.Novel;
import com.ixtetor.v1.helper.bean.NovelNewsChapterBean;
import com.ixtetor.v1.helper.bean.PageViewBean;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.ui.favorite.FavoriteViewModel;
import kotlin.jvm.internal.Intrinsics;

public class FavoriteNovelBinding extends NovelItemBinding {

    /**
     * Maps the ids of views that have no binding expression to their index in the bindings array,
     * so mapBindings places them at indexes 9, 10 and 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230856, 9);
        sViewsWithIds.put(2131230846, 10);
        sViewsWithIds.put(2131231006, 11);
    }
    /**
     * The inner layout whose position animMove changes with edit mode; it comes from index 1 of
     * the bindings array.
     */
    public final ConstraintLayout mboundView1;

    public FavoriteNovelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 12-slot array: tagged views fill indexes 0 to
        // 8 and the id map fills 9 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FavoriteNovelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 is the edit-mode flag and slot 1
        // is the novel, which is what onFieldChange switches on.
        super(bindingComponent, root, 2
            , (CardView) bindings[10]
            , (AppCompatCheckBox) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , 1
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ClNovelItem.setTag(null);
        this.IvCover.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.TvAuthor.setTag(null);
        this.TvDate.setTag(null);
        this.IvSource.setTag(null);
        this.TvSourceCount.setTag(null);
        this.TvIntro.setTag(null);
        this.TvName.setTag(null);
        // Tagging the root with this binding lets the binding library find the binding again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run after super() returned, so this call
        // replaces its all-ones value with just 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks that executeBindings tests (0xd and 0xa), so every view
                // is bound on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 takes the view model, and a value that is not a FavoriteViewModel throws
        // ClassCastException here. Bit 0x4 only makes the edit-mode flag be read again, because
        // none of the novel fields depend on the view model.
        if (8 == variableId) {
            this.CacheHolder = (FavoriteViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (1 == variableId) {
            Novel novel = (Novel) variable;
            // Registering slot 1 makes later changes on this Novel reach onFieldChange; a new
            // novel replaces the old registration in that slot.
            updateRegistration(1, novel);
            this.ItemModel = novel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            // Ids other than 8 and 1 change no state and are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNovel((Novel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditMode(ObservableBoolean vmEditMode, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNovel(Novel novel, int fieldId) {
        // Only a whole-object change (field id 0) marks the novel dirty. Other property ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that lands while the
            // views are being set raises a new bit and a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteViewModel vm = (FavoriteViewModel) CacheHolder;
        Novel novel = ItemModel;
        boolean novelNewestChapterChapterNameMissing = false;
        boolean vmEditModeGet;

        // 0xd is 0x1, 0x4 and 0x8 together, so the edit-mode flag is read again when the flag
        // itself changed, the view model changed, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean vmEditMode;
            if (vm != null) {
                vmEditMode = vm.isRemoveEnabled();
            } else {
                vmEditMode = null;
            }
            // The registration is renewed on each read so that a new view model's flag is watched
            // in slot 0. With no view model the slot gets null and the flag counts as false.
            updateRegistration(0, vmEditMode);
            if (vmEditMode != null) {
                vmEditModeGet = vmEditMode.get();
            } else {
                vmEditModeGet = false;
            }
        } else {
            vmEditModeGet = false;
        }

        // 0xa is 0x2 plus 0x8, so the novel's fields are read only when the novel changed or all
        // views were invalidated.
        long novelDirty = dirtyFlags & 0xaL;
        String novelThumbnail;
        int statusVisibility;
        String pageviewText;
        String novelTitle;
        long novelDate;
        String novelAuthor;
        String novelNewestChapterChapterName;
        if (novelDirty != 0) {
            NovelNewsChapterBean novelNewestChapter;
            PageViewBean novelPageview;
            boolean novelFinished;
            // A null novel gives null text, a date of 0, a page-view total of 0 and not finished,
            // so the row still binds without throwing.
            if (novel != null) {
                novelTitle = novel.getTitle();
                novelNewestChapter = novel.getNewestChapter();
                novelPageview = novel.getPageview();
                novelThumbnail = novel.getThumbnail();
                novelDate = novel.getDate();
                novelAuthor = novel.getAuthor();
                novelFinished = novel.isFinished();
            } else {
                novelFinished = false;
                novelTitle = null;
                novelNewestChapter = null;
                novelPageview = null;
                novelThumbnail = null;
                novelAuthor = null;
                novelDate = 0L;
            }
            if (novelDirty != 0) {
                if (novelFinished) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (novelNewestChapter != null) {
                novelNewestChapterChapterName = novelNewestChapter.getChapterName();
            } else {
                novelNewestChapterChapterName = null;
            }
            // Without a page-view bean the total is 0, so the text becomes the fixed prefix
            // followed by "0".
            int novelPageviewTotal = novelPageview != null ? novelPageview.getTotal() : 0;
            // Finished novels show IvSource. Otherwise it is INVISIBLE, which keeps its space in
            // the layout.
            statusVisibility = novelFinished ? View.VISIBLE : View.INVISIBLE;
            if (novelNewestChapterChapterName == null) {
                novelNewestChapterChapterNameMissing = true;
            }
            // stringPlus appends the number's string form; for example, a total of 1234 gives the
            // prefix followed by "1234".
            pageviewText = Intrinsics.stringPlus("\u700f\u89bd:", novelPageviewTotal);
            if ((dirtyFlags & 0xaL) != 0) {
                if (novelNewestChapterChapterNameMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            // These placeholders are never applied, because the setters below are gated by the
            // same 0xa mask.
            statusVisibility = 0;
            pageviewText = null;
            novelThumbnail = null;
            novelTitle = null;
            novelNewestChapterChapterName = null;
            novelAuthor = null;
            novelDate = 0L;
        }

        long novelBind = dirtyFlags & 0xaL;
        if (novelBind != 0) {
            if (novelNewestChapterChapterNameMissing) {
                // A missing newest chapter becomes an empty string, so TvSourceCount is cleared
                // instead of keeping its earlier text.
                novelNewestChapterChapterName = "";
            }
        } else {
            novelNewestChapterChapterName = null;
        }
        if (novelBind != 0) {
            // All seven novel-driven views are updated in the same pass, under one mask.
            VIewBindingKt.loadImage(this.IvCover, novelThumbnail);
            TextViewBindingAdapter.setText(this.TvAuthor, novelAuthor);
            VIewBindingKt.getDate(this.TvDate, novelDate);
            this.IvSource.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.TvSourceCount, novelNewestChapterChapterName);
            TextViewBindingAdapter.setText(this.TvIntro, pageviewText);
            TextViewBindingAdapter.setText(this.TvName, novelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This runs under the same 0xd mask as the flag read, so the layout moves whenever
            // edit mode may have changed. It gets false when there is no view model.
            VIewBindingKt.animMove(this.mboundView1, vmEditModeGet);
        }
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
