/*
 * Routes Observer, item-click and load-more callbacks to one of several screens, chosen by the
 * kind code that each public constructor fixes. Every callback switches on kind and casts target
 * to the matching screen type, so an instance should be registered only for callbacks its kind
 * handles. Kinds with no matching branch fall into else branches that cast to ReaderSettingsPopups
 * or DetailCatalogFragment, and onLoadMore always assumes a CategoryFragment.
 */
package handlers

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.databinding.ReadBinding3
import app.databinding.FavoriteBindingBase
import app.databinding.AbstractTabPagerBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.adapter.viewpager.RankVpAdapter
import com.ixtetor.v1.helper.bean.CategoryTypeData
import com.ixtetor.v1.helper.bean.ReadModeData
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.announce.AnnounceActivity
import com.ixtetor.v1.ui.category.CategoryViewModel
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.launch.LaunchActivity
import com.ixtetor.v1.ui.launch.LaunchViewModel
import com.ixtetor.v1.ui.login.LoginActivity
import com.ixtetor.v1.ui.main.MainActivity
import com.ixtetor.v1.ui.rank.RankActivity

import app.core.TaggedHandler

import announce.AnnounceItemClickAction
import app.read.DetailCatalogFragment
import app.popup.ReaderSettingsPopups
import app.ui.category.CategoryFragment
import toast.ToastUtils


// [kind] selects which of the wrapped callbacks this instance performs on [target].
public class CallbackAdapter private constructor(
    public val kind: Int,
    public val target: Any,
) :
    Observer<Any?>,
    OnItemClickListener,
    OnLoadMoreListener {
    /**
     * Each constructor pairs one screen type with a distinct kind code that the when branches
     * below test, so a code changed here must also be changed in its branch.
     */
    public constructor(v: AccountActivity) : this(10, v)
    public constructor(v: AnnounceActivity) : this(11, v)
    public constructor(v: FavoriteFragment) : this(13, v)
    public constructor(v: LaunchActivity) : this(15, v)
    public constructor(v: LoginActivity) : this(16, v)
    public constructor(v: MainActivity) : this(17, v)
    public constructor(v: RankActivity) : this(18, v)
    public constructor(v: CategoryFragment) : this(12, v)
    public constructor(v: DetailCatalogFragment) : this(19, v)
    public constructor(v: ReaderSettingsPopups) : this(20, v)

    /**
     * Kind 11 passes the click to doubleClick with an AnnounceItemClickAction. Any other kind is
     * handled as a reader-settings click, so a target that is not a ReaderSettingsPopups fails the
     * cast with ClassCastException.
     */
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            11 -> {
                val v: AnnounceActivity = target as AnnounceActivity
                doubleClick(view, AnnounceItemClickAction(view, adapter, position, v))
            }
            else -> {
                val v: ReaderSettingsPopups = target as ReaderSettingsPopups
                // The clicked row's ReadModeData supplies the background colour. Night mode is
                // switched off and the font colour is set to the fixed #000000 before the
                // night-mode button is refreshed.
                val isNightMode = adapter.data[position] as ReadModeData
                v.isNight = false
                v.styleListener?.onFontChanged("#000000")
                v.styleListener?.onBackgroundColorChanged(isNightMode.hex.background)
                v.updateNightMode(v.readModePopup.findView<AppCompatTextView>(R.id.btnNightMode))
            }
        }
    }

    /**
     * The fragment's page is advanced before the fetch, so the request asks for the next page; for
     * example, page 1 becomes 2. The cast assumes a CategoryFragment whatever the kind.
     */
    public override fun onLoadMore() {
        val v: CategoryFragment = target as CategoryFragment
        v.page++
            val readerSettingsPopups: CategoryViewModel = v.categoryViewModel

            val curType = v.curType
            val slug: String = v.slug

            readerSettingsPopups.fetchSubCategoryData(curType, slug, v.page)
    }

    public override fun onChanged(obj: Any?) {
        when (kind) {
            10 -> {
                val v: AccountActivity = target as AccountActivity
                // Shows the AddDeleteStatus message as a toast on the account screen.
                val addDeleteStatus: AddDeleteStatus = obj as AddDeleteStatus
                ToastUtils.show(v, addDeleteStatus.msg)
            }
            13 -> {
                val v: FavoriteFragment = target as FavoriteFragment
                val isNoTag: Boolean = obj as Boolean
                val favoriteBindingBase: FavoriteBindingBase = v.binding as FavoriteBindingBase
                // Only the third tab, at index 2, gets the badge; with fewer tabs getTabAt returns
                // null and nothing happens. The badge is visible when the observed value is true.
                val tabAt: TabLayout.Tab? = favoriteBindingBase.tabLayout.getTabAt(2)
                if (tabAt != null) {
                    val badge = tabAt.orCreateBadge
                    badge.isVisible = isNoTag
                    badge.backgroundColor = ContextCompat.getColor(v.requireContext(), R.color.base_title)
                }
            }
            15 -> {
                val v: LaunchActivity = target as LaunchActivity
                val isGenderChoose: Boolean = obj as Boolean

                // A false value does nothing. A true value stores the current
                // DataStore.isViewGenderFlow, copies it into splashVisible, and opens the main
                // screen only when that flag is true.
                if (isGenderChoose) {
                    val viewModel: LaunchViewModel = v.viewModel
                    val viewGenderFlow = DataStore.isViewGenderFlow
                    DataStore.saveViewGender(viewGenderFlow)
                    viewModel.splashVisible.set(viewGenderFlow)
                    if (v.viewModel.splashVisible.get() as Boolean) v.startMainActivity()
                }
            }
            16 -> {
                val v: LoginActivity = target as LoginActivity
                val b: Boolean = obj as Boolean
                // On true, LoginFactory's instance is notified before the toast. Each outcome
                // shows one of two fixed messages, and the activity then finishes either way.
                if (b) {
                    LoginFactory.getInstance().onLogin()
                    ToastUtils.show(v, "登入成功")
                } else {
                    ToastUtils.show(v, "登入失敗")
                }
                v.finish()
            }
            17 -> {
                val v: MainActivity = target as MainActivity
                val showBadge: Boolean = obj as Boolean
                // Copies the observed boolean onto the visibility of the main screen's bookshelf
                // badge.
                val bookshelfBadge = v.bookshelfBadge
                bookshelfBadge.isVisible = showBadge
            }
            18 -> {
                val v: RankActivity = target as RankActivity
                val list: List<*> = obj as List<*>
                // The observed list is cast unchecked to CategoryTypeData. The pager gets its
                // adapter before the mediator attaches, because TabLayoutMediator.attach needs the
                // ViewPager2 to already have one.
                val rankVpAdapter = RankVpAdapter(v, list as List<CategoryTypeData>)
                (v.binding as AbstractTabPagerBinding).viewPager.setAdapter(rankVpAdapter)
                val tabLayout = (v.binding as AbstractTabPagerBinding).tabLayout
                val viewPager = (v.binding as AbstractTabPagerBinding).viewPager
                // TaggedHandler names each tab from the same rank list that feeds the pager.
                TabLayoutMediator(
                    tabLayout, viewPager, TaggedHandler(list)
                ).attach()
                // The tab of the slug the screen was opened for, else the first.
                viewPager.setCurrentItem(list.indexOfFirst { it.slug == v.slug }.coerceAtLeast(0), false)
            }
            else-> {
                val v: DetailCatalogFragment = target as DetailCatalogFragment
                val list: List<*> = obj as List<*>
                v.catalogAdapter.setList(list as List<DetailCatalogEntity>)
                // Starts at 0 and ends on the last entry flagged isCurChapter, so when no entry is
                // flagged the list scrolls to the top.
                var selectedPos = 0
                list.forEachIndexed { index, any ->
                    if ((any as DetailCatalogEntity).isCurChapter) {
                        selectedPos = index
                    }
                }
                // Targets three rows above the current chapter, clamped at 0: a chapter at index
                // 10 scrolls to 7, and a chapter at index 1 gives -2 and scrolls to 0.
                selectedPos -= 3
                if (selectedPos >= 0)(v.binding as ReadBinding3).recyclerView.scrollToPosition(selectedPos)
                else (v.binding as ReadBinding3).recyclerView.scrollToPosition(0)
            }
        }
    }
}
