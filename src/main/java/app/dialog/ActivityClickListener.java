/*
 * Dispatches a click by a $case_index$ that each constructor fixes. Indices 0 to 2 wrap the click
 * in an animation helper: zoom for the account screen, and double-click handling for the announce
 * screen and for a plain AlertDialog. Indices 3 and 4 change read-screen state directly through
 * the fragment's view model. Each constructor stores one object as target, and onClick casts it
 * back according to the index.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.account.AccountActivity;
import com.ixtetor.v1.ui.announce.AnnounceActivity;
import com.ixtetor.v1.ui.read.ReadViewModel;

import announce.AnnounceDoubleClickAction;

import collections.ListExtensionsKt;

import app.detail.DismissLambda;

import app.read.BookmarkFragment;
import app.read.DetailCatalogFragment;

public final class ActivityClickListener implements View.OnClickListener {
    public final int $case_index$;
    public final Object target;

    /**
     * The constructors are not in index order: this one takes index 2.
     */
    public ActivityClickListener(AlertDialog alertDialog) {
        this.$case_index$ = 2;
        this.target = alertDialog;
    }

    public ActivityClickListener(AccountActivity accountActivity) {
        this.$case_index$ = 0;
        this.target = accountActivity;
    }

    public ActivityClickListener(AnnounceActivity announceActivity) {
        this.$case_index$ = 1;
        this.target = announceActivity;
    }

    public ActivityClickListener(BookmarkFragment bookmarkFragment) {
        this.$case_index$ = 3;
        this.target = bookmarkFragment;
    }

    public ActivityClickListener(DetailCatalogFragment detailCatalogFragment) {
        this.$case_index$ = 4;
        this.target = detailCatalogFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.$case_index$) {
            case 0:
                AnimatorExtKt.zoomAnimator(it, new AccountButtonAction((AccountActivity) this.target));
                return;
            case 1:
                AnimatorExtKt.doubleClick(it, new AnnounceDoubleClickAction(it, (AnnounceActivity) this.target));
                return;
            case 2:
                AnimatorExtKt.doubleClick(it, new DismissLambda((AlertDialog) this.target));
                return;
            case 3: {
                BookmarkFragment fragment = (BookmarkFragment) this.target;
                // showSettingPanel must already hold a value, or checkNotNull throws. The fetch
                // runs only when it reads false, so clicks while it is true do nothing.
                Object chapterSelected = fragment.getViewModel().getShowSettingPanel().get();
                Intrinsics.checkNotNull(chapterSelected);
                if (!(Boolean) chapterSelected) {
                    fragment.getViewModel().getShowSettingPanel().set(Boolean.TRUE);
                    ReadViewModel model = fragment.getViewModel();
                    String novelId = fragment.novelId;
                    // novelId is read from the fragment at click time. If it was never set, an
                    // UninitializedPropertyAccessException naming it is thrown and no fetch
                    // happens, even though the panel flag has already been set to TRUE.
                    if (novelId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("novelId");
                        throw null;
                    }
                    model.fetchBookMarkData(novelId, "chapter");
                }
                return;
            }
            default: {
                DetailCatalogFragment fragment = (DetailCatalogFragment) this.target;
                Object reverseOrder = fragment.getReadViewModel().getShowCatalog().get();
                Intrinsics.checkNotNull(reverseOrder);
                // Only when showCatalog is true: the flag is cleared, the adapter's list is passed
                // to ListExtensionsKt.reverse, and notifyDataSetChanged is called after that
                // change. A second click then does nothing until the flag is set true again.
                if ((Boolean) reverseOrder) {
                    fragment.getReadViewModel().getShowCatalog().set(Boolean.FALSE);
                    ListExtensionsKt.reverse(fragment.getCatalogAdapter().getData());
                    fragment.getCatalogAdapter().notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
