/*
 * Declares the app's HTTP contract with its reader backend as a Retrofit service interface. Each
 * method maps to exactly one GET request whose query string carries the call's arguments, and
 * returns a Deferred that completes with the raw Response wrapping a parsed bean. Most methods end
 * with device and version queries whose defaults come from the companion, so callers usually pass
 * only the business arguments. Login and logout take a full URL instead of a path relative to the
 * base URL, and writes such as favorites, comments and bookmarks also travel as GET queries.
 * Because the result is a Response rather than the bean, a non-2xx status does not throw: callers
 * check isSuccessful and body() themselves.
 */
package com.ixtetor.v1.helper.model.remote

import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.AdsBean
import com.ixtetor.v1.helper.bean.AuthorBean
import com.ixtetor.v1.helper.bean.BookShelfBean
import com.ixtetor.v1.helper.bean.BookmarkBean
import com.ixtetor.v1.helper.bean.CategoryBean
import com.ixtetor.v1.helper.bean.CheckBean
import com.ixtetor.v1.helper.bean.CommentBean
import com.ixtetor.v1.helper.bean.CommonBean
import com.ixtetor.v1.helper.bean.ConfigBean
import com.ixtetor.v1.helper.bean.DetailBean
import com.ixtetor.v1.helper.bean.InitBean
import com.ixtetor.v1.helper.bean.LastReadBean
import com.ixtetor.v1.helper.bean.LoginBean
import com.ixtetor.v1.helper.bean.NovelBean
import com.ixtetor.v1.helper.bean.PopSearchBean
import com.ixtetor.v1.helper.bean.ReadBean
import com.ixtetor.v1.helper.bean.ScoreCheckBean
import com.ixtetor.v1.helper.bean.SubCategoryBean
import com.ixtetor.v1.helper.bean.SubscribeBean
import app.core.h
import kotlinx.coroutines.Deferred
import org.json.JSONArray
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface RemoteApi {
    /**
     * Holds the values used as defaults for the device and version queries. Kotlin fills a default
     * argument on the calling side through the interface's generated default helpers, so the
     * Retrofit proxy only receives concrete strings, and a caller can still pass its own value to
     * override them. The companion's non-const properties are initialised together the first time
     * it is accessed. Because deviceType is const, reading it is inlined and does not by itself
     * trigger that initialisation; reading versionName does.
     */
    companion object {
        /**
         * Sent as the device query on every request that keeps its default. Being a compile-time
         * constant, its text is copied into each call site rather than read from the companion at
         * run time.
         */
        const val deviceType = "android"
        /**
         * Evaluated once, from the application context passed to h, and reused for every version
         * query after that; it is never recomputed, so a later change in what h would return is
         * not picked up. App.appContext() must already return a usable context when the companion
         * first initialises. If the call throws, companion initialisation fails, and every later
         * access to it fails as well.
         */
        val versionName = h(App.appContext())
    }

    //登入
    @GET
    fun getLoginDataAsync(
        @Url path: String = System.getProperty("readerservice.url")?.plus("ajax/login") ?: "https://auth.reader.example/ajax/login",
        @Query("type") type: String,
        @Query("accessToken") accessToken: String
    ): Deferred<Response<LoginBean>>

    //登出
    @GET
    fun getLogoutInfo(@Url path: String = System.getProperty("readerservice.url")?.plus("ajax/logout") ?: "https://auth.reader.example/ajax/logout"): Deferred<Response<LoginBean>>

    //设置用户昵称
    @GET("user/nickname/update")
    fun updateNickName(
        @Query("nickname") nickName: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //初始化
    @GET("init")
    fun getInit(
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<InitBean>>

    //配置
    @GET("config")
    fun getConfig(
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<ConfigBean>>

    //广告
    @GET("ads")
    fun getAds(
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<AdsBean>>

    //书籍列表
    @GET("main")
    fun getBookShelfData(
        @Query("page") page: Int = 1,
        @Query("gender") gender: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<BookShelfBean>>

    //分类列表
    @GET("category/list")
    fun getCategoryData(
        @Query("gender") gender: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<CategoryBean>>

    //子分类列表
    @GET("novel/list")
    fun getSubCategoryData(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<SubCategoryBean>>

    //获取小说详情
    @GET("novel/detail")
    fun fetchNovelDetail(
        @Query("novelId") novelId: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<DetailBean>>

    //查询作者信息
    @GET("novel/author")
    fun getAuthorList(
        @Query("author") nickName: String,
        @Query("page") page: Int,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<AuthorBean>>

    //设置评分
    @GET("novel/score/set")
    fun setScore(
        @Query("novelId") novelId: String,
        @Query("score") score: Float,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //判断书籍评分
    @GET("novel/isScore")
    fun checkScore(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<ScoreCheckBean>>

    //设置浏览次数
    @GET("novel/pageview")
    fun setPageView(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //添加书签
    @GET("novel/bookmark/set")
    fun sendBookmark(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("chapterIndex") chapterIndex: Int,
        @Query("chapterName") chapterName: String,
        @Query("paragraphCount") paragraphCount: Int,
        @Query("paragraph") paragraph: String,
        @Query("note") note: String
    ): Deferred<Response<CommonBean>>

    //书籍搜索
    @GET("novel/search")
    fun getSearchResult(
        @Query("search") search: String,
        @Query("category") category: String,
        @Query("sort") sort: String,
        @Query("status") status: String,
        @Query("page") page: Int = 1,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<NovelBean>>

    //热门搜索
    @GET("search/keywords")
    fun getPopSearch(
        @Query("device") device: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<PopSearchBean>>

    //书架
    //添加收藏
    @GET("user/favorite/set")
    fun addFavorite(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //删除单个收藏
    @GET("user/favorite/remove")
    fun deleteFavorite(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //批量移除收藏
    @GET("user/favorite/remove")
    fun deleteFavorites(
        @Query("novelId") novelId: JSONArray,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //分页获取收藏
    @GET("user/favorite/get")
    fun fetchFavoriteAsync(
        @Query("page") page: Int,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<NovelBean>>

    //判断是否是收藏
    @GET("novel/isFavorite")
    fun checkFavorite(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CheckBean>>

    //添加更新
    @GET("user/notification/set")
    fun addSubscribe(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //获取更新
    @GET("user/notification/get")
    fun fetchSubscribe(
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<SubscribeBean>>

    //删除更新
    @GET("user/notification/remove")
    fun deleteSubscribe(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //判断是否订阅更新
    @GET("user/notification/check")
    fun checkSubscribe(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CheckBean>>

    //添加历史阅读记录
    @GET("user/history/set")
    fun addHistory(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //历史阅读记录
    @GET("user/history/get")
    fun fetchHistoryAsync(
        @Query("page") page: Int,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<NovelBean>>

    //移除历史阅读记录
    @GET("user/history/remove")
    fun deleteHistory(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //批量移除历史阅读记录
    @GET("user/history/remove")
    fun deleteHistories(
        @Query("novelId") novelId: JSONArray,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //上次阅读
    //设置上次阅读记录
    @GET("chapter/lastread/set")
    fun setLastRead(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("chapterName") chapterName: String,
        @Query("scale") scale: Float,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //获取上次阅读记录
    @GET("chapter/lastread/get")
    fun getLastRead(
        @Query("novelId") novelId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<LastReadBean>>

    //读取小说
    @GET("chapter/detail")
    fun getNovelContent(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<ReadBean>>

    //评论
    //发送评论
    @GET("novel/comment/send")
    fun sendComment(
        @Query("novelId") novelId: String,
        @Query("message") message: String,
        @Query("replyId") replyId: String,
        @Query("chapterId") chapterId: String,
        @Query("chapterName") chapterName: String,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //获取评论
    @GET("novel/comment/list")
    fun fetchComment(
        @Query("novelId") novelId: String,
        @Query("page") page: Int,
        @Query("device") device: String = Companion.deviceType,
        @Query("version") version: String = Companion.versionName
    ): Deferred<Response<CommentBean>>

    //点赞评论
    @GET("novel/comment/like")
    fun likeComment(
        @Query("id") id: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //删除评论
    @GET("novel/comment/delete")
    fun deleteComment(
        @Query("id") id: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //踩评论
    @GET("novel/comment/dislike")
    fun dislikeComment(
        @Query("id") id: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //禁言评论
    @GET("novel/comment/ban")
    fun blockComment(
        @Query("id") id: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //解禁评论
    @GET("novel/comment/unban")
    fun unblockComment(
        @Query("id") id: String,
        @Query("device") deviceType: String = Companion.deviceType,
        @Query("version") versionName: String = Companion.versionName
    ): Deferred<Response<CommonBean>>

    //获取书签
    @GET("novel/bookmark/get")
    fun fetchBookmarkData(
        @Query("novelId") novelId: String,
        @Query("sort") search: String
    ): Deferred<Response<BookmarkBean>>

    //删除书签
    @GET("novel/bookmark/delete")
    fun deleteBookmark(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("paragraphCount") paragraphCount: Int
    ): Deferred<Response<CommonBean>>
}
