package app.core

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * True while the app's process is in the foreground (an activity of it is visible): App counts on
 * it at an activity's stop to tell leaving the app from moving between its own screens.
 */
fun j(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.runningAppProcesses.orEmpty().any {
        it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

/**
 * The version name of the installed app, sent with every request.
 */
fun h(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/**
 * The version code of the installed app, compared with the server's update versions.
 */
fun Context.versionCode(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
