/*
 * Shows the notification part of an FCM message that carries no data payload as a system
 * notification with the message's title and body. The companion sendNotification builds an
 * instance and posts it under id 1, so it replaces whatever notification the app last posted with
 * that id, including ones from CustomNotification. A tap always opens MainActivity. The channel is
 * registered before posting, and an image URL, when given, is fetched by Glide and the
 * notification is re-posted with it as the large icon.
 */
package com.ixtetor.v1.helper.message

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.ixtetor.v1.R
import com.ixtetor.v1.ui.main.MainActivity

class FirebaseNotification private constructor(private val context: Context, private val data: RemoteMessage.Notification){

    private val channelId = context.getString(R.string.default_notification_channel_id)
    private val channelName = "黑貓通知！"

    private val intent = Intent(context, MainActivity::class.java)
        .putExtra("BUNDLE_FROM_NOTIFICATION", true)
    /**
     * CLEAR_TOP returns a tap to an existing MainActivity rather than opening a second copy above
     * it.
     */
    init{
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Shares request code 0 with CustomNotification's MainActivity intent, so on S and later
     * UPDATE_CURRENT overwrites that same pending intent; below S, ONE_SHOT allows one launch.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }else{
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
    }

    /**
     * Called on each build; re-creating an existing channel id leaves the user's settings for it
     * unchanged.
     */
    private fun createNotificationChannel(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                enableLights(true)
                setShowBadge(true)
            }

            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getNotification(): Notification {

        return getNotificationBuilder().build()
    }

    @SuppressLint("CheckResult")
    private fun getNotificationBuilder(): NotificationCompat.Builder {

        val builder = NotificationCompat.Builder(context, channelId)
        createNotificationChannel()
        builder.apply {
            setSmallIcon(R.drawable.ic_notification)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setContentTitle(data.title)
            setContentText(data.body)
            setContentIntent(pendingIntent)
            setAutoCancel(true)

            // Glide posts the notification a second time from this builder once the bitmap is
            // ready; OnlyAlertOnce stops that update from sounding again.
            val imageUrl = data.imageUrl
            if(imageUrl.toString().isNotEmpty()){
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object: CustomTarget<Bitmap>(){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            builder.setLargeIcon(resource).setOnlyAlertOnce(true)
                            NotificationManagerCompat.from(context).notify(1, builder.build())
                        }
                        override fun onLoadCleared(placeholder: Drawable?) { }
                    })
            }
        }

        return builder
    }

    /**
     * The plain notification is posted here right away, before any image load has finished.
     */
    private fun sendNotification() {
        NotificationManagerCompat.from(context).notify(1 , getNotification())
    }

    companion object {
        fun sendNotification(context: Context, data: RemoteMessage.Notification) = FirebaseNotification(context, data).sendNotification()
    }
}
