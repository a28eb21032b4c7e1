/*
 * Runs a Callable inside a coroutine and resumes the given continuation with its result, or, if
 * call throws, with that Throwable as a failure.
 */
package app.core

import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class ExecuteJobLambda(
  val callable: Callable<Any?>,
  val continuation: CancellableContinuation<Any?>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      continuation.resumeWith(Result.success(callable.call()))
    } catch (thr: Throwable) {
      continuation.resumeWith((Result.failure(thr)))
    }
  }
}
