/*
 * Runs Room work from suspend functions. If the current thread already holds an open transaction,
 * the callable runs at once. Otherwise it runs on a dispatcher taken from the coroutine's
 * ContextElement, or else on Room's transaction or query dispatcher. The cancellable form also
 * links coroutine cancellation to a CancellationSignal.
 */
package app.core

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <R> RoomDatabase.execute(inTransaction: Boolean, callable: Callable<R>): R {
    // Check if we are in a transaction and if so simply call the callable.
    if (isOpen && inTransaction()) {
        return callable.call()
    }

    val transactionElement = coroutineContext[ContextElement]
    // Inside a transaction block its dispatcher is kept. Otherwise transaction work goes to
    // transactionDispatcher and plain reads go to queryDispatcher.
    val context = transactionElement?.transactionDispatcher ?: if (inTransaction) {
        transactionDispatcher
    } else {
        queryDispatcher
    }

    // withContext suspends the caller until the callable returns on the chosen dispatcher, and
    // rethrows anything it throws.
    return withContext(context) {
        callable.call()
    }
}

suspend fun <R> RoomDatabase.executeCancellable(
    inTransaction: Boolean,
    signal: CancellationSignal,
    callable: Callable<R>
): R {
    if (isOpen && inTransaction()) {
        return callable.call()
    }

    val transactionElement = coroutineContext[ContextElement]
    val context = transactionElement?.transactionDispatcher ?: if (inTransaction) {
        transactionDispatcher
    } else {
        queryDispatcher
    }

    return suspendCancellableCoroutine {
        // The callable runs in its own job, and its result or exception is used to resume the
        // suspended caller.
        val job = GlobalScope.launch(context) {
            try {
                it.resume(callable.call())
            } catch (exception: Throwable) {
                it.resumeWithException(exception)
            }
        }

        // Cancelling the caller cancels the signal, which lets a running query stop, and then the
        // job.
        it.invokeOnCancellation {
            signal.cancel()
            job.cancel()
        }
    }
}
