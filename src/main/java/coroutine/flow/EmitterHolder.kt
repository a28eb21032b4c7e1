/*
 * Exposes FlowCollector.emit as a plain function that takes a collector, a value and a
 * continuation.
 */
package coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

object EmitterHolder {

    val emitter = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

}
