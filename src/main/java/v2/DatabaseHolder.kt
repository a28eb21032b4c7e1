package v2

import androidx.lifecycle.LiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.model.local.NovelDao
import com.ixtetor.v1.helper.model.local.NovelDataBase

/**
 * The announcement screen's access to the local database: the stored announcements, newest first,
 * as LiveData, so a change to the table reaches the list by itself.
 */
class DatabaseHolder {
    val novelDao: NovelDao = NovelDataBase.getInstance(App.getAppContext()).novelDao()
    val announceData: LiveData<List<NotificationData>> = novelDao.getNotificationAnnounce()
}
