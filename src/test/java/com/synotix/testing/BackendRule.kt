package com.synotix.testing

import com.synotix.stubs.backend.BackendServer
import org.junit.rules.ExternalResource

/** Runs the backend stand-in (stubs/backend) on the port the app's API setting points at. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
        private set

    override fun before() {
        server = BackendServer().start()
    }

    override fun after() = server.stop()
}
