package handlers

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.t_2
import androidx.room.RoomDatabase

import app.databinding.ReadBinding3
import app.databinding.FavoriteBindingBase
import app.databinding.AbstractTabPagerBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.adapter.viewpager.RankVpAdapter
import com.ixtetor.v1.helper.bean.ReadModeData
import com.ixtetor.v1.helper.ext.doubleClick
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
import booklist.BookListFragment
import app.read.DetailCatalogFragment
import app.popup.ReaderSettingsPopups
import app.ui.category.CategoryFragment
import toast.ToastUtils

import java.util.concurrent.ScheduledFuture

import l7.g_2
import n0.c0_2
import okhttp3.h_2
import handlers.e_2
import handlers.f_2
import ui.read.j_2
import x9.b0_2
import x9.e0_2

// [kind] selects which of the wrapped callbacks this instance performs on [target].
public class CallbackAdapter private constructor(
    public val kind: Int,
    public val target: Any,
) :
    e_2,
    k.a_2,
    w4.a_2.a_3,
    p9.a_2.a_3,
    l7.f_2,
    l7.c_2,
    t_2,
    OnItemClickListener,
    OnLoadMoreListener,
    h_2.b_2 {
    /**
     * Each constructor fixes kind for its target's type. The methods below switch on kind and cast
     * target, so a kind paired with the wrong target type throws ClassCastException.
     */
    public constructor(v: View) : this(0, v)
    public constructor(v: com.google.firebase.messaging.c_2.a_2) : this(8, v)
    public constructor(v: AccountActivity) : this(10, v)
    public constructor(v: AnnounceActivity) : this(11, v)
    public constructor(v: FavoriteFragment) : this(13, v)
    public constructor(v: LaunchActivity) : this(15, v)
    public constructor(v: LoginActivity) : this(16, v)
    public constructor(v: MainActivity) : this(17, v)
    public constructor(v: RankActivity) : this(18, v)
    public constructor(v: CategoryFragment) : this(12, v)
    public constructor(v: String) : this(7, v)
    public constructor(v: ScheduledFuture<*>) : this(9, v)
    public constructor(v: BookListFragment) : this(14, v)
    public constructor(v: h_2) : this(21, v)
    public constructor(v: DetailCatalogFragment) : this(19, v)
    public constructor(v: ReaderSettingsPopups) : this(20, v)
    public constructor(v: j_2) : this(4, v)
    public constructor(v: v4.c_2) : this(3, v)
    public constructor(v: v4.d_2) : this(2, v)
    public constructor(v: v8.b_2) : this(6, v)

    /**
     * Ignores kind and always casts target to RoomDatabase.
     */
    public override fun apply(arg: Any?): Any? {
        val v: RoomDatabase = target as RoomDatabase
        return RoomDatabase.a(v, (arg as k1.b_2))
    }

    /**
     * Kinds 2 and 3 are handled here. Every other kind is treated as a j_2 target.
     */
    public override fun a(): Any? {
        return when (kind) {
            2 -> {
                val v: v4.d_2 = target as v4.d_2
                v.k()
            }
            3 -> {
                val v: v4.c_2 = target as v4.c_2
                v.a()
            }
            else -> {
                val v: j_2 = target as j_2
                // Runs v.c.a once for each entry, always with 1, and returns null.
                for (connection in v.b.Z()) {
                    v.c.a(connection, 1)
                }
                null
            }
        }
    }

    public override fun d(b: p9.b_2): Unit {
        val v: v8.b_2 = target as v8.b_2
        // 3 is Log.DEBUG, so the message is written only when debug logging is on for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null as Throwable?)
        }
        v.b.set(b.get() as v8.a_2?)
    }

    public override fun b(obj: Any?): g_2<Void> {
        val v: String = target as String
        val optional: e0_2 = obj as e0_2
        val s = "S"

        val client = FirebaseMessaging.o
        val task = optional.e(b0_2(s, v))
        optional.g()
        return task
    }

    /**
     * Kind 8 calls b() on its target. Every other kind cancels a ScheduledFuture, and false lets a
     * task that is already running finish instead of interrupting it.
     */
    public override fun g(future: g_2<*>?): Unit {
        when (kind) {
            8 -> {
                val v: com.google.firebase.messaging.c_2.a_2 = target as com.google.firebase.messaging.c_2.a_2
                v.b()
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Kind 11 sends the click through doubleClick. Every other kind expects a ReadModeData
            // at position in the adapter's data.
            11 -> {
                val v: AnnounceActivity = target as AnnounceActivity
                doubleClick(view, AnnounceItemClickAction(view, adapter, position, v))
            }
            else -> {
                val v: ReaderSettingsPopups = target as ReaderSettingsPopups
                val isNightMode = adapter.data[position] as ReadModeData
                v.isTurn = false
                v.styleListener?.changeTextColor("#000000")
                v.styleListener?.changeBackground(isNightMode.hex.background)
                v.updateNightMode(v.modePopup.findViewById<AppCompatTextView>(R.id.btnNightMode))
            }
        }
    }

    public override fun onLoadMore() {
        val v: CategoryFragment = target as CategoryFragment
        // The page number goes up before the fetch, so the request asks for the page after the
        // last one loaded.
        v.page++
            val readerSettingsPopups: CategoryViewModel = v.getCategoryViewModel()

            val curType = v.curType
            val slug: String = v.slug

            readerSettingsPopups.fetchSubCategoryData(curType, slug, v.page)
    }

    public override fun e(obj: Any?) {
        when (kind) {
            10 -> {
                val v: AccountActivity = target as AccountActivity
                val addDeleteStatus: AddDeleteStatus = obj as AddDeleteStatus
                ToastUtils.show(v, addDeleteStatus.msg)
            }
            13 -> {
                val v: FavoriteFragment = target as FavoriteFragment
                val isNoTag: Boolean = obj as Boolean
                val favoriteBindingBase: FavoriteBindingBase = v.getBinding() as FavoriteBindingBase
                // Only the third tab gets the badge. getTabAt returns null when there are fewer
                // than three tabs, and then nothing is done.
                val tabAt: TabLayout.Tab? = favoriteBindingBase.tabLayout.getTabAt(2)
                if (tabAt != null) {
                    val badge = tabAt.a()
                    badge.j(isNoTag);
                    badge.i(ContextCompat.getColor(v.requireContext(), R.color.base_title));
                }
            }
            14 -> {
                val v: BookListFragment = target as BookListFragment

                val list: List<*> = obj as List<*>
                v.getAdapter().setList(list)
                // The empty view is set only for an empty list. A non-empty list only replaces the
                // adapter's data.
                if (list.isEmpty()) {
                    v.getAdapter().setEmptyView(R.layout.view_empty_book_list)
                }
            }
            15 -> {
                val v: LaunchActivity = target as LaunchActivity
                val isGenderChoose: Boolean = obj as Boolean

                // A false value does nothing.
                if (isGenderChoose) {
                    val viewModel: LaunchViewModel = v.getViewModel()
                    val viewGenderFlow = DataStore.isViewGenderFlow()
                    DataStore.saveViewGender(viewGenderFlow)
                    viewModel.splashVisible.set(viewGenderFlow)
                    // The main screen starts only when the stored value just written is true.
                    if (v.getViewModel().splashVisible.get() as Boolean) v.startMainActivity()
                }
            }
            16 -> {
                val v: LoginActivity = target as LoginActivity
                val b: Boolean = obj as Boolean
                if (b) {
                    v.subAction.onLogin()
                    ToastUtils.show(v, "登入成功")
                } else {
                    ToastUtils.show(v, "登入失敗")
                }
                // The screen finishes whether the login succeeded or failed. Only a success runs
                // onLogin.
                v.finish()
            }
            17 -> {
                val v: MainActivity = target as MainActivity
                val showBadge: Boolean = obj as Boolean
                val bookshelfBadge = v.bookshelfBadge
                bookshelfBadge.j(showBadge)
            }
            18 -> {
                val v: RankActivity = target as RankActivity
                val list: List<*> = obj as List<*>
                val rankVpAdapter = RankVpAdapter(v, list)
                (v.getBinding() as AbstractTabPagerBinding).viewPager.setAdapter(rankVpAdapter)
                val tabLayout = (v.getBinding() as AbstractTabPagerBinding).tabLayout
                val viewPager = (v.getBinding() as AbstractTabPagerBinding).viewPager
                // The same list that feeds the pager is cast to strings for TaggedHandler, so its
                // elements must be Strings.
                val list2: MutableList<String> = list as MutableList<String>
                com.google.android.material.tabs.c_2(
                    tabLayout, viewPager, TaggedHandler(list2)
                ).a()
            }
            else-> {
                val v: DetailCatalogFragment = target as DetailCatalogFragment
                val list: List<*> = obj as List<*>
                v.getCatalogAdapter().setList(list)
                var selectedPos = 0
                // If several entries are flagged, the last one wins. If none is flagged, the
                // position stays 0.
                list.forEachIndexed { index, any ->
                    if ((any as DetailCatalogEntity).isCurChapter) {
                        selectedPos = index
                    }
                }
                // The current chapter is kept three rows below the top: index 10 scrolls to 7.
                // Indexes 0 to 2, or no current chapter at all, give a negative value, so the list
                // scrolls to 0.
                selectedPos -= 3
                if (selectedPos >= 0)(v.getBinding() as ReadBinding3).recyclerView.g0(selectedPos)
                else (v.getBinding() as ReadBinding3).recyclerView.g0(0)
            }
        }
    }

    public override fun c(
        v: f_2,
        resultContext: Int,
        resultReceived: Bundle?,
    ): Boolean {
        val view: View = target as View
        var z: Boolean = false
        var resultReceived: Bundle? = resultReceived
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 of the flags asks for a read permission before the content is used. If that
            // request throws, the method returns false and nothing is inserted.
            if (resultContext and 1 != 0) {
                try {
                    v.a.d()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return z
                }
                val inputContentInfo = v.a.b() as InputContentInfo?
                resultReceived = if (resultReceived == null) Bundle() else Bundle(resultReceived)
                resultReceived.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }
        val clipData: ClipData = ClipData(v.a.a(), ClipData.Item(v.a.c()))
        // API 31 and higher use one builder and older versions use the other. Both get the same
        // clip and source.
        val builder: n0.c_2.b_2 = if (Build.VERSION.SDK_INT >= 31) n0.c_2.a_2(clipData, 2)
        else n0.c_2.c_3(clipData, 2)
        builder.a(v.a.e())
        builder.setExtras(resultReceived)
        // Returns true only when the receive call returns null. A non-null result leaves z false.
        if (c0_2.r(view, builder.build()) == null) {
            z = true
        }
        return z
    }
}
