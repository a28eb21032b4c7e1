/*
 * Routes work to disk, network or the Android main thread. The no-argument constructor gives one
 * disk thread, so disk tasks run in submission order, and a pool of three network threads. The
 * internal constructor lets other executors be injected.
 */
package com.ixtetor.v1.helper.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executor pools for the whole application.
 */
open class AppExecutors internal constructor(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {

    fun diskIO(): Executor {
        return diskIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    fun networkIO(): Executor {
        return networkIO
    }

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posting queues the runnable on the main looper instead of running it inline, even
            // when the caller is already on the main thread.
            mainThreadHandler.post(command)
        }
    }

    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(3),
        MainThreadExecutor()
    )
}
