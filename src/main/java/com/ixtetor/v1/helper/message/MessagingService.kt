/*
 * Receives FCM messages and routes them by payload. A message with a data map becomes a
 * NotificationData that is stored through the novel DAO, reported to BadgeControl and shown by
 * CustomNotification. A message with only a notification part goes to FirebaseNotification. Type
 * "1" works on the getNotificationAnnounce list and type "2" on getNotificationNovel, and
 * firstValue bridges those LiveData queries into the blocking coroutine.
 */
package com.ixtetor.v1.helper.message

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.local.NovelDataBase
import logging.DebugLog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class MessagingService : FirebaseMessagingService() {

    private val local = NovelDataBase.getInstance(App.application).novelDao()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        DebugLog.log("${message.notification}, ${message.data}", "FCM")

        val messageData = message.data
        // When a message has both parts, the data payload wins and its notification part is not
        // shown.
        if (messageData.isNotEmpty()){

            // Missing keys become empty strings, so a push without "type" matches neither branch
            // below and is neither stored nor shown.
            val data = NotificationData(
                0,
                messageData["novelTitle"] ?: "",
                messageData["title"] ?: "",
                messageData["body"] ?: "",
                messageData["type"] ?: "",
                messageData["novelId"] ?: "",
                messageData["newChapter"] ?: "",
                messageData["image"] ?: "",
                messageData["date"] ?: ""
            )

            // FCM calls onMessageReceived off the main thread, so blocking it until the DAO work
            // and posting finish does not freeze the UI.
            runBlocking {

                when(data.type){
                    "1" -> {
                        // LiveData.value is null while nothing observes it, so the stored list is
                        // read by observing it for its first value.
                        val list = local.getNotificationAnnounce().firstValue()
                        list?.let {
                            // Trimming clears the whole list: with maxNotificationCount 20 and 20
                            // stored, all 20 are deleted and only the new entry remains.
                            if (it.size >= InitData.data.config.maxNotificationCount) {
                                it.forEach(local::deleteNotification)
                            }
                            local.insertNotification(data)
                        } ?: run {
                            local.insertNotification(data)
                        }
                        badgeControl.sendAnnounce(true)
                        CustomNotification.sendNotification(this@MessagingService, data)
                    }
                    "2" -> {
                        val list = local.getNotificationNovel().firstValue()
                        list?.let {
                            if (it.size >= InitData.data.config.maxNotificationCount) {
                                it.forEach(local::deleteNotification)
                            }
                            local.insertNotification(data)
                        } ?: run {
                            local.insertNotification(data)
                        }
                        badgeControl.sendNotification(true)
                        CustomNotification.sendNotification(this@MessagingService, data)
                    }
                }
            }
        }else{
            message.notification?.let {
                FirebaseNotification.sendNotification(this, it)
            }
        }
    }

    /** The first value the query gives, observed on the main thread, as LiveData requires. */
    private suspend fun <T> LiveData<T>.firstValue(): T = withContext(Dispatchers.Main) {
        // The observer removes itself at its first value so resume runs once; until the LiveData
        // emits, this and the runBlocking caller wait.
        suspendCancellableCoroutine { continuation ->
            observeForever(object : Observer<T> {
                override fun onChanged(value: T) {
                    removeObserver(this)
                    continuation.resume(value)
                }
            })
        }
    }

    override fun onNewToken(string: String) {
        super.onNewToken(string)
        DebugLog.log("onNewToken:$string", "FCM")
    }

    /**
     * Initialized with the other properties at construction, so it is ready before the first
     * message arrives.
     */
    private val badgeControl = BadgeControl.getInstance()
}
