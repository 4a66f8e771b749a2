package com.synotix.stubs.backend

/** Locations, address suggestions and details, states, delivery checks. */
internal fun BackendServer.installLocationRoutes() {
}
