package androidx.fragment.app

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shows a past moment the way the app's lists do: how long ago it was while that is under a week,
 * the date after that.
 */
object TimeFormatter {
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    @JvmStatic
    fun formatTime(millis: Long): String {
        val past = System.currentTimeMillis() - millis
        return when {
            past < MINUTE -> "剛剛"
            past < HOUR -> "${past / MINUTE}分鐘前"
            past < DAY -> "${past / HOUR}小時前"
            past < 7 * DAY -> "${past / DAY}天前"
            else -> SimpleDateFormat("yyyy/MM/dd").format(Date(millis))
        }
    }
}
