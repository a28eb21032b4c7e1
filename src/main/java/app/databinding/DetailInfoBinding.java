/*
 * Concrete binding that fills a novel detail card from a DetailViewModel: cover image, rating bar,
 * count and chapter texts, summary, a continue text, and favorite and subscribe views (leftView,
 * rightView). A new view model, an invalidateAll call, or a change in one of three observed
 * sources (the loadingVisible and errorVisible ObservableFields and the novelData LiveData) sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the sources whose masks match, re-registers each one, derives display values
 * and writes them to the views. The bits are 0x1 loading, 0x2 error, 0x4 novel data, 0x8 view
 * model and 0x10 invalidate-all.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.helper.model.data.NovelData;
import com.ixtetor.v1.ui.detail.DetailViewModel;
import com.willy.ratingbar.ScaleRatingBar;

import kotlin.jvm.internal.Intrinsics;

public class DetailInfoBinding extends DetailBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps nine layout view ids to slots 17 to 25. These views only need references and carry
        // no bound expressions; slots 0 to 16 are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230846, 17);
        sViewsWithIds.put(2131230869, 18);
        sViewsWithIds.put(2131231010, 19);
        sViewsWithIds.put(2131231100, 20);
        sViewsWithIds.put(2131230995, 21);
        sViewsWithIds.put(2131230992, 22);
        sViewsWithIds.put(2131230996, 23);
        sViewsWithIds.put(2131230993, 24);
        sViewsWithIds.put(2131230994, 25);
    }

    /**
     * Two bound views with no field in the base class. Slot 16 receives an image from loadImageGif
     * on invalidate-all, and slot 15 follows loadingVisible.
     */
    public final AppCompatImageView mboundView16;
    public final ConstraintLayout mboundView15;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x10
     * before any binding pass.
     */
    public long mDirtyFlags = -1L;


    public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the observed sources, numbered as in onFieldChange: 0
        // loadingVisible, 1 errorVisible, 2 novelData.
        super(bindingComponent, root, 3
                , (CardView) bindings[17], (ConstraintLayout) bindings[18], (Guideline) bindings[22], (Guideline) bindings[24]
                , (Guideline) bindings[25], (Guideline) bindings[21], (Guideline) bindings[23], (Guideline) bindings[19]
                , (AppCompatImageView) bindings[1], (LinearLayout) bindings[20], (ScaleRatingBar) bindings[7], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11]
                , (TextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]);
        // Once the slot array is filled, the binding tags on the bound views are cleared, and the
        // root view is tagged with this binding instead.
        this.coverView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.ratingBar.setTag(null);
        this.authorView.setTag(null);
        this.dateView.setTag(null);
        this.chapterView.setTag(null);
        this.statusView.setTag(null);
        this.summaryView.setTag(null);
        this.leftView.setTag(null);
        this.viewCountView.setTag(null);
        this.titleView.setTag(null);
        this.ratingTextView.setTag(null);
        this.extraView.setTag(null);
        this.rightView.setTag(null);
        this.tagView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // 26 slots in total: 17 tagged bound views (0 to 16) plus the 9 id-only views from
        // sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every section mask (0x19, 0x1a, 0x1c). The next pass therefore
            // re-reads all sources and writes all views, and it also runs the block that only 0x10
            // enables.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one handled; the cast throws ClassCastException if the value
        // is not a DetailViewModel.
        if (8 == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of all three section masks, so a new view model causes every source to
            // be re-read and each listener to be re-registered against the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local field id passed to updateRegistration or
        // updateLiveDataRegistration. Returning true makes ViewDataBinding schedule a rebind;
        // false leaves the views as they are.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelErrorVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelNovelData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(ObservableField<Boolean> ViewModelLoadingVisible, int fieldId) {
        // Only field id 0 sets the loading bit 0x1; other ids return false and cause no rebind.
        // The error and novel-data handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(ObservableField<Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelData(MutableLiveData ViewModelNovelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means a change arriving
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or its novel data is null:
        // null text, a 0.0 rating, INVISIBLE (0 is not INVISIBLE, so the visibility values are
        // always overwritten inside their section before use).
        boolean viewModelErrorVisibleNot = false;
        java.lang.String viewModelNovelDataTitle = null;
        int viewModelErrorVisibleTextColor = 0;
        float viewModelNovelDataScore = 0.0f;
        java.lang.String viewModelNovelDataAuthor = null;
        Drawable viewModelNovelDataIsSubscribeDrawable = null;
        java.lang.String stringPageViewCount = null;
        java.lang.String viewModelNovelDataDescription = null;
        java.lang.String stringChapterTotal = null;
        java.lang.String viewModelNovelDataThumbnail = null;
        Drawable viewModelErrorVisibleBackground = null;
        java.lang.String viewModelNovelDataCurChapterName = null;
        java.lang.String viewModelNovelDataIsSubscribeText = null;
        boolean viewModelNovelDataCurChapterNameIsEmpty = false;
        boolean viewModelNovelDataScoreEquals0Float = false;
        Drawable drawableFavorite = null;
        int viewModelNovelDataIsFinishedViewVISIBLEViewINVISIBLE = 0;
        long viewModelNovelDataDate = 0L;
        int viewModelLoadingVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String stringCollectCount = null;
        java.lang.String viewModelNovelDataIsFavoriteText = null;

        // 0x1f is the union of the five input bits; a pass with none of them reads no source.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = loading 0x1 + view model 0x8 + invalidate 0x10. A loadingVisible change alone
            // therefore rebuilds only this section and the mboundView15 write.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                // Re-registering on every pass moves the listener to the current model's field, or
                // removes it when the model or field is null.
                updateRegistration(0, viewModelLoadingVisible);
                // safeUnbox turns a missing field or a null value into false, so loading then maps
                // to INVISIBLE for mboundView15.
                boolean viewModelLoadingVisibleGet = safeUnbox(viewModelLoadingVisible != null ? viewModelLoadingVisible.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelLoadingVisibleGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.loadingVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingVisibleViewVISIBLEViewINVISIBLE = viewModelLoadingVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x1a = error 0x2 + view model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateRegistration(1, viewModelErrorVisible);
                boolean viewModelErrorVisibleGet = safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelErrorVisibleGet) {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x800000L;
                    }
                }
                // The error flag picks one of two color resources and one of two drawables for
                // authorView and sets its clickability to the negation. For example, errorVisible
                // true selects the first listed color and drawable and makes authorView not
                // clickable.
                viewModelErrorVisibleTextColor = getColorFromResource(authorView, viewModelErrorVisibleGet ? 2131034239 : 2131034722);
                viewModelErrorVisibleNot = !viewModelErrorVisibleGet;
                viewModelErrorVisibleBackground = viewModelErrorVisibleGet ?
                        AppCompatResources.getDrawable(authorView.getContext(), 2131165504) :
                        AppCompatResources.getDrawable(authorView.getContext(), 2131165503);
            }

            // 0x1c = novel data 0x4 + view model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelNovelData = null;
                if (viewModel != null) {
                    // read viewModel.novelData
                    viewModelNovelData = viewModel.getNovelData();
                }
                // LiveData uses its own registration call; value changes come back through
                // onFieldChange as local field 2.
                updateLiveDataRegistration(2, viewModelNovelData);
                com.ixtetor.v1.helper.model.data.NovelData viewModelNovelDataGetValue = null;
                if (viewModelNovelData != null) {
                    // read viewModel.novelData.getValue()
                    viewModelNovelDataGetValue = (NovelData) viewModelNovelData.getValue();
                }
                // These primitive defaults stay when getValue() returns null: counts of 0 and all
                // three flags false, so the unsubscribed and unfavorited choices are shown.
                int viewModelNovelDataCollectCount = 0;
                boolean viewModelNovelDataIsFinished = false;
                boolean viewModelNovelDataIsSubscribe = false;
                boolean viewModelNovelDataIsFavorite2 = false;
                int viewModelNovelDataPageViewCount = 0;
                int viewModelNovelDataTotalChapterCount = 0;

                if (viewModelNovelDataGetValue != null) {
                    // read viewModel.novelData.getValue().collectCount
                    viewModelNovelDataCollectCount = viewModelNovelDataGetValue.getCollectCount();
                    // read viewModel.novelData.getValue().score
                    viewModelNovelDataScore = viewModelNovelDataGetValue.getScore();
                    // read viewModel.novelData.getValue().pageViewCount
                    viewModelNovelDataPageViewCount = viewModelNovelDataGetValue.getPageViewCount();
                    // read viewModel.novelData.getValue().author
                    viewModelNovelDataAuthor = viewModelNovelDataGetValue.getAuthor();
                    // read viewModel.novelData.getValue().isFinished
                    viewModelNovelDataIsFinished = viewModelNovelDataGetValue.isFinished();
                    // read viewModel.novelData.getValue().date
                    viewModelNovelDataDate = viewModelNovelDataGetValue.getDate();
                    // read viewModel.novelData.getValue().curChapterName
                    viewModelNovelDataCurChapterName = viewModelNovelDataGetValue.getCurChapterName();
                    // read viewModel.novelData.getValue().isSubscribe
                    viewModelNovelDataIsSubscribe = viewModelNovelDataGetValue.isSubscribe();
                    // read viewModel.novelData.getValue().isFavorite
                    viewModelNovelDataIsFavorite2 = viewModelNovelDataGetValue.isFavorite();
                    // read viewModel.novelData.getValue().title
                    viewModelNovelDataTitle = viewModelNovelDataGetValue.getTitle();
                    // read viewModel.novelData.getValue().totalChapterCount
                    viewModelNovelDataTotalChapterCount = viewModelNovelDataGetValue.getTotalChapterCount();
                    // read viewModel.novelData.getValue().description
                    viewModelNovelDataDescription = viewModelNovelDataGetValue.getDescription();
                    // read viewModel.novelData.getValue().thumbnail
                    viewModelNovelDataThumbnail = viewModelNovelDataGetValue.getThumbnail();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModelNovelData.isFinished
                    if (viewModelNovelDataIsFinished) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModelNovelData.isSubscribe
                    if (viewModelNovelDataIsSubscribe) {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModelNovelData.isFavorite
                    if (viewModelNovelDataIsFavorite2) {
                        dirtyFlags |= 0x40L | 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x20L | 0x2000L;
                    }
                }

                // Each count is appended to a string resource read from that view's resources. For
                // example, a collect count of 12 gives that resource's text followed by 12.
                stringCollectCount = viewCountView.getResources().getString(2131820647) + viewModelNovelDataCollectCount;
                // read (viewModelNovelData.score == 0.0f)
                viewModelNovelDataScoreEquals0Float = (viewModelNovelDataScore == 0.0f);
                stringPageViewCount = dateView.getResources().getString(2131820650) + viewModelNovelDataPageViewCount;
                // read viewModelNovelData.isFinished ? View.VISIBLE : View.INVISIBLE
                viewModelNovelDataIsFinishedViewVISIBLEViewINVISIBLE = (viewModelNovelDataIsFinished) ? View.VISIBLE : View.INVISIBLE;
                // isSubscribe chooses one of two drawables and one of two fixed labels for
                // rightView; isFavorite makes the same kind of choice for leftView just below.
                viewModelNovelDataIsSubscribeDrawable = (viewModelNovelDataIsSubscribe) ?
                        AppCompatResources.getDrawable(rightView.getContext(), 2131165366) :
                        AppCompatResources.getDrawable(rightView.getContext(), 2131165365);
                viewModelNovelDataIsSubscribeText = (viewModelNovelDataIsSubscribe) ?
                        "\u5df2\u8a02\u95b1" :
                        "\u52a0\u5165\u8a02\u95b1";
                viewModelNovelDataIsFavoriteText = (viewModelNovelDataIsFavorite2) ?
                        "\u5df2\u6536\u85cf" :
                        "\u52a0\u5165\u6536\u85cf";
                drawableFavorite = (viewModelNovelDataIsFavorite2) ?
                        AppCompatResources.getDrawable(leftView.getContext(), 2131165356) :
                        AppCompatResources.getDrawable(leftView.getContext(), 2131165355);
                java.lang.String stringChapterCount = chapterView.getResources().getString(2131820645) + viewModelNovelDataTotalChapterCount;
                // A score of 0.0 sets 0x10000 and any other score sets 0x8000. Only 0x8000 is
                // tested later, where it builds the numeric score text.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelNovelDataScoreEquals0Float) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModelNovelData.curChapterName.isEmpty()
                if (viewModelNovelDataCurChapterName != null) {
                    // A null chapter name leaves the empty flag false, so it takes the same path
                    // as a non-empty name and gets the prefixed continue text.
                    viewModelNovelDataCurChapterNameIsEmpty = viewModelNovelDataCurChapterName.isEmpty();
                }
                // An empty name sets 0x1000, otherwise 0x800. The 0x800 bit is what later builds
                // the prefixed continue text.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelNovelDataCurChapterNameIsEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                stringChapterTotal = Intrinsics.stringPlus(stringChapterCount, "");
            }
        }

        java.lang.String stringScoreTxt = null;
        // Runs only when this pass saw a non-zero score. For example, a score of 4.5 gives "4.5"
        // followed by a fixed suffix.
        if ((dirtyFlags & 0x8000L) != 0) {
            stringScoreTxt = Intrinsics.stringPlus("" + viewModelNovelDataScore, "\u5206");
        }
        java.lang.String stringContinueTxt = null;
        if ((dirtyFlags & 0x800L) != 0) {
            stringContinueTxt = Intrinsics.stringPlus("\u7e7c\u7e8c\u95b1\u8b80:", viewModelNovelDataCurChapterName);
        }
        // A zero score or an empty chapter name replaces the null left by the skipped branch with
        // a fixed text. When the novel section did not run, both texts are reset to null, and the
        // views that use them are not written in that case.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModelNovelDataCurChapterNameIsEmpty) {
                stringContinueTxt = "\u958b\u59cb\u95b1\u8b80";
            }
            if (viewModelNovelDataScoreEquals0Float) {
                stringScoreTxt = "\u6436\u5148\u8a55\u5206";
            }
        } else {
            stringScoreTxt = null;
            stringContinueTxt = null;
        }

        // All novel-derived views are written together, with null or default values when novelData
        // has no value, so content from a previous model is overwritten rather than left in place.
        if ((dirtyFlags & 0x1cL) != 0) {
            VIewBindingKt.loadImage(this.coverView, viewModelNovelDataThumbnail);
            VIewBindingKt.setRating(this.ratingBar, viewModelNovelDataScore);
            TextViewBindingAdapter.setText(this.authorView, viewModelNovelDataAuthor);
            TextViewBindingAdapter.setText(this.dateView, stringPageViewCount);
            TextViewBindingAdapter.setText(this.chapterView, stringChapterTotal);
            VIewBindingKt.getDate2(this.statusView, viewModelNovelDataDate);
            TextViewBindingAdapter.setText(this.summaryView, viewModelNovelDataDescription);
            TextViewBindingAdapter.setDrawableTop(this.leftView, drawableFavorite);
            TextViewBindingAdapter.setText(this.leftView, viewModelNovelDataIsFavoriteText);
            TextViewBindingAdapter.setText(this.viewCountView, stringCollectCount);
            // titleView is shown for finished novels; otherwise it is set INVISIBLE and keeps its
            // space in the layout.
            this.titleView.setVisibility(viewModelNovelDataIsFinishedViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.ratingTextView, stringScoreTxt);
            TextViewBindingAdapter.setText(this.extraView, stringContinueTxt);
            TextViewBindingAdapter.setDrawableTop(this.rightView, viewModelNovelDataIsSubscribeDrawable);
            TextViewBindingAdapter.setText(this.rightView, viewModelNovelDataIsSubscribeText);
            TextViewBindingAdapter.setText(this.tagView, viewModelNovelDataTitle);
        }
        // mboundView15 is written only when its loading inputs changed, so novel or error changes
        // leave it alone.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView15.setVisibility(viewModelLoadingVisibleViewVISIBLEViewINVISIBLE);
        }
        // Runs only on invalidate-all, which the constructor triggers. It therefore happens on the
        // first pass and after any later invalidateAll call, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            VIewBindingKt.loadImageGif(this.mboundView16, AppCompatResources.getDrawable(mboundView16.getContext(), 2131165379));
            // getBuildSdkInt() reports the device SDK level, and View.setAlpha exists from API 11.
            if (getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(0.7f);
            }
        }
        // These three writes share one mask, so color, background and clickability always reflect
        // the same errorVisible value.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.authorView.setTextColor(viewModelErrorVisibleTextColor);
            this.authorView.setBackground(viewModelErrorVisibleBackground);
            this.authorView.setClickable(viewModelErrorVisibleNot);
        }
    }
}
