package com.ixtetor.v1.helper.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixtetor.v1.R

/** Where the app's reports and feedback go. */
private const val MAIL_TO = "service@reader.example"

/**
 * Opens the user's mail app on a message to the app's service address, with the app's name as
 * subject and content as body (empty for plain feedback).
 */
fun Context.sendEmail(content: String = "") {
    val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$MAIL_TO"))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        .putExtra(Intent.EXTRA_TEXT, content)
    startActivity(Intent.createChooser(mail, null))
}
