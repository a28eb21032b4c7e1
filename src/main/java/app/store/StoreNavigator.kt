package app.store

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's store page (or any url) in the app that views it.
 */
object StoreNavigator {
    /**
     * newTask starts the view in a task of its own, which a context that is not an activity needs.
     */
    @JvmStatic
    fun open(context: Context, url: String, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
