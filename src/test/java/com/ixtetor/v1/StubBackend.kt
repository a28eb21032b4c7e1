package com.ixtetor.v1

import stub.server.StubServer

/**
 * The stub backend (stubs/server) on 127.0.0.1 and a free port, started once per Robolectric sandbox, with App's
 * base, login and logout URLs pointed at it (readerservice.url). Touch it before anything builds App.remoteApi.
 */
object StubBackend {
    var server: StubServer = StubServer.start(0).also { System.setProperty("readerservice.url", "http://127.0.0.1:${it.port()}/") }
        private set

    /** Runs [block] with the backend unreachable, then starts it again, freshly seeded, on the same port. */
    fun down(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            block()
        } finally {
            server = StubServer.start(port)
        }
    }
}
