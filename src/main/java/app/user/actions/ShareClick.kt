/*
 * Click action that logs an analytics event with a one-entry bundle, then sends a plain-text
 * ACTION_SEND intent through the system chooser; the message text ends with the store URL from
 * InitData.
 */
package app.user.actions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.ui.user.UserFragment

internal class ShareClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            val bundle = Bundle()
            bundle.putString("動作", "點擊")
            fragment.analytics.logEvent("APP分享", bundle)
            // run scopes the later requireActivity call to the fragment.
            fragment.run {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // Uri.parse only wraps the string; the Uri is used solely through string
                // interpolation in EXTRA_TEXT.
                val uri = Uri.parse(InitData.data.config.storeUrl)
                shareIntent.type = "text/plain"
                // 分享的主題
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "推薦您使用小說王子APP")
                // 分享的內容

                shareIntent.putExtra(Intent.EXTRA_TEXT, "小說王子是一款很棒的App 推薦您使用唷! $uri")

                // 目標應用選擇對話框的標題
                requireActivity().startActivity(Intent.createChooser(shareIntent,
                        "小說王子是一款很棒的App 推薦您使用唷\n"))

            }
        }
    }
}
