/*
 * Builds Android Handlers for a Looper, preferring asynchronous ones whose messages are not held
 * back by sync barriers, and uses one on the main looper for a shared main dispatcher.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    /**
     * Null if building it throws, so callers must handle its absence.
     */
    @JvmField
    val mainDispatcher = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()

    @Suppress("DEPRECATION", "BlockingMethodInNonBlockingContext")
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean) =
        // Asynchronous handler: createAsync on API 28+, else the hidden constructor, else a plain handler
        if(async) {
            if(Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                try {
                    // The three-argument constructor is hidden, so it is found by reflection; if
                    // it is missing, a plain handler is used.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch(NSMEe: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }

    @Volatile
    private var choreographer: Choreographer? = null
}
