package com.synotix.stubs.backend

/** Users, sign-in, tokens, verification codes, passwords, account data. */
internal fun BackendServer.installAccountRoutes() {
}
