/*
 * Declares the abstract base for the main-thread coroutine dispatcher, combining
 * MainCoroutineDispatcher with Delay; its timeout override only forwards to Delay's default
 * implementation.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal abstract class HandlerMainDispatcher : MainCoroutineDispatcher(), Delay {

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle = super.invokeOnTimeout(timeMillis, block, context)
}
