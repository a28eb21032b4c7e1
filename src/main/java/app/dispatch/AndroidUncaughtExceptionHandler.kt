package app.dispatch

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class AndroidUncaughtExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // Holds this instance until the reflective lookup has run, then the found method or null
    @Volatile
    private var preHandler: Any? = this

    // On API 26 and 27 the exception is also passed to the thread's uncaught exception pre-handler
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On any other API level this handler does nothing.
        if(Build.VERSION.SDK_INT in 26..27) {
            // The first call looks up the method and stores it, or null, in preHandler, so
            // reflection runs only once. Comparing with this tells "not looked up" apart from a
            // stored null.
            val handler = preHandler.let {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                if(it !== this) {
                    it as Method?
                } else {
                    try {
                        Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                            Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                        }
                    } catch(e: Throwable) {
                        null
                    }.also {
                        preHandler = it
                    }
                }
            }?.invoke(null)
            // A null result, or one of any other type, is ignored.
            if(handler is Thread.UncaughtExceptionHandler) {
                handler.uncaughtException(Thread.currentThread(), exception)
            }
        }
    }
}
