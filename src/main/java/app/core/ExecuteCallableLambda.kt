/*
 * Suspend lambda that calls the Callable directly and returns its result; the scope argument is
 * not read.
 */
package app.core

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

class ExecuteCallableLambda(
  val callable: Callable<Any?>,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? = callable.call()
}
