/*
 * Completion handler that ignores its cause, null or not, and cancels the CancellationSignal
 * first, then the Job.
 */
package app.core

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class CancelOnCompleteLambda(
  val cancellationSignal: CancellationSignal,
  val job: Job,
) : (Throwable?) -> Unit {

  override fun invoke(cause: Throwable?) {
    cancellationSignal.cancel()
    job.cancel()
  }
}
