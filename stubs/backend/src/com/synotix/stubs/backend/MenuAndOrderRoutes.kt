package com.synotix.stubs.backend

/** Menus and items, orders, order items, discounts, totals. */
internal fun BackendServer.installMenuAndOrderRoutes() {
}
