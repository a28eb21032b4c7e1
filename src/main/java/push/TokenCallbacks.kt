package push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.DebugLog

/**
 * Listeners of the messaging token task. COMPLETE logs the token, or why it could not be had.
 */
enum class TokenCallbacks : OnCompleteListener<String> {
    COMPLETE;

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            DebugLog.log(task.result, "FCM token")
        } else {
            DebugLog.log("Fetching FCM registration token failed: ${task.exception}", "FCM token")
        }
    }
}
