package coroutine.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import ld.u_2
import kotlin.coroutines.CoroutineContext

/**
 * Folds over an emission context: counts the elements it shares with the collect context and
 * yields [Int.MIN_VALUE] for an element that differs from it.
 */
class FlowContextCheck(private val collector: SafeCollector<*>): (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val collectElement = collector.collectContext[element.key]
        // A non-job element must be the very same instance as in the collect context.
        if (element.key !== Job) {
            // Int.MIN_VALUE marks a mismatch. Later matches add only one each, so the total stays
            // negative.
            return if (element !== collectElement) Int.MIN_VALUE else count + 1
        }
        // This is null when the collector has no job. The walk must then end at null to pass.
        val collectJob = collectElement as Job?
        // Walk up through scope coroutines until the collect job or another kind of job is reached
        var emissionParentJob: Job? = element as Job
        while (true) {
            if (emissionParentJob == null) break
            // Stops at the collect job, at a job that is not u_2, or at null.
            if (emissionParentJob === collectJob || emissionParentJob !is u_2<*>) break
            emissionParentJob = emissionParentJob.G()?.parent
        }
        // Fails when emission comes from a job whose u_2 parent chain does not reach the collect
        // job.
        if (emissionParentJob !== collectJob) { throw IllegalStateException(
            "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of ${emissionParentJob}, expected child of $collectJob.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
        ) }
        // A collect job counts as one more matching element
        return if (collectJob == null) count else count + 1
    }
}
