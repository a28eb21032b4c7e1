/*
 * Room DAO for the novel and Notification tables. The suspend methods run as coroutines, and the
 * LiveData queries emit again whenever their table changes. changeHistory, insertNotification and
 * deleteNotification are plain blocking calls, and Room rejects them on the main thread unless the
 * database allows main-thread queries.
 */
package com.ixtetor.v1.helper.model.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.model.data.NovelData

@Dao
interface NovelDao {

    /**
     * LIKE with no wildcard acts as an equality test that ignores ASCII case. A % or _ inside the
     * id would still work as a wildcard.
     */
    @Query("Select subscribe from novel where novelId  LIKE :id")
    suspend fun getSubscribe(id: String) : Boolean

    @Query("Select collect from novel where novelId  LIKE :id")
    suspend fun getCollect(id: String) : Boolean

    @Query("UPDATE novel SET subscribe = :subscribe WHERE novelId LIKE :novelId")
    suspend fun changeSubscribe(novelId: String, subscribe: Boolean)

    @Query("UPDATE novel SET collect = :favorite WHERE novelId LIKE :novelId")
    suspend fun changeFavorite(novelId: String, favorite: Boolean)

    @Query("Select * from novel where novelId = :id")
    suspend fun getNovel(id: String) : NovelData

    @Query("UPDATE novel SET lastReadChapterId = :chapterId, readChapterName = :chapterName, setRead = :position WHERE novelId LIKE :novelId")
    suspend fun setLastRead(novelId: String, chapterId:String, chapterName: String, position: Float)

    @Query("UPDATE novel SET myScore = :score WHERE novelId LIKE :novelId")
    suspend fun changeScore(novelId: String, score: Float)

    @Query("UPDATE novel SET history = :history WHERE novelId LIKE :novelId")
    fun changeHistory(novelId: String, history: Boolean)

    /**
     * REPLACE deletes any row with the same primary key and inserts this one. Flags such as
     * subscribe, collect and the last-read position take the values in novelData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNovel(novelData: NovelData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNovel(novelData: NovelData)

    /**
     * Emits null while no novel has this id, and emits again when the row is inserted or changed.
     */
    @Query("Select * from novel where novelId = :novelId")
    fun getLiveDataNovel(novelId: String) : LiveData<NovelData?>

    /**
     * The bare column works as the condition because Room stores Boolean as an integer, and any
     * nonzero value counts as true.
     */
    @Query("SELECT * FROM NOVEL WHERE subscribe")
    suspend fun getSubscribeData() :List<NovelData>

    @Insert
    fun insertNotification(NotificationData: NotificationData)

    /**
     * The date column is TEXT, so the newest-first order is a string order. Announcements are
     * split from all other types by the type column.
     */
    @Query("SELECT * FROM Notification WHERE type != 'announce' ORDER BY date DESC")
    fun getNotificationNovel(): LiveData<List<NotificationData>>

    @Query("SELECT * FROM Notification WHERE type == 'announce' ORDER BY date DESC")
    fun getNotificationAnnounce(): LiveData<List<NotificationData>>

    /**
     * hasSeen changes only when both the id and the announce type match. A notification id passed
     * here updates no row.
     */
    @Query("UPDATE Notification SET hasSeen = :seen WHERE type == 'announce' AND id == :id")
    suspend fun changAnnounceSeen(id: String,seen :Boolean)

    @Query("UPDATE Notification SET hasSeen = :seen WHERE type != 'announce' AND id == :id")
    suspend fun changNotificationSeen(id: String,seen :Boolean)

    @Delete
    fun deleteNotification(NotificationData: NotificationData)

    @Query("DELETE FROM Notification")
    suspend fun clearAllNotification()

    @Query("DELETE FROM novel")
    suspend fun clear()
}
