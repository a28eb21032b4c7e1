/*
 * Builds and posts a system notification for a NotificationData taken from an FCM data payload,
 * always under notification id 1, so each new push replaces the previous one. The companion
 * sendNotification creates an instance and posts it. Construction prepares two tap targets,
 * MainActivity and a DetailActivity stack for one novel, and the builder picks one by the data's
 * type. The channel is registered just before posting. When an image URL is present, Glide loads
 * it and the same notification is posted again with the bitmap as its large icon.
 */
package com.ixtetor.v1.helper.message

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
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
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.main.MainActivity

class CustomNotification private constructor(private val context: Context, private val data: NotificationData){

    private val channelId = context.getString(R.string.default_notification_channel_id)
    private val channelName = "黑貓通知！"

    private val intent = Intent(context, MainActivity::class.java)
        .putExtra("BUNDLE_FROM_NOTIFICATION", true)
    /**
     * CLEAR_TOP makes a tap return to an existing MainActivity, finishing the activities above it,
     * instead of stacking another copy.
     */
    init{
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Below Android S, ONE_SHOT lets this pending intent fire only once; on S and later,
     * UPDATE_CURRENT rewrites the extras of the pending intent already held under request code 0.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }else{
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
    }

    /**
     * Back from the detail screen leads through the parent chain declared for DetailActivity; with
     * request code 0 and UPDATE_CURRENT, a later push replaces the novelId extra.
     */
    private val detailIntent = TaskStackBuilder.create(context).run {
        val intent = Intent(context, DetailActivity::class.java)
            .putExtra("BUNDLE_NOVEL_ID", data.novelId)
            .putExtra("BUNDLE_FROM_NOTIFICATION", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        addNextIntentWithParentStack(intent)

        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Runs on every build; on API 26 and later, re-creating an existing channel id keeps the
     * settings the user has changed for it.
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
            // Type "2" uses the novel's title and opens its detail screen; every other type uses
            // the message title and opens MainActivity.
            setContentTitle(if(data.type == "2") data.novelTitle else data.title)
            setContentText(
                if (data.type == "2") data.body else data.body
            )
            setContentIntent(if(data.type == "2") detailIntent else pendingIntent)
            setAutoCancel(true)

            // The load is asynchronous: sendNotification posts the plain notification first, then
            // the callback re-posts id 1 from this same builder with the image, and OnlyAlertOnce
            // keeps that update from alerting again.
            if(data.image.isNotEmpty()){
                Glide.with(context)
                    .asBitmap()
                    .load(data.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object: CustomTarget<Bitmap>(){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            builder.setLargeIcon(resource)
                            builder.setOnlyAlertOnce(true)
                            NotificationManagerCompat.from(context).notify(1, builder.build())
                        }
                        override fun onLoadCleared(placeholder: Drawable?) { }
                    })
            }
        }

        return builder
    }

    private fun getNotificationChannel(): NotificationChannel{
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(true)
        return channel
    }

    private fun sendNotification() {
        NotificationManagerCompat.from(context).notify(1 , getNotification())
    }

    companion object {
        fun sendNotification(context: Context, data: NotificationData) = CustomNotification(context, data).sendNotification()
    }
}
