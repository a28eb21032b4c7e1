/*
 * Implements c_2 for Any and adds no members.
 */
package coroutine.flow

import jd.c_2

class NoOpCollector: c_2<Any>
