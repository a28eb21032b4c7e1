/*
 * Routes clicks from several screens through one listener class: each constructor stores a fixed
 * action code plus two objects, and onClick switches on that code, casts the objects back to the
 * types that constructor took and runs that screen's handler. Handlers either hand the view and an
 * action object to an animation helper, or launch a coroutine on a view model and then call
 * n0(false, false, false) on the dialog, or start LoginActivity, or toggle the reader's collect
 * state. Instances share no state; everything a handler needs travels in source and target.
 */
package app.comment.actions;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.detail.BlockCommentLambda;
import app.detail.DetailDialogAction;

import app.favorite.FavoriteFragment2;
import app.favorite.FavoriteRemoveAllTaskKt;
import app.favorite.FavoriteRemoveSelectedTaskKt;
import app.favorite.FavoriteTabFragment;

import app.popup.ReaderSettingsPopups;

import app.dialog2.ViewHandlerDialog;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;
import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.adapter.recyclerview.EditMode;
import com.ixtetor.v1.helper.bean.CommentItemBean;
import com.ixtetor.v1.helper.bean.Novel;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.comment.CommentActivity;
import com.ixtetor.v1.ui.comment.CommentViewModel;
import com.ixtetor.v1.ui.detail.DetailActivity;
import com.ixtetor.v1.ui.detail.DetailCommentFragment;
import com.ixtetor.v1.ui.detail.DetailViewModel;
import com.ixtetor.v1.ui.detail.ResetDetailAction;
import com.ixtetor.v1.ui.favorite.FavoriteFragment;
import com.ixtetor.v1.ui.favorite.FavoriteViewModel;
import com.ixtetor.v1.ui.launch.LaunchActivity;
import com.ixtetor.v1.ui.launch.RetryLoadAction;
import com.ixtetor.v1.ui.login.LoginActivity;
import com.ixtetor.v1.ui.read.ReadActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import androidx.core.os.BundleKt;
import logging.DebugLog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.listener.CollectListener;

import kotlin.Pair;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor overloads below, to a value from 0 to 8; the overload chosen by
     * the caller's static argument types decides which branch of onClick runs.
     */
    public final int action;
    /**
     * Typed Object so one class can carry activities, fragments, dialogs or popups; each
     * constructor pairs a code with matching source and target types, which is what keeps the
     * casts in onClick valid.
     */
    public final Object source;
    public final Object target;

    /**
     * Code 5: the launch screen's retry button, with the activity as source and its dialog as
     * target.
     */
    public DialogClickListener(LaunchActivity launchActivity, BaseLDialog baseLDialog) {
        this.action = 5;
        this.source = launchActivity;
        this.target = baseLDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every constructor sets one of 0 to 8, so the default branch is reached only with code 8.
        switch (this.action) {
            case 0:
                CommentActivity commentActivity = (CommentActivity) this.source;
                BaseLDialog baseLDialog = (BaseLDialog) this.target;
                CommentViewModel viewModel = commentActivity.getViewModel();
                CommentItemBean commentItemBean = commentActivity.curItem;
                // curItem must be set before the button is clicked; if it is null,
                // throwUninitializedPropertyAccessException throws and the trailing throw null is
                // never reached.
                if (commentItemBean != null) {
                    String id = commentItemBean.getId();
                    Objects.requireNonNull(viewModel);
                    // launch returns without waiting for the coroutine, so n0 on the next line
                    // runs before blockComment finishes.
                    BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BlockCommentCoroutineKt.blockComment(viewModel, id, continuation));
                    baseLDialog.n0(false, false, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("curItem");
                throw null;
            case 1:
                DetailActivity detailActivity = (DetailActivity) this.source;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Unlike codes 2 and 5, this wraps the action in doubleClick rather than
                // zoomAnimator, and the target here is an AlertDialog, not a BaseLDialog.
                AnimatorExtKt.doubleClick(view, new DetailDialogAction(detailActivity, dialog));
                return;
            case 2:
                DetailActivity detailActivity2 = (DetailActivity) this.source;
                BaseLDialog baseLDialog2 = (BaseLDialog) this.target;
                Intrinsics.checkNotNullParameter(detailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(baseLDialog2, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AnimatorExtKt.zoomAnimator(view, new ResetDetailAction(detailActivity2, baseLDialog2));
                return;
            case 3:
                DetailCommentFragment detailCommentFragment = (DetailCommentFragment) this.source;
                BaseLDialog baseLDialog3 = (BaseLDialog) this.target;
                Intrinsics.checkNotNullParameter(detailCommentFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseLDialog3, "$dialog");
                DetailViewModel viewModel2 = detailCommentFragment.getViewModel();
                CommentItemBean commentItemBean2 = detailCommentFragment.curItem;
                // Same flow as code 0 but on the detail screen's view model, with the coroutine
                // body supplied as a BlockCommentLambda; again the dialog's n0 runs without
                // waiting for the launched work.
                if (commentItemBean2 != null) {
                    String id2 = commentItemBean2.getId();
                    Objects.requireNonNull(viewModel2);
                    Intrinsics.checkNotNullParameter(id2, "id");
                    BuildersKt.launch(viewModel2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockCommentLambda(viewModel2, id2, null));
                    baseLDialog3.n0(false, false, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("curItem");
                throw null;
            case 4:
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.source;
                BaseLDialog baseLDialog4 = (BaseLDialog) this.target;
                // The selection is read before the mode test, and every element is cast to Novel
                // as it is iterated, so a mode whose selection holds other types would fail with
                // ClassCastException.
                Iterable selectedAll = favoriteFragment.getCurrentEditMode().getSelectedAll();
                EditMode currentEditMode = favoriteFragment.getCurrentEditMode();
                // Only the favourites and history pages remove anything. Any other
                // mode just closes edit modes and calls n0.
                if (currentEditMode instanceof FavoriteFragment2) {
                    FavoriteViewModel favoriteViewModel = favoriteFragment.getViewModel();
                    // collectionSizeOrDefault returns the selection's size when it is a Collection
                    // and 10 otherwise, so a selection of 3 novels starts the list with capacity
                    // 3.
                    ArrayList<String> novelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedAll, 10));
                    for (Novel novel : (Iterable<Novel>) selectedAll) {
                        novelIds.add(novel.getNovelId());
                    }
                    Objects.requireNonNull(favoriteViewModel);
                    // Both branches build the same id list; they differ only in calling
                    // FavoriteRemoveAllTask or FavoriteRemoveSelectedTask. An empty selection
                    // still launches the task, with an empty list.
                    kotlinx.coroutines.BuildersKt.launch(favoriteViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FavoriteRemoveAllTaskKt.FavoriteRemoveAllTask(favoriteViewModel, novelIds, continuation));
                } else if (currentEditMode instanceof FavoriteTabFragment) {
                    FavoriteViewModel favoriteViewModel = favoriteFragment.getViewModel();
                    ArrayList<String> novelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedAll, 10));
                    for (Novel novel : (Iterable<Novel>) selectedAll) {
                        novelIds.add(novel.getNovelId());
                    }
                    Objects.requireNonNull(favoriteViewModel);
                    kotlinx.coroutines.BuildersKt.launch(favoriteViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FavoriteRemoveSelectedTaskKt.FavoriteRemoveSelectedTask(favoriteViewModel, novelIds, continuation));
                }
                // Runs after the launch call returns, so edit modes close and the dialog's n0 runs
                // while the removal may still be in progress.
                FavoriteFragment.closeAllEditModes(favoriteFragment);
                baseLDialog4.n0(false, false, false);
                return;
            case 5:
                LaunchActivity launchActivity = (LaunchActivity) this.source;
                BaseLDialog baseLDialog5 = (BaseLDialog) this.target;
                Intrinsics.checkNotNullParameter(launchActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseLDialog5, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Same pattern as code 2: zoomAnimator runs the RetryLoadAction with the activity
                // and its dialog.
                AnimatorExtKt.zoomAnimator(view, new RetryLoadAction(launchActivity, baseLDialog5));
                return;
            case 6:
                ReadActivity readActivity2 = (ReadActivity) this.source;
                BaseLDialog baseLDialog6 = (BaseLDialog) this.target;
                Intrinsics.checkNotNullParameter(readActivity2, "this$0");
                Intrinsics.checkNotNullParameter(baseLDialog6, "$dialog");
                // The array is empty, so bundleOf receives no pairs and LoginActivity starts with
                // an empty extras bundle.
                Object[] pairs = new Pair[0];
                DebugLog.log(pairs.toString(), "alskdaol");
                Intent intent = new Intent(readActivity2, LoginActivity.class);
                intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairs, pairs.length)));
                // The login screen is started before n0 is called on the dialog.
                readActivity2.startActivity(intent);
                baseLDialog6.n0(false, false, false);
                return;
            case 7:
                ViewHandlerDialog viewHandlerDialog = (ViewHandlerDialog) this.source;
                ReadActivity readActivity3 = (ReadActivity) this.target;
                Intrinsics.checkNotNullParameter(viewHandlerDialog, "$this_createDialog");
                Intrinsics.checkNotNullParameter(readActivity3, "this$0");
                // In this case source and target are swapped: source is the dialog and target the
                // activity. n0 runs before hideSystemBars.
                viewHandlerDialog.n0(false, false, false);
                readActivity3.hideSystemBars();
                return;
            default:
                ReaderSettingsPopups readerSettingsPopups = (ReaderSettingsPopups) this.source;
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.target;
                Intrinsics.checkNotNullParameter(readerSettingsPopups, "this$0");
                Intrinsics.checkNotNullParameter(appCompatImageView, "$imgCollect");
                // When logged out, selected and the icon stay unchanged, and the login screen opens.
                if (!readerSettingsPopups.getLoginFactory().isLogin()) {
                    // The login factory is called only when eventListener is non-null; with no
                    // listener, a logged-out click does nothing at all.
                    CollectListener collectListener = readerSettingsPopups.eventListener;
                    if (collectListener != null) {
                        readerSettingsPopups.getLoginFactory().login(readerSettingsPopups.context, readerSettingsPopups.getRootView());
                        return;
                    }
                    return;
                }
                // When logged in, selected flips, the icon follows the new state, and the listener
                // hears onCollect or onDismiss.
                boolean isSelected = !readerSettingsPopups.isSelected();
                readerSettingsPopups.setSelected(isSelected);
                if (isSelected) {
                    appCompatImageView.setImageResource(R.drawable.ic_popup_colletcted);
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_popup_colletc);
                }
                // The icon and the selected flag are updated even when no listener is registered;
                // only the callback is skipped.
                CollectListener collectListener2 = readerSettingsPopups.eventListener;
                if (collectListener2 != null) {
                    if (isSelected) collectListener2.onCollect(); else collectListener2.onDismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Code 3: the comment fragment on the detail screen, paired with its dialog.
     */
    public DialogClickListener(DetailCommentFragment detailCommentFragment, BaseLDialog baseLDialog) {
        this.action = 3;
        this.source = detailCommentFragment;
        this.target = baseLDialog;
    }

    /**
     * Code 4: the favourites screen's confirm button, paired with its dialog.
     */
    public DialogClickListener(FavoriteFragment favoriteFragment, BaseLDialog baseLDialog) {
        this.action = 4;
        this.source = favoriteFragment;
        this.target = baseLDialog;
    }

    /**
     * Code 6: the reader's prompt that sends the user to LoginActivity.
     */
    public DialogClickListener(ReadActivity readActivity, BaseLDialog baseLDialog) {
        this.action = 6;
        this.source = readActivity;
        this.target = baseLDialog;
    }

    /**
     * Code 7, the one overload whose source is a dialog and whose target is the activity.
     */
    public DialogClickListener(ViewHandlerDialog viewHandlerDialog, ReadActivity readActivity) {
        this.action = 7;
        this.source = viewHandlerDialog;
        this.target = readActivity;
    }

    /**
     * Code 0: the comment screen with its dialog; curItem on the activity must be set before a
     * click.
     */
    public DialogClickListener(CommentActivity commentActivity, BaseLDialog baseLDialog) {
        this.action = 0;
        this.source = commentActivity;
        this.target = baseLDialog;
    }

    /**
     * The two DetailActivity overloads differ only in the dialog's static type: an AlertDialog
     * selects code 1, a BaseLDialog code 2.
     */
    public DialogClickListener(DetailActivity detailActivity, androidx.appcompat.app.AlertDialog dialog) {
        this.action = 1;
        this.source = detailActivity;
        this.target = dialog;
    }

    public DialogClickListener(DetailActivity detailActivity, BaseLDialog baseLDialog) {
        this.action = 2;
        this.source = detailActivity;
        this.target = baseLDialog;
    }

    /**
     * Code 8, handled by the default branch of onClick: the popup plus the collect icon whose
     * image it swaps.
     */
    public DialogClickListener(ReaderSettingsPopups readerSettingsPopups, AppCompatImageView appCompatImageView) {
        this.action = 8;
        this.source = readerSettingsPopups;
        this.target = appCompatImageView;
    }
}
