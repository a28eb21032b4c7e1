/*
 * Holds the reading screen's state for one novel. Suspend methods call the remote API through
 * loadAwait, branch on HttpResult success or error, and publish results to LiveData with postValue
 * so they can run off the main thread. Within this class, only fetchNovelContent with loadStatus 0
 * sets curPage, and each content load records the chapter's page count in chapterIndexer.
 * getChapterIndex, getReadProgress, getPreChapterId and saveLastRead all read curPage, so they
 * need a prior successful new-chapter load or the lateinit access throws.
 */
package app.read

import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.bean.BookmarkData
import com.ixtetor.v1.helper.bean.ReadData
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.helper.sealed.LoadStatus
import logging.DebugLog

class ReadRepositoryImpl() {
    val remoteApi = App.getRemoteApi()
    val novelDao = NovelDataBase.getInstance(App.getApplication()).novelDao()
    /**
     * Fetched chapters keyed by the chapter id the response carries; fetching the same chapter
     * again replaces the entry.
     */
    val chapterCache = mutableMapOf<String, ReadData>()
    lateinit var curPage: NovelPage
    /**
     * Maps a chapter id to its page count; getChapterIndex reads it back for the current page's
     * chapter.
     */
    val chapterIndexer = InMemoryChapterProgress()
    val contentLoader = ResolveContent

    val catalogLiveData = MutableLiveData<List<DetailCatalogEntity>>()
    val bookmarkLiveData = MutableLiveData<List<BookmarkData>>()
    val loadStatusLiveData = MutableLiveData<LoadStatus>()
    val reportLiveData = MutableLiveData<List<ReportBean>>()
    val favoriteLiveData = MutableLiveData<Boolean>()
    val bookmarkCountLiveData = MutableLiveData<Int>()
    val chapterTitleLiveData = MutableLiveData<String>()
    val pageCountLiveData = MutableLiveData<String>()
    /**
     * Holds the last collectKey passed to fetchBookmarks and starts as "date".
     */
    var sort = "date"

    /**
     * These use value rather than postValue, which LiveData allows only on the main thread, so the
     * class must be constructed there; observers then see placeholders before any fetch finishes.
     */
    init {
        bookmarkCountLiveData.value = 0
        chapterTitleLiveData.value = "取得章節中..."
        pageCountLiveData.value = "取得頁數中..."
    }

    suspend fun changedCollect(novelId: String) {
        // A null from the DAO counts as not favorited, so the first toggle sends an add request.
        val isFavorited = novelDao.getCollect(novelId) ?: false
        when (
            val response =
                if (isFavorited) remoteApi.deleteFavorite(novelId).loadAwait()
                else remoteApi.addFavorite(novelId).loadAwait()
        ) {
            is HttpResult.onSuccess -> {
                if (response.data.isDone) {
                    DebugLog.log(
                        if (isFavorited) "success:remove" else "success:add",
                        tag = "addFavorite"
                    )
                    // The local flag flips only when the server reports isDone; a refused request
                    // or an error leaves local state unchanged.
                    novelDao.changeFavorite(novelId, !isFavorited)
                } else {
                    DebugLog.log(
                        if (isFavorited) "error:remove" else "error:add",
                        tag = "addFavorite"
                    )
                }
            }

            is HttpResult.onError -> {
                DebugLog.log(
                    if (isFavorited) "error2:remove" else "error2:add",
                    tag = "addFavorite"
                )
            }
        }
    }

    suspend fun fetchBookmarks(novelId: String, collectKey: String) {
        // sort changes before the request, so it keeps the new key even if the request fails.
        sort = collectKey
        when (val response = remoteApi.fetchBookmarkData(novelId, collectKey).loadAwait()) {
            is HttpResult.onSuccess -> {
                val data = response.data
                if (data.isDone) {
                    // On success both fields come from the same list; in both failure branches
                    // they reset to 0 and empty, so observers never keep stale bookmarks.
                    bookmarkCountLiveData.postValue(data.data.size)
                    bookmarkLiveData.postValue(data.data)
                } else {
                    bookmarkCountLiveData.postValue(0)
                    bookmarkLiveData.postValue(emptyList())
                }
            }

            is HttpResult.onError -> {
                bookmarkCountLiveData.postValue(0)
                bookmarkLiveData.postValue(emptyList())
            }
        }
    }

    suspend fun fetchCatalogData(novelId: String, chapterId: String) {
        when (val response = remoteApi.fetchNovelDetail(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (response.data.isDone) {
                    val data = response.data.data
                    val resposneData =
                        data.novel
                    val resposneDataVolumes = data.volumes
                    val catalogList = ArrayList<DetailCatalogEntity>()
                    // Volume names come from data.novel.volumes and chapter groups from
                    // data.volumes, matched by index; with three groups but two names, the third
                    // header gets the fallback label.
                    val live = resposneData.volumes
                    resposneDataVolumes.forEachIndexed { index, catalog ->
                        val volume = live.getOrNull(index)
                        catalogList.add(
                            DetailCatalogEntity(
                                volume?.name ?: "卷", null
                            )
                        )
                        // Each group becomes a header entry with a null value followed by its
                        // chapters; a null group adds only the header.
                        catalog?.forEach { chapter ->
                            if (chapter.chapterId == chapterId) {
                                catalogList.add(
                                    DetailCatalogEntity(
                                        type = "", value = chapter, isCurChapter = true
                                    )
                                )
                            } else {
                                catalogList.add(
                                    DetailCatalogEntity(
                                        type = "", value = chapter
                                    )
                                )
                            }
                        }
                    }

                    // The list is posted only when isDone is true, so a failure leaves the
                    // previous catalog in place.
                    catalogLiveData.postValue(catalogList)
                }
            }

            is HttpResult.onError -> {}
        }
    }

    suspend fun fetchNovelContent(
        novelId: String, chapterId: String, chapterIndex: Int, pageIndex: Int, loadStatus: Int
    ) {
        when (val response = remoteApi.getNovelContent(novelId, chapterId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (!response.data.isDone) {
                    return
                }
                val readData = response.data.data
                // A missing name is built from chapterIndex; for example, index 5 gives
                // chapterNumber 5 and a name containing 5.
                if (readData.chapterName.isNullOrEmpty()) {
                    readData.chapterNumber = chapterIndex
                    readData.chapterName = "第 $chapterIndex 章"
                }
                chapterCache[readData.chapterId] = readData
                val pages = contentLoader.loadNovelPages(readData, pageIndex)
                // 0: new chapter, 1: previous chapter, otherwise next chapter
                val status = when (loadStatus) {
                    0 -> LoadStatus.`new`(pages)
                    1 -> LoadStatus.pre(pages)
                    else -> LoadStatus.next(pages)
                }
                // Only a new-chapter load moves curPage, to its first page; pre and next loads
                // leave it alone, and first() throws if pages is empty.
                if (loadStatus == 0) {
                    pages.first().let { page ->
                        chapterTitleLiveData.postValue(page.curChapterName)
                        curPage = page
                    }
                }
                // Save content page count to indexer
                chapterIndexer.saveProgress(chapterId, pages.size)
                // Posted last, so observers see curPage and the page count already updated.
                loadStatusLiveData.postValue(status)
            }

            is HttpResult.onError -> {}
        }
    }

    fun getChapterIndex(): Int {
        return chapterIndexer.getProgress(curPage.curChapterId)
    }

    fun getReadProgress(): Float {
        // Position 3 in a 12-page chapter gives 0.25; a count of 0 gives Infinity or NaN, because
        // this is float division.
        return curPage.chapterPosition / getChapterIndex().toFloat()
    }

    fun getPreChapterId(): String {
        val preChapterId = curPage.preChapterId
        // A null preChapterId comes back as an empty string, meaning there is no previous chapter.
        return preChapterId ?: ""
    }

    suspend fun saveLastRead(novelId: String) {
        val curChapterId = curPage.curChapterId
        // Throws if the current page has no chapter name.
        val curChapterName = curPage.curChapterName!!
        val progress = getReadProgress()
        // The local save happens first, and the remote result is not checked, so a failed upload
        // still leaves the local record written.
        novelDao.setLastRead(novelId, curChapterId, curChapterName, progress)
        remoteApi.setLastRead(novelId, curChapterId, curChapterName, progress).loadAwait()
    }
}
