package com.ixtetor.v1

import stub.server.StubServer

/**
 * The stub backend (stubs/server) on 127.0.0.1 and a free port, started once per Robolectric sandbox. Each touch
 * points App's base, login and logout URLs (readerservice.url, one property for the whole JVM) at this sandbox's
 * server again, so touch it before anything builds App.remoteApi or logs in.
 */
object StubBackend {
    private var started: StubServer = StubServer.start(0)

    val server: StubServer
        get() = started.also { System.setProperty("readerservice.url", "http://127.0.0.1:${it.port()}/") }

    /** Runs [block] with the backend unreachable, then starts it again, freshly seeded, on the same port. */
    fun down(block: () -> Unit) {
        val port = started.port()
        started.stop()
        try {
            block()
        } finally {
            started = StubServer.start(port)
        }
    }
}
