/*
 * Loads a novel's detail page data from the remote API, merges it into the local novel record, and
 * publishes every outcome through LiveData holders: a private mutable one paired with a public
 * getter. Each suspend method awaits one remote call through loadAwait and branches first on
 * HttpResult.onSuccess versus onError, then on the response's isDone flag. The result goes into
 * one holder. The toggle methods read the current favorite and subscribe flags from the local
 * record that fetchNovelData inserts or updates, and a missing record counts as off. Since
 * LiveData values are set directly, callers must resume these methods on the main thread.
 */
package app.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.helper.factory.CollectFactory
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDao
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.DebugLog

/**
 * Holds no per-novel state besides the LiveData holders, so one instance can serve successive
 * novel ids, and each new value replaces the last.
 */
class DetailRepositoryImpl {
    val remoteApi = App.getRemoteApi()
    /**
     * The DAO comes from the database singleton built on the application context, so every
     * instance shares the same tables.
     */
    val novelDao: NovelDao = NovelDataBase.getInstance(App.getApplication()).novelDao()
    private val loginFactory = LoginFactory.getInstance()
    private val collectFactory = CollectFactory.Instance

    /**
     * catalog returns this same holder typed as mutable, so code outside the class can also write
     * to it.
     */
    val catalogData = MutableLiveData<List<DetailCatalogEntity>>()
    val catalog: MutableLiveData<List<DetailCatalogEntity>> get() = catalogData
    private val commentsData = MutableLiveData<List<CommentItemBean>>()
    val comments: LiveData<List<CommentItemBean>> get() = commentsData
    private val commentTotalData = MutableLiveData<Int>()
    val commentTotal: LiveData<Int> get() = commentTotalData
    private val statusData = MutableLiveData<AddDeleteStatus>()
    val status get() = statusData
    /**
     * sendComment, deleteComment, updateNickname, the block calls and changeLike all report here,
     * so an observer can only tell which action produced a value by its text.
     */
    private val messageData = MutableLiveData<AddDeleteStatus>()
    val message: LiveData<AddDeleteStatus> get() = messageData
    /**
     * Shared by changedCollect and changedSubscribe, so favorite and subscription outcomes arrive
     * on the same stream.
     */
    private val favoriteStatusData = MutableLiveData<AddDeleteStatus>()
    val favoriteStatus: LiveData<AddDeleteStatus> get() = favoriteStatusData
    private val scoreStatusData = MutableLiveData<AddDeleteStatus>()
    val scoreStatus get() = scoreStatusData
    private val favoriteFlagData = MutableLiveData<Boolean>()
    val favoriteFlag: LiveData<Boolean> get() = favoriteFlagData
    private val subscribeMsgData = MutableLiveData<String>()
    val subscribeMsg: LiveData<String> get() = subscribeMsgData
    private val pendingReportsData = MutableLiveData<List<ReportBean>>()
    val pendingReports get() = pendingReportsData
    private val reportsData = MutableLiveData<List<ReportBean>>()
    val reports get() = reportsData

    /**
     * Records the page view and history, then gathers per-user state, then fetches the detail,
     * merges it into the local record and publishes the catalog. The steps run one after another,
     * so total time is the sum of every awaited call.
     */
    suspend fun fetchNovelData(novelId: String) {
        // Runs to completion before the detail request, and its failure does not stop the rest of
        // the method.
        setHistoryAndPageView(novelId)
        val isUserLogin = loginFactory.isLogin()
        // When the user is not logged in, none of the per-user calls are made: last read is null,
        // both flags are false and the score is 0.
        val lastRead = if (isUserLogin) {
            withContext(Dispatchers.IO) {
                fetchLastRead(novelId)
            }
        } else null
        // The three checks run in sequence, and each turns any failure into false or 0, so a
        // network error looks the same as "not favorited" or "not scored".
        val isFavorite = if (isUserLogin) checkFavorite(novelId) else false
        val isSubscribed = if (isUserLogin) checkSubscribe(novelId) else false
        val score = if (isUserLogin) checkScore(novelId) else 0f

        when (val result = remoteApi.fetchNovelDetail(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    val data = result.data.data
                    val novel = data.novel
                    val volumes = data.volumes
                    val transData = NovelData.transformToNovelData(data, lastRead
                        , isFavorite, isSubscribed, score)
                    // With no local record, the transformed data is inserted whole. Otherwise only
                    // the listed fields are copied over, and other local fields are kept.
                    val localData = novelDao.getNovel(novelId)
                    if (localData == null) {
                        novelDao.insertNovel(transData)
                    } else {
                        if (localData.isFavorite != transData.isFavorite) {
                            localData.isFavorite = transData.isFavorite
                        }
                        if (localData.isSubscribe != transData.isSubscribe) {
                            localData.isSubscribe = transData.isSubscribe
                        }
                        // Opening the detail page always marks an existing record as history.
                        localData.isHistory = true
                        localData.score = transData.score
                        localData.newChapterName = transData.newChapterName
                        localData.isFinished = transData.isFinished
                        localData.note = transData.note
                        localData.date = transData.date
                        localData.collectCount = transData.collectCount
                        localData.pageViewCount = transData.pageViewCount
                        localData.totalChapterCount = transData.totalChapterCount
                        localData.totalChapterCount = transData.totalChapterCount
                        // Reading position is overwritten only when the server returned one. The
                        // !! assertions throw if chapterId or chapterName is null.
                        lastRead?.let {
                            localData.curChapterId = it.chapterId!!
                            localData.curChapterName = it.chapterName!!
                            localData.curScale = it.scale
                        }
                        novelDao.updateNovel(localData)
                    }

                    // Used below to flag the chapter the user last read in the catalog.
                    val lastId = lastRead?.chapterId ?: ""

                    // Flattens the volumes into one list: a header entry with no chapter for each
                    // volume, followed by its chapters. For example, volumes [[c1, c2], [c3]] with
                    // last read c3 give [header0, c1, c2, header1, c3 flagged].
                    val catalogs = mutableListOf<DetailCatalogEntity>()
                    var volumeIdx = 0
                    for (chapters in volumes) {
                        // A volume is named by position in novel.volumes and falls back to "卷"
                        // when that list is shorter than volumes.
                        val volumeName = novel.volumes.getOrNull(volumeIdx)?.name ?: "卷"
                        catalogs.add(DetailCatalogEntity(volumeName, null))
                        volumeIdx++
                        volumes.getOrNull(volumeIdx - 1)?.forEach { chapter ->
                            if (chapter.chapterId == lastId) {
                                catalogs.add(DetailCatalogEntity("", chapter, true))
                            } else {
                                catalogs.add(DetailCatalogEntity("", chapter))
                            }
                        }
                    }
                    // Set before statusData, so observers of the catalog are dispatched before the
                    // success status arrives.
                    catalogData.value = catalogs

                    statusData.value = AddDeleteStatus(true, "同步成功")
                } else {
                    statusData.value = AddDeleteStatus(false, "同步失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> {
                // Falls back to the generic sync-failure text when the exception carries no
                // message.
                statusData.value = AddDeleteStatus(false, msg = result.exception.message
                    ?: "同步失敗,請檢查當前網路。")
            }
        }
    }

    /**
     * Returns true only when the call succeeds, isDone is set and the server reports isCheck.
     */
    suspend fun checkFavorite(novelId: String): Boolean {
        return when (val result = remoteApi.checkFavorite(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    result.data.isCheck
                } else false
            }
            is HttpResult.onError -> {
                false
            }
        }
    }

    suspend fun checkSubscribe(novelId: String): Boolean {
        return when (val result = remoteApi.checkSubscribe(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    result.data.isCheck
                } else false
            }
            is HttpResult.onError -> {
                false
            }
        }
    }

    /**
     * A null score in a successful response is reported as 0, the same as a failure.
     */
    suspend fun checkScore(novelId: String): Float {
        return when (val result = remoteApi.checkScore(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    result.data.data.score ?: 0f
                } else 0f
            }
            is HttpResult.onError -> {
                0f
            }
        }
    }

    /**
     * Toggles the favorite state based on the local flag rather than the server, so a missing
     * record always leads to an add. The local flag and collectFactory are updated only when the
     * server confirms.
     */
    suspend fun changedCollect(novelId: String) {
        val localFlag = novelDao.getCollect(novelId) ?: false
        val subscribeFlag = novelDao.getSubscribe(novelId) ?: false
        val isFavorite = !localFlag
        if (isFavorite) {
            when (val result = remoteApi.addFavorite(novelId).loadAwait()) {
                is HttpResult.onSuccess -> {
                    if (result.data.isDone) {
                        DebugLog.log("success:add", "addFavorite")
                        novelDao.changeFavorite(novelId, isFavorite)
                        collectFactory.onCollectChanged()
                        favoriteStatusData.value = AddDeleteStatus(msg = "收藏成功！")
                        // favoriteFlag goes true on every add outcome, success or failure, as long
                        // as the novel is not subscribed locally.
                        if (!subscribeFlag) {
                            favoriteFlagData.value = true
                        }
                    } else {
                        favoriteStatusData.value = AddDeleteStatus(
                            msg = "收藏失敗,請檢查網路。")
                        if (!subscribeFlag) {
                            favoriteFlagData.value = true
                        }
                    }
                }
                is HttpResult.onError -> {
                    favoriteStatusData.value = AddDeleteStatus(msg = result.exception.message
                        ?: "收藏失敗,請檢查網路。")
                    if (!subscribeFlag) {
                        favoriteFlagData.value = true
                    }
                }
            }
        } else {
            when (val result = remoteApi.deleteFavorite(novelId).loadAwait()) {
                is HttpResult.onSuccess -> {
                    if (result.data.isDone) {
                        DebugLog.log("success:remove", "addFavorite")
                        // isFavorite is false here, so this clears the local favorite flag.
                        novelDao.changeFavorite(novelId, isFavorite)
                        collectFactory.onCollectChanged()
                        favoriteStatusData.value = AddDeleteStatus(msg = "已取消收藏。")
                    } else {
                        favoriteStatusData.value = AddDeleteStatus(
                            msg = "取消收藏失敗,請檢查當前網路環境。")
                    }
                }
                is HttpResult.onError -> {
                    favoriteStatusData.value = AddDeleteStatus(msg = result.exception.message
                        ?: "取消收藏失敗,請檢查當前網路環境。")
                }
            }
            // Runs after any removal outcome and only when the novel is subscribed, which is the
            // opposite condition from the add branch.
            if (subscribeFlag) {
                favoriteFlagData.value = false
            }
        }
    }

    /**
     * The local score changes only after the server confirms. The status is published before the
     * DAO write finishes.
     */
    suspend fun setScore(novelId: String, score: Float) {
        when (val result = remoteApi.setScore(novelId, score).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    scoreStatusData.value = AddDeleteStatus(true, "評分成功！")
                    novelDao.changeScore(novelId, score)
                } else {
                    scoreStatusData.value = AddDeleteStatus(false, "評分失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> {
                scoreStatusData.value = AddDeleteStatus(false
                    , "評分失敗,請檢查當前網路。")
            }
        }
    }

    suspend fun setHistoryAndPageView(novelId: String) {
        // The page-view result is ignored, so its failure never blocks the history request.
        remoteApi.setPageView(novelId).loadAwait()
        val result = remoteApi.addHistory(novelId).loadAwait()
        if (result is HttpResult.onSuccess) {
            if (result.data.isDone) {
                // Listeners are notified only when the history add succeeds and isDone is set.
                collectFactory.onHistoryChanged()
            }
        }
    }

    /**
     * Builds a count text such as "目前更新通知數量(3/10)" from the local subscription count and the
     * configured maximum. A null list counts as 0.
     */
    suspend fun getSubscribeMsg() {
        val subscribeSize = novelDao.getSubscribeData()?.size ?: 0
        val msgHeader = "目前更新通知數量("
        val s = "$msgHeader$subscribeSize/" +
                "${InitData.data.config.maxNotificationCount})"
        subscribeMsgData.value = s
    }

    /**
     * Toggles update notifications based on the local subscribe flag. Only adding is limited by
     * the configured maximum.
     */
    suspend fun changedSubscribe(novelId: String) {
        val localFlag = novelDao.getSubscribe(novelId) ?: false
        val subscribeSize = novelDao.getSubscribeData()?.size ?: 0
        val isSubscribe = !localFlag
        if (isSubscribe) {
            // For example, with a maximum of 5 and 5 local subscriptions, no request is made and
            // "訂閱已達上限" is posted.
            if (subscribeSize < InitData.data.config.maxNotificationCount) {
                when (val result = remoteApi.addSubscribe(novelId).loadAwait()) {
                    is HttpResult.onSuccess -> {
                        if (result.data.isDone) {
                            // The push topic is named "n_" plus the novel id. It is joined only
                            // after the server confirms, and before the local flag is written.
                            FirebaseMessaging.getInstance().subscribeToTopic("n_$novelId")
                            novelDao.changeSubscribe(novelId, isSubscribe)
                            favoriteStatusData.value = AddDeleteStatus(msg =
                            "已新增更新通知,小說更新時會發送提醒。")
                        } else {
                            favoriteStatusData.value = AddDeleteStatus(
                                msg = "訂閱失敗,請檢查網路。")
                        }
                    }
                    is HttpResult.onError -> {
                        favoriteStatusData.value = AddDeleteStatus(msg = result.exception.message
                            ?: "訂閱失敗,請檢查網路。")
                    }
                }
            } else {
                favoriteStatusData.value = AddDeleteStatus(msg = "訂閱已達上限")
            }
        } else {
            when (val result =
                remoteApi.deleteSubscribe(novelId).loadAwait()) {
                is HttpResult.onSuccess -> {
                    if (result.data.isDone) {
                        // Leaving the topic happens only on server success, so a failed delete
                        // keeps push notifications active.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("n_$novelId")
                        novelDao.changeSubscribe(novelId, isSubscribe)
                        favoriteStatusData.value = AddDeleteStatus(msg = "已關閉更新通知。")
                    } else {
                        favoriteStatusData.value = AddDeleteStatus(
                            msg = "關閉通知失敗,請檢查當前網路環境。")
                    }
                }
                is HttpResult.onError -> {
                    favoriteStatusData.value = AddDeleteStatus(msg = result.exception.message
                        ?: "關閉通知失敗,請檢查當前網路環境。")
                }
            }
        }
    }

    /**
     * Publishes the total comment count whenever isDone is set, even if the page is out of range.
     * Every other path publishes an empty list, so observers see no error for an empty page.
     */
    suspend fun fetchCommentData(novelId: String, page: Int) {
        when (val result = remoteApi.fetchComment(novelId, page).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    val maxPage = result.data.data.totalPages
                    val items = result.data.data.items
                    val total = result.data.data.totalItems
                    commentTotalData.value = total
                    // For example, with totalPages 3, asking for page 4 yields an empty list while
                    // the total is still updated.
                    if (page <= maxPage) {
                        if (items.isEmpty()) {
                            commentsData.value = listOf()
                        } else commentsData.value = items
                    } else {
                        commentsData.value = listOf()
                    }
                } else {
                    commentsData.value = listOf()
                }
            }
            is HttpResult.onError -> {
                commentsData.value = listOf()
            }
        }
    }

    /**
     * Sends the comment with two empty extra arguments. Unlike the other actions, the error branch
     * ignores the exception message and always posts the generic text.
     */
    suspend fun sendComment(novelId: String, content: String, replyId: String) {
        when (val result = remoteApi
            .sendComment(novelId, content, replyId, "", "").loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    messageData.value = AddDeleteStatus(true, "送出成功")
                } else {
                    messageData.value = AddDeleteStatus(
                        msg = "當前動作失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> {
                messageData.value = AddDeleteStatus(
                    msg = "當前動作失敗,請檢查當前網路。")
            }
        }
    }

    suspend fun deleteComment(commentId: String) {
        when (val result = remoteApi.deleteComment(commentId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    // Deleting reports the same success text as sending, so observers cannot tell
                    // the two apart by message.
                    messageData.value = AddDeleteStatus(true, "送出成功")
                } else {
                    messageData.value = AddDeleteStatus(
                        msg = "當前動作失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> {
                messageData.value = AddDeleteStatus(msg = result.exception.message
                    ?: "當前動作失敗,請檢查當前網路。")
            }
        }
    }

    suspend fun updateNickname(nickname: String) {
        when (val result = remoteApi.updateNickName(nickname).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    // The nickname is stored locally only after the server accepts it, so a failed
                    // call leaves the stored value unchanged.
                    DataStore.saveNickname(nickname)
                    messageData.value = AddDeleteStatus(true, "暱稱修改完成！")
                } else {
                    messageData.value = AddDeleteStatus(
                        msg = "修改失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> {
                messageData.value = AddDeleteStatus(msg = result.exception.message
                    ?: "修改失敗,請檢查當前網路。")
            }
        }
    }

    suspend fun blockComment(commentId: String) {
        when (val result = remoteApi.blockComment(commentId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    // Blocking and unblocking each have their own success and failure texts, but
                    // both share messageData with the comment actions.
                    messageData.value = AddDeleteStatus(true, "封鎖成功")
                } else {
                    messageData.value = AddDeleteStatus(
                        msg = "封鎖失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> {
                messageData.value = AddDeleteStatus(msg = result.exception.message
                    ?: "封鎖失敗,請檢查當前網路。")
            }
        }
    }

    suspend fun unblockComment(commentId: String) {
        when (val result = remoteApi.unblockComment(commentId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    messageData.value = AddDeleteStatus(true, "解除成功")
                } else {
                    messageData.value = AddDeleteStatus(
                        msg = "解除失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> {
                messageData.value = AddDeleteStatus(msg = result.exception.message
                    ?: "解除失敗,請檢查當前網路。")
            }
        }
    }

    /**
     * true calls likeComment and false calls dislikeComment. The result is not stored locally, so
     * the caller must refresh the comments to see the new state.
     */
    suspend fun changeLike(like: Boolean, commentId: String) {
        if (like) {
            when (val result = remoteApi.likeComment(commentId).loadAwait()) {
                is HttpResult.onSuccess -> {
                    if (result.data.isDone) {
                        // Each branch has its own success text, which observers can use to tell a
                        // like from an unlike.
                        messageData.value = AddDeleteStatus(true, "大拇指的啦！")
                    } else {
                        messageData.value = AddDeleteStatus(
                            msg = "當前動作失敗,請檢查當前網路。")
                    }
                }
                is HttpResult.onError -> {
                    messageData.value = AddDeleteStatus(msg = result.exception.message
                        ?: "當前動作失敗,請檢查當前網路。")
                }
            }
        } else {
            when (val result = remoteApi.dislikeComment(commentId).loadAwait()) {
                is HttpResult.onSuccess -> {
                    if (result.data.isDone) {
                        messageData.value = AddDeleteStatus(true, "收回按讚！")
                    } else {
                        messageData.value = AddDeleteStatus(
                            msg = "當前動作失敗,請檢查當前網路。")
                    }
                }
                is HttpResult.onError -> {
                    messageData.value = AddDeleteStatus(msg = result.exception.message
                        ?: "當前動作失敗,請檢查當前網路。")
                }
            }
        }
    }
}
