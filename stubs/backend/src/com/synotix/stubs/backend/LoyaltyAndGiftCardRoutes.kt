package com.synotix.stubs.backend

/** Order history, loyalty points and rewards, payment tokens, gift cards. */
internal fun BackendServer.installLoyaltyAndGiftCardRoutes() {
}
