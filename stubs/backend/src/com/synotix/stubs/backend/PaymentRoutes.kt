package com.synotix.stubs.backend

/** Payment methods, saved cards, placing orders with each payment kind, receipts. */
internal fun BackendServer.installPaymentRoutes() {
}
