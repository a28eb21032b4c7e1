/*
 * A single View.OnClickListener serves one button on eleven screens. Each constructor stores a
 * type number and the screen as an untyped target, and onClick casts the target back according to
 * that number. Most branches run their action after view.zoomAnimator. Type 5 goes through
 * doubleClick instead. Types 3 and 4 change the screen's view model and adapter directly, without
 * an animation. Every type without a branch of its own finishes the target as an Activity.
 */
package listener

import android.app.Activity
import android.view.View
import app.favorite.ShowRemoveDialogAction
import app.read.DetailCatalogFragment
import app.read.ReadBookMarkFragment
import app.search.internal.BackPressAction
import app.search.internal.HideKeyboardAction
import app.search.internal.SearchResultFragment
import app.subscribe.ActivityFinishLambda
import app.ui.category.CategoryZoomOnClick
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.announce.AnnounceActivity
import com.ixtetor.v1.ui.book.newbook.NewBookActivity
import com.ixtetor.v1.ui.category.CategoryActivity
import com.ixtetor.v1.ui.detail.author.AuthorActivity
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.search.SearchFragment
import com.ixtetor.v1.ui.subscribe.SubscribeActivity
import com.ixtetor.v1.ui.webview.WebViewActivity

// One click listener for a button of several screens; the screen's type picks the action.
class ClearSearchClickListener private constructor(private val type: Int, private val target: Any) : View.OnClickListener {
    /**
     * The primary constructor is private, so these overloads are the only way in. That keeps each
     * type number paired with a target of the class its branch casts to. A new screen needs a new
     * overload with an unused number, plus either its own branch or an Activity target for the
     * else branch.
     */
    constructor(fragment: SearchFragment) : this(0, fragment)
    internal constructor(fragment: SearchResultFragment) : this(1, fragment)
    constructor(fragment: FavoriteFragment) : this(2, fragment)
    constructor(fragment: ReadBookMarkFragment) : this(3, fragment)
    constructor(fragment: DetailCatalogFragment) : this(4, fragment)
    constructor(activity: CategoryActivity) : this(5, activity)
    constructor(activity: SubscribeActivity) : this(6, activity)
    /**
     * Types 7 to 10 have no branch in onClick and fall to the else branch.
     */
    constructor(activity: AuthorActivity) : this(7, activity)
    constructor(activity: NewBookActivity) : this(8, activity)
    constructor(activity: AnnounceActivity) : this(9, activity)
    constructor(activity: WebViewActivity) : this(10, activity)

    override fun onClick(view: View) {
        when (type) {
            // The search bar's clear button: empties the keyword and hides the keyboard.
            0 -> view.zoomAnimator(HideKeyboardAction(target as SearchFragment))
            1 -> view.zoomAnimator(BackPressAction(target as SearchResultFragment))
            2 -> view.zoomAnimator(ShowRemoveDialogAction(target as FavoriteFragment))
            3 -> {
                // Counterpart of the chapter-order button (ActivityClickListener): bookmarks by
                // date, loaded only when the chapter order is on.
                val fragment = target as ReadBookMarkFragment
                // If the flag is already false, nothing happens. A second tap therefore does not
                // fetch the bookmarks again until the flag is set back to true.
                if (fragment.viewModel.showSettingPanel.get() == true) {
                    fragment.viewModel.showSettingPanel.set(false)
                    // The flag is cleared before the fetch starts, so the panel state already
                    // shows date order while the data loads.
                    fragment.viewModel.fetchBookMarkData(fragment.novelId, "date")
                }
            }
            4 -> {
                // Counterpart of the in-order button (ActivityClickListener): reverses the
                // catalog while it is in order.
                val fragment = target as DetailCatalogFragment
                // If showCatalog is already true, the tap does nothing. For example, [c1, c2, c3]
                // becomes [c3, c2, c1] once, and a second tap leaves it unchanged.
                if (fragment.readViewModel.showCatalog.get() == false) {
                    fragment.readViewModel.showCatalog.set(true)
                    // The reversal edits the adapter's list in place, and RecyclerView is not told
                    // about that edit. Without the next line, the rows would keep the old order on
                    // screen.
                    fragment.catalogAdapter.data.reverse()
                    fragment.catalogAdapter.notifyDataSetChanged()
                }
            }
            // This branch uses doubleClick with a view-and-activity action, as
            // IndexedClickListener does, rather than zoomAnimator.
            5 -> doubleClick(view, CategoryZoomOnClick(view, target as CategoryActivity))
            6 -> view.zoomAnimator(ActivityFinishLambda(target as SubscribeActivity))
            // The remaining screens' button goes back.
            else -> view.zoomAnimator { (target as Activity).finish() }
        }
    }
}
