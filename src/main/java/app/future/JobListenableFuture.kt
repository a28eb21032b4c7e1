/*
 * Wraps a job and a future; init hands the job a callback that maps its outcome onto the future,
 * and the other methods delegate to that future.
 */
package app.future

import fd.h1_2
import fd.l1_2
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class JobListenableFuture<R>(private val job: h1_2,
                             private val future: g2.c_2<R> = g2.c_2()) : j8.a_2<R> {
    init {
        (job as l1_2).y(false, true) {
            // A null throwable means no failure; require then throws IllegalArgumentException
            // unless the future is already done.
            if (it == null) {
                require(future.isDone)
            } else if (it is CancellationException) {
                future.cancel(true)
            } else {
                // Any other failure passes its cause, or the throwable itself when it has no
                // cause.
                future.l(it.cause ?: it)
            }
        }
    }

    override fun isCancelled() = future.u is g2.a_2.c_2

    override fun cancel(mayInterruptIfRunning: Boolean) = future.cancel(mayInterruptIfRunning)

    override fun d(runnable: Runnable, executor: Executor) = future.d(runnable, executor)

    override fun get() = future.get()

    override fun get(timeout: Long, unit: TimeUnit) = future.get(timeout, unit)

    override fun isDone() = future.isDone
}
