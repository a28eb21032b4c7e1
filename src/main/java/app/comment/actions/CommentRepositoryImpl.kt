/*
 * Serves a comment screen: it reads a novel from the local database, loads paged comments from the
 * remote API, and runs comment actions such as sending, deleting, liking, blocking and renaming.
 * Each action awaits its request through loadAwait, branches on the success or error HttpResult,
 * then checks the server's isDone flag before publishing an AddDeleteStatus. All actions share the
 * single status LiveData, so an observer tells them apart only by message. Values are set through
 * LiveData.value, which must run on the main thread, so callers should launch these suspend
 * functions from a main-thread scope.
 */
package app.comment.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.bean.CommentItemBean
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

class CommentRepositoryImpl {
  /**
   * Both sources are taken from app-wide accessors once, when the repository is constructed.
   */
  private val api = App.getRemoteApi()
  private val novelDao = NovelDataBase.getInstance(App.getApplication()).novelDao()
  
  private val novelDetailSource = MutableLiveData<NovelData>()
  val novelDetail: LiveData<NovelData> get() = novelDetailSource
  
  private val commentsSource = MutableLiveData<List<CommentItemBean>>()
  val comments: LiveData<List<CommentItemBean>> get() = commentsSource
  
  /**
   * Public and mutable, unlike the other streams; it is written only after a successful fetch
   * whose isDone flag is true.
   */
  val commentTotal = MutableLiveData<Int>()
  private val statusSource = MutableLiveData<AddDeleteStatus>()
  val status: LiveData<AddDeleteStatus> get() = statusSource
  
  //舉報資料
  val reportsSource = MutableLiveData<List<ReportBean>>()
  val reports: LiveData<List<ReportBean>> get() = reportsSource
  
  suspend fun fetchNovelDetail(novelId: String) {
    novelDetailSource.value = novelDao.getNovel(novelId)
  }
  /**
   * A request failure, an isDone of false, or a page past the last one all publish an empty list,
   * the same as a page with no comments. For example, with totalPages 3, page 4 publishes an empty
   * list while commentTotal still takes the server's total.
   */
  suspend fun fetchCommentData(id: String, page: Int) {
    when (val result = api.fetchComment(id, page).loadAwait()) {
      is HttpResult.onSuccess -> {
        if (result.data.isDone) {
          val totalPages = result.data.data.totalPages
          val retrievedComments = result.data.data.items
          commentTotal.value = result.data.data.totalItems
          if (page <= totalPages) {
            if (retrievedComments.isEmpty()) commentsSource.value = emptyList()
            else  commentsSource.value = retrievedComments
          } else  commentsSource.value = emptyList()
        } else  commentsSource.value = emptyList()
      }
      is HttpResult.onError -> {
        commentsSource.value = emptyList()
      }
    }
  }
  
  /**
   * Unlike the other actions, a request error here always reports the fixed message instead of the
   * exception's message.
   */
  suspend fun sendComment(id: String, text: String, chapterNumber: String) {
    when (val result = api.sendComment(id, text, chapterNumber, "", "").loadAwait()) {
      is HttpResult.onSuccess -> {
        if (result.data.isDone) statusSource.value = AddDeleteStatus(true, "送出成功")
        else statusSource.value = AddDeleteStatus(false, "當前動作失敗,請檢查當前網路。")
      }
      is HttpResult.onError ->  statusSource.value = AddDeleteStatus(false, "當前動作失敗,請檢查當前網路。")
    }
  }
  
  /**
   * On error, the exception message is shown when it is present, and the fixed text is used only
   * when it is null.
   */
  suspend fun deleteComment(commentId: String) {
    when (val result = api.deleteComment(commentId).loadAwait()) {
      is HttpResult.onSuccess -> {
        if (result.data.isDone) statusSource.value = AddDeleteStatus(true, "送出成功")
        else statusSource.value = AddDeleteStatus(false, "當前動作失敗,請檢查當前網路。")
      }
      
      is HttpResult.onError -> statusSource.value =
        AddDeleteStatus(false, result.exception.message ?: "當前動作失敗,請檢查當前網路。")
    }
  }
  
  suspend fun changeLike(like: Boolean, commentId: String) {
    // The flag picks both the endpoint and the success message, so one status observer serves like
    // and unlike alike.
    val result = if (like) api.likeComment(commentId).loadAwait()
    else api.dislikeComment(commentId).loadAwait()
    when (result) {
      is HttpResult.onSuccess -> {
        if (result.data.isDone) statusSource.value = AddDeleteStatus(
          true, if (like) "大拇指的啦！" else "收回按讚！"
        )
        else statusSource.value = AddDeleteStatus(false, "當前動作失敗,請檢查當前網路。")
      }
      
      is HttpResult.onError -> statusSource.value =
        AddDeleteStatus(false, result.exception.message ?: "當前動作失敗,請檢查當前網路。")
    }
  }
  
  suspend fun blockComment(commentId: String) {
    //封鎖
    when (val result = api.blockComment(commentId).loadAwait()) {
      is HttpResult.onSuccess -> {
        if (result.data.isDone) statusSource.value = AddDeleteStatus(true, "封鎖成功")
        else statusSource.value = AddDeleteStatus(false, "封鎖失敗,請檢查當前網路。")
      }
      is HttpResult.onError -> statusSource.value =
        AddDeleteStatus(false, result.exception.message ?: "封鎖失敗,請檢查當前網路。")
    }
  }
  
  suspend fun updateNickname(nickname: String) {
    when (val result = api.updateNickName(nickname).loadAwait()) {
      is HttpResult.onSuccess -> {
        if (result.data.isDone) {
          // The nickname is saved locally only after the server confirms, and before the status is
          // emitted.
          DataStore.saveNickname(nickname)
          statusSource.value = AddDeleteStatus(true, "暱稱修改完成！")
        } else statusSource.value = AddDeleteStatus(false, "修改失敗,請檢查當前網路。")
      }
      is HttpResult.onError -> statusSource.value =
        AddDeleteStatus(false, result.exception.message ?: "修改失敗,請檢查當前網路。")
    }
  }
  
  /**
   * Mirrors blockComment, with its own success and failure texts.
   */
  suspend fun unblockComment(commentId: String) {
    //解除
    when (val result = api.unblockComment(commentId).loadAwait()) {
      is HttpResult.onSuccess -> {
        if (result.data.isDone) statusSource.value = AddDeleteStatus(true, "解除成功")
        else statusSource.value = AddDeleteStatus(false, "解除失敗,請檢查當前網路。")
      }
      
      is HttpResult.onError -> statusSource.value =
        AddDeleteStatus(false, result.exception.message ?: "解除失敗,請檢查當前網路。")
    }
  }
}
