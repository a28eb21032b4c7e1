/*
 * Sends several UI callbacks through one class: a LiveData observer, item clicks, load-more and
 * tab titles. The constructor overload fixes kind, an integer, and target, the object the callback
 * acts on. Each callback method switches on kind, casts target back to the type its constructor
 * took, and calls into that screen. Any kind a switch does not name falls into its else branch,
 * which casts target to one fixed type. So an instance works only for the callbacks whose branches
 * match its constructor.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.CategoryBinding
import app.databinding.RecyclerScrollBinding
import app.detail.DetailFragment
import app.favorite.NotificationFragment
import app.favorite.NotificationZoomAction
import app.newbook.ZoomItemAction
import app.read.CatalogItemClickHandler
import app.read.DetailCatalogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.adapter.viewpager.CategoryVpAdapter
import com.ixtetor.v1.helper.bean.CategoryTypeData
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.utils.BadgeHelper
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.announce.AnnounceActivity
import com.ixtetor.v1.ui.book.newbook.NewBookActivity
import com.ixtetor.v1.ui.category.CategoryActivity
import com.ixtetor.v1.ui.detail.author.AuthorActivity
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.launch.LaunchActivity
import com.ixtetor.v1.ui.user.UserFragment
import rank.ui.ItemZoomLambda
import rank.ui.RankFragment
import tabs.CategoryTabConfigurator
import toast.ToastUtils
import kotlin.jvm.internal.Ref

// One instance serves a single callback; which one is selected by kind.
class TaggedHandler : Observer<Any?>,
        OnItemClickListener, OnLoadMoreListener, TabLayoutMediator.TabConfigurationStrategy
{
    // The object the callbacks act on. Its runtime type matches the constructor that set kind.
    @JvmField
    val target: Any

    // Picks the branch in each callback. Its values come only from the constructors below, for
    // example 18 for FavoriteFragment.
    @JvmField
    val kind: Int

    constructor(activity: AccountActivity) {
        this.kind = 12
        this.target = activity as Any
    }

    constructor(activity: AnnounceActivity) {
        this.kind = 13
        this.target = activity as Any
    }

    constructor(activity: NewBookActivity) {
        this.kind = 14
        this.target = activity as Any
    }

    constructor(activity: CategoryActivity) {
        this.kind = 15
        this.target = activity as Any
    }

    constructor(activity: AuthorActivity) {
        this.kind = 17
        this.target = activity as Any
    }

    constructor(fragment: FavoriteFragment) {
        this.kind = 18
        this.target = fragment as Any
    }

    constructor(activity: LaunchActivity) {
        this.kind = 20
        this.target = activity as Any
    }

    constructor(fragment: UserFragment) {
        this.kind = 24
        this.target = fragment as Any
    }

    constructor(list: List<*>) {
        this.kind = 21
        this.target = list as Any
    }

    constructor(fragment: DetailFragment) {
        this.kind = 16
        this.target = fragment as Any
    }

    constructor(fragment: NotificationFragment) {
        this.kind = 19
        this.target = fragment as Any
    }

    constructor(fragment: RankFragment) {
        this.kind = 22
        this.target = fragment as Any
    }

    constructor(fragment: DetailCatalogFragment) {
        this.kind = 23
        this.target = fragment as Any
    }

    // With kind 18, titles come from the fragment's tabTitles. Any other kind treats target as a
    // list of CategoryTypeData, so position must be within that list's size.
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            18 -> {
                val fragment = this.target as FavoriteFragment
                tab.text = fragment.tabTitles[position]
            }
            else -> {
                val list = this.target as List<*>
                tab.text = (list[position] as CategoryTypeData).name
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (kind) {
            12 -> {
                val activity = this.target as AccountActivity
                if (o as Boolean) {
                    LoginFactory.getInstance().onLogout()
                } else {
                    activity.showRetryDialog()
                }
            }
            13 -> {
                val activity = this.target as AnnounceActivity
                val list = o as List<Nothing>
                activity.adapter.setList(list)
                // The adapter receives the list first. An empty view, set by resource id, is added
                // only when the list is empty.
                if (list.isEmpty()) {
                    activity.adapter.setEmptyView(2131427457)
                }
            }
            15 -> {
                val activity = this.target as CategoryActivity
                val list = o as List<CategoryTypeData>
                // An empty category list shows a toast instead of building the pager.
                if (list.isEmpty()) {
                    ToastUtils.show(activity, "\u66ab\u6642\u51fa\u932f \u8acb\u7a0d\u5019")
                } else {
                    val adapter = CategoryVpAdapter(activity, list)
                    (activity.binding as CategoryBinding).pager.adapter = adapter
                    // CategoryTabConfigurator gets ref and may set ref.element while attach
                    // configures the tabs. The pager then opens at that index, which stays 0 if
                    // nothing sets it.
                    val ref = Ref.IntRef()
                    TabLayoutMediator((activity.binding as CategoryBinding).tabs,
                            (activity.binding as CategoryBinding).pager,
                            CategoryTabConfigurator(list, activity, ref)).attach()
                    (activity.binding as CategoryBinding).pager.currentItem = ref.element
                }
            }
            16 -> {
                val fragment = this.target as DetailFragment
                // Reverses the catalogue in place, then redraws the whole list.
                fragment.catalogAdapter.data.reverse()
                fragment.catalogAdapter.notifyDataSetChanged()
                val data = fragment.catalogAdapter.data
                val current: DetailCatalogEntity? = fragment.catalogAdapter.data.firstOrNull { it.isCurChapter }
                // indexOf runs after the reverse, so it gives the current chapter's new position.
                // For example, in a list of 10 the chapter at 2 moves to 7. With no current
                // chapter, current is null and index is -1.
                val index = data.indexOf(current)
                (fragment.binding as RecyclerScrollBinding).recyclerView.scrollToPosition(index)
            }
            20 -> {
                val activity = this.target as LaunchActivity
                // Only true shows the dialog; false does nothing.
                if (o as Boolean) {
                    activity.showNoInternetDialog()
                }
            }
            else -> {
                // Every kind not named above ends here, so this branch needs a UserFragment with a
                // non-null badgeHelper and a Boolean o.
                val fragment = this.target as UserFragment
                val helper: BadgeHelper = fragment.badgeHelper!!
                helper.setBadgeEnable(o as Boolean)
            }
        }
    }

    // Each branch wraps the click in an action object and passes it to view.doubleClick. The else
    // branch serves DetailCatalogFragment.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            14 -> {
                val activity = this.target as NewBookActivity
                view.doubleClick(ZoomItemAction(view, adapter, position, activity))
            }
            19 -> {
                val fragment = this.target as NotificationFragment
                view.doubleClick(NotificationZoomAction(view, adapter, position, fragment))
            }
            22 -> {
                val fragment = this.target as RankFragment
                view.doubleClick(ItemZoomLambda(view, adapter, position, fragment))
            }
            else -> {
                val fragment = this.target as DetailCatalogFragment
                view.doubleClick(CatalogItemClickHandler(adapter, position, view, fragment))
            }
        }
    }

    // This method ignores kind and always casts target to AuthorActivity. The page counter goes up
    // before the fetch, so the view model is asked for the next page; for example, page 1 becomes
    // 2.
    override fun onLoadMore() {
        val activity = this.target as AuthorActivity
        activity.page++
        activity.viewModel.fetchAuthorData(activity.author, activity.page)
    }
}
