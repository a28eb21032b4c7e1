/*
 * Routes clicks from several dialogs through one View.OnClickListener. Each public constructor
 * pairs a fixed set of argument types with a type code from 0 to 7. onClick switches on that code
 * and casts arg1, arg2 and dialog back to the types that constructor took. Codes 0, 1 and 4
 * validate a typed nickname, start an update on a view model and dismiss; 2 and 3 hand submission
 * to zoomAnimator; 5 and 7 act on a status; 6 deletes a bookmark. Because the primary constructor
 * is private, the casts in onClick only ever see the combinations these constructors allow.
 */
package app.dialog

import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import app.cache.CacheCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import viewholder.ViewHolder
import app.read.BookmarkFragment
import app.read.DeleteBookmarkLambda
import app.detail.updateNickNameLambda
import app.store.StoreNavigator
import toast.ToastUtils
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.BookmarkData
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.sealed.AnnounceStatus
import com.ixtetor.v1.helper.sealed.UserDialogStatus
import com.ixtetor.v1.helper.utils.sendEmail
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.comment.CommentActivity
import app.comment.actions.updateNickName
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.detail.DetailCommentFragment
import com.ixtetor.v1.ui.detail.SubmitRatingAction
import com.ixtetor.v1.ui.detail.SubmitReportAction
import com.ixtetor.v1.ui.main.MainActivity
import com.ixtetor.v1.ui.read.CancelBookmarkDialog
import com.ixtetor.v1.ui.user.UserFragment
import com.willy.ratingbar.ScaleRatingBar
import kotlinx.coroutines.launch
import java.io.File

// One listener for several dialogs; `type` selects which click action runs.
class DialogClickListener2 private constructor(private val type: Int, private val arg1: Any, private val arg2: Any, private val dialog: Any) : View.OnClickListener {
    /**
     * The type code passed here must match the branch in onClick that casts these arguments;
     * changing one without the other breaks the casts at click time.
     */
    constructor(arg1: ViewHolder, arg2: AccountActivity, dialog: BaseLDialog<*>) : this(0, arg1, arg2, dialog)
    constructor(arg1: ViewHolder, arg2: CommentActivity, dialog: BaseLDialog<*>) : this(1, arg1, arg2, dialog)
    constructor(arg1: ScaleRatingBar, arg2: DetailActivity, dialog: BaseLDialog<*>) : this(2, arg1, arg2, dialog)
    constructor(arg1: AppCompatEditText, arg2: DetailActivity, dialog: BaseLDialog<*>) : this(3, arg1, arg2, dialog)
    constructor(arg1: ViewHolder, arg2: DetailCommentFragment, dialog: BaseLDialog<*>) : this(4, arg1, arg2, dialog)
    constructor(arg1: AnnounceStatus, arg2: MainActivity, dialog: BaseLDialog<*>) : this(5, arg1, arg2, dialog)
    /**
     * Code 6 is the only one whose dialog argument is a CancelBookmarkDialog rather than a
     * BaseLDialog, and its data object comes second.
     */
    constructor(arg1: BookmarkFragment, arg2: BookmarkData, dialog: CancelBookmarkDialog) : this(6, arg1, arg2, dialog)
    constructor(status: UserDialogStatus, fragment: UserFragment, dialog: BaseLDialog<*>) : this(7, status, fragment, dialog)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val holder = arg1 as ViewHolder
                val activity = arg2 as AccountActivity
                val dialog = dialog as BaseLDialog<*>
                // Validation order: empty text gets the blank-name toast, then length under 2. So
                // "A" (length 1) shows the two-character toast while "AB" passes.
                val nickname = (holder.getView(R.id.nickname_et) as EditText).text.toString()
                if (nickname.isEmpty()) {
                    ToastUtils.showToast(activity, "暱稱不能空白唷！！！")
                } else if (nickname.length < 2) {
                    ToastUtils.showToast(activity, "暱稱不能低於兩個字")
                } else {
                    val model = activity.viewModel
                    // The change is launched without awaiting it, so the keyboard is hidden and
                    // the dialog dismissed right away, whatever the outcome.
                    model.launch { model.repository.changeNickname(nickname) }
                    // The string key is the input-method service name; the keyboard is hidden
                    // using this button's window token before the dialog goes away.
                    val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    dialog.dismiss()
                }
            }

            1 -> {
                val holder = arg1 as ViewHolder
                val activity = arg2 as CommentActivity
                val dialog = dialog as BaseLDialog<*>
                // Unlike codes 0 and 4, only empty text is rejected here, so a one-character name
                // such as "A" goes on to updateNickName.
                val nickname = (holder.getView(R.id.dialog_account) as EditText).text.toString()
                if (nickname.isEmpty()) {
                    ToastUtils.showToast(activity, "暱稱不能空白唷！！！")
                } else {
                    val model = activity.viewModel
                    model.launch { model.updateNickName(nickname) }
                    activity.hideKeyboard(view)
                    dialog.dismiss()
                }
            }

            2 -> {
                val ratingBar = arg1 as ScaleRatingBar
                val act = arg2 as DetailActivity
                val dialog = dialog as BaseLDialog<*>
                // The click is passed to zoomAnimator with a SubmitRatingAction holding the bar,
                // activity and dialog; this branch itself does no dismissal.
                view.zoomAnimator(SubmitRatingAction(ratingBar, act, dialog))
            }

            3 -> {
                val messageEdit = arg1 as AppCompatEditText
                val act = arg2 as DetailActivity
                val dialog = dialog as BaseLDialog<*>
                view.zoomAnimator(SubmitReportAction(messageEdit, act, dialog))
            }

            4 -> {
                val holder = arg1 as ViewHolder
                val fragment = arg2 as DetailCommentFragment
                val dialog = dialog as BaseLDialog<*>
                // Same checks as code 0, with toasts shown through the fragment's context, which
                // requires the fragment to be attached.
                val nickname = (holder.getView(R.id.input_etv) as EditText).text.toString()
                if (nickname.isEmpty()) {
                    ToastUtils.showToast(fragment.requireContext(), "暱稱不能空白唷！！！")
                } else if (nickname.length < 2) {
                    ToastUtils.showToast(fragment.requireContext(), "暱稱不能低於兩個字")
                } else {
                    val model = fragment.viewModel
                    model.launch { model.updateNickNameLambda(nickname) }
                    fragment.hideKeyboard(view)
                    dialog.dismiss()
                }
            }

            5 -> {
                val status = arg1 as AnnounceStatus
                val activity = arg2 as MainActivity
                val dialog = dialog as BaseLDialog<*>
                // STRONG and WEAK take the same path: open the store page and finish the activity,
                // so the dialog is not dismissed directly.
                when (status) {
                    AnnounceStatus.STRONG -> {
                        StoreNavigator.open(activity, InitData.data.config.storeUrl, false)
                        activity.finish()
                    }
                    AnnounceStatus.WEAK -> {
                        StoreNavigator.open(activity, InitData.data.config.storeUrl, false)
                        activity.finish()
                    }
                    // MAINTAIN sends an email instead of opening the store, then also finishes the
                    // activity.
                    AnnounceStatus.MAINTAIN -> {
                        activity.sendEmail()
                        activity.finish()
                    }
                    // FEEDBACK opens the store but keeps the activity, only dismissing the dialog;
                    // any other status just dismisses.
                    AnnounceStatus.FEEDBACK -> {
                        StoreNavigator.open(activity, InitData.data.config.storeUrl, false)
                        dialog.dismiss()
                    }
                    else -> dialog.dismiss()
                }
            }

            6 -> {
                val fragment = arg1 as BookmarkFragment
                val data = arg2 as BookmarkData
                val listener = dialog as CancelBookmarkDialog
                val model = fragment.viewModel
                val novelId = data.novelId
                val chapterId = data.chapterId
                // The ids and count are read into locals on the main thread before the background
                // launch.
                val paragraphCount = data.paragraphCount
                val repository = model.readRepository
                // Deletion runs on GlobalScope with the io dispatcher, and the dialog is dismissed
                // without waiting for it to finish.
                GlobalScope.launch(Dispatchers.IO) { DeleteBookmarkLambda(repository, novelId, chapterId, paragraphCount).invoke(this) }
                listener.mDialog.dismiss()
            }

            7 -> {
                val status = arg1 as UserDialogStatus
                val fragment = arg2 as UserFragment
                val dialog = dialog as BaseLDialog<*>
                // Any status other than UPDATE, ANNOUNCE and CACHE falls to the empty branch, and
                // the dialog stays open.
                when (status) {
                    UserDialogStatus.UPDATE -> {
                        val storeUrl = InitData.data.config.storeUrl
                        StoreNavigator.open(fragment.requireContext(), storeUrl, false)
                        dialog.dismiss()
                    }
                    UserDialogStatus.ANNOUNCE -> dialog.dismiss()
                    UserDialogStatus.CACHE -> {
                        // Glide's default disk cache directory
                        var file: File? = null
                        val cacheDir = fragment.requireContext().cacheDir
                        if (cacheDir != null) {
                            val diskCacheDir = File(cacheDir, "image_manager_disk_cache")
                            // isDirectory short-circuits, so mkdirs is only tried when the
                            // directory is missing. If it fails, file stays null, nothing is
                            // cleared, and the dialog is still dismissed.
                            if (diskCacheDir.isDirectory || diskCacheDir.mkdirs()) {
                                file = diskCacheDir
                            }
                        } else if (Log.isLoggable("Glide", Log.ERROR)) {
                            Log.e("Glide", "default disk cache dir is null")
                        }
                        if (file != null) {
                            CacheCleaner.clear(file)
                        }
                        dialog.dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
