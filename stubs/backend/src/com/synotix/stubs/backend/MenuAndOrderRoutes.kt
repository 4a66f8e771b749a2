package com.synotix.stubs.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

/*
 * Menus and items, orders, order items, discounts, totals. Menus come from data/seed-menus.json
 * (per tenant: the menus, each location's menus, tax rate, delivery fee and own prices, with
 * "default" for any other location, and the discount codes). Every price of an order is worked
 * out from the menu: an item's price for its size and style plus, per unit, each chosen pick-list
 * item (its variant's price for its size and style, else its base price, plus its own choices)
 * times its quantity. Service type 1 is delivery, 2 pickup.
 */

/** A request the backend turns down, answered as {"error": message} with the status. */
internal class Rejected(val status: Int, message: String) : Exception(message)

@Suppress("UNCHECKED_CAST")
internal fun Any?.map(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()

@Suppress("UNCHECKED_CAST")
internal fun Any?.list(): List<Map<String, Any?>> = (this as? List<Any?>).orEmpty().map { it.map() }

internal fun Any?.int(): Int? = (this as? Number)?.toInt() ?: (this as? String)?.toIntOrNull()

/** The caller's bearer token: the user, as an opaque key. */
internal fun BackendServer.Request.user(): String? =
    headers["authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

internal fun BackendServer.guard(answer: () -> Any?): BackendServer.Response = try {
    BackendServer.Response(200, answer())
} catch (e: Rejected) {
    error(e.status, e.message ?: "Rejected")
}

internal class OrderState(val id: Int, val tenant: String, var storeId: String, var serviceTypeId: Int, val customer: String?) {
    var isAsap = true
    var readyTs: String? = null
    val items = mutableListOf<Map<String, Any?>>()
    val coupons = mutableListOf<Map<String, Any?>>()
    val payments = mutableListOf<Map<String, Any?>>()
    var details = mapOf<String, Any?>()
    var tipCents = 0
    var statusId = 0
    /** The guest (AccountRoutes' guest account) whose token updated the order: its contact details. */
    var guest: Map<String, Any?>? = null
}

private val statusLabels = listOf("Open", "Received", "Preparing", "Ready")

internal fun BackendServer.orders() = state("orders") { ConcurrentHashMap<Int, OrderState>() }
private fun BackendServer.ids() = state("orderIds") { AtomicInteger(5000) }

private fun BackendServer.menuSeed(tenant: String?) = seed("menus")[tenant].map().ifEmpty { throw Rejected(404, "Unknown tenant") }

private fun BackendServer.locationOf(tenant: String?, storeId: String): Map<String, Any?> {
    val locations = menuSeed(tenant)["locations"].map()
    return (locations[storeId] ?: locations["default"]).map()
}

private fun BackendServer.menusOf(tenant: String?, storeId: String): List<Map<String, Any?>> {
    val ids = (locationOf(tenant, storeId)["menus"] as? List<*>).orEmpty()
    return menuSeed(tenant)["menus"].list().filter { it["menu_id"] in ids }
}

/** The menu's item with the category it is in, at the location. */
private fun BackendServer.findItem(tenant: String?, storeId: String, menuId: String, itemId: String): Pair<Map<String, Any?>, Map<String, Any?>> {
    val menu = menusOf(tenant, storeId).firstOrNull { it["menu_id"] == menuId } ?: throw Rejected(404, "No menu $menuId here")
    for (category in menu["categories"].list()) {
        category["items"].list().firstOrNull { it["item_id"] == itemId }?.let { return category to it }
    }
    throw Rejected(404, "No item $itemId in menu $menuId")
}

/** The item's prices at the location, "sizeId:styleId" to cents; "0" stands for no size or style. */
private fun BackendServer.pricesAt(tenant: String?, storeId: String, item: Map<String, Any?>): Map<String, Int> =
    item["prices"].map().mapValues { it.value.int()!! } +
        locationOf(tenant, storeId)["prices"].map()[item["item_id"]].map().mapValues { it.value.int()!! }

private fun Map<String, Int>.matrix(cell: (Int) -> Any?): Map<String, Map<String, Any?>> =
    entries.groupBy { it.key.substringBefore(':') }
        .mapValues { (_, cells) -> cells.associate { it.key.substringAfter(':') to cell(it.value) } }

private fun BackendServer.menuJson(tenant: String?, storeId: String, menu: Map<String, Any?>) = mapOf(
    "menu_id" to menu["menu_id"],
    "name" to menu["name"],
    "categories" to menu["categories"].list().map { category ->
        mapOf(
            "category_id" to category["category_id"],
            "name" to category["name"],
            "short_desc" to category["short_desc"],
            "items" to category["items"].list().map { item ->
                val prices = pricesAt(tenant, storeId, item)
                mapOf(
                    "item_id" to item["item_id"], "name" to item["name"],
                    "short_desc" to item["short_desc"], "long_desc" to item["long_desc"],
                    "price" to prices.values.minOrNull(),
                    "allergen_ids" to item["allergen_ids"], "class_ids" to item["class_ids"],
                    "variants" to prices.values.map { mapOf("price" to it) },
                )
            },
        )
    },
)

private fun BackendServer.itemJson(tenant: String?, storeId: String, menuId: String, itemId: String): Map<String, Any?> {
    val (category, item) = findItem(tenant, storeId, menuId, itemId)
    val prices = pricesAt(tenant, storeId, item)
    return mapOf(
        "menu_id" to menuId.int(), "item_id" to itemId.int(), "category_id" to category["category_id"].int(),
        "item_name" to item["name"], "short_desc" to item["short_desc"], "long_desc" to item["long_desc"],
        "allergen_ids" to item["allergen_ids"], "class_ids" to item["class_ids"],
        "size_label" to item["size_label"], "sizes" to item["sizes"], "styles" to item["styles"],
        "min_qty" to 1,
        "price_matrix" to prices.matrix { mapOf("baseprice" to it) },
        "pick_list_matrix" to prices.matrix { mapOf("pick_lists" to item["pick_lists"]) },
    )
}

/** A priced order line, or Rejected when the item or one of its choices is not on the menu. */
private fun BackendServer.priceItem(order: OrderState, request: Map<String, Any?>): Map<String, Any?> {
    giftCardLine(order, request)?.let { return it }
    val menuId = request["menu_id"].int()?.toString() ?: throw Rejected(422, "menu_id missing")
    val itemId = request["item_id"].int()?.toString() ?: throw Rejected(422, "item_id missing")
    val (category, item) = findItem(order.tenant, order.storeId, menuId, itemId)
    val quantity = request["quantity"].int() ?: 1
    if (quantity < 1) throw Rejected(422, "Quantity must be at least 1")
    val prices = pricesAt(order.tenant, order.storeId, item)
    val sizeId = request["size_id"].int()?.toString() ?: prices.keys.first().substringBefore(':')
    val styleId = request["style_id"].int()?.toString() ?: prices.keys.first { it.startsWith("$sizeId:") }.substringAfter(':')
    val base = prices["$sizeId:$styleId"] ?: throw Rejected(422, "${item["name"]} has no such size and style")
    val children = priceChildren(item["pick_lists"].list(), request["child_items"].list())
    val unit = base + children.sumOf { it["quantity"].int()!! * it["unit_price"].int()!! }
    return mapOf(
        "order_item_id" to request["order_item_id"].int(), "menu_id" to menuId.int(), "item_id" to itemId.int(),
        "category_id" to category["category_id"].int(), "category" to category["name"], "item_name" to item["name"],
        "quantity" to quantity, "item_size_id" to sizeId.int(), "item_style_id" to styleId.int(),
        "size" to item["sizes"].list().firstOrNull { it["sizeid"] == sizeId }?.let { mapOf("itemSize_id" to sizeId.int(), "name" to it["sizename"]) },
        "style" to item["styles"].list().firstOrNull { it["styleid"] == styleId }?.let { mapOf("item_style_id" to styleId.int(), "name" to it["stylename"]) },
        "comment" to request["comment"], "base_price" to base, "unit_price" to unit, "extended_price" to unit * quantity,
        "should_show_in_cart" to true, "child_items" to children,
    )
}

/** Chosen pick-list items, each checked against its pick list, whose counts must be in bounds. */
private fun priceChildren(pickLists: List<Map<String, Any?>>, requests: List<Map<String, Any?>>): List<Map<String, Any?>> {
    val children = requests.map { child ->
        val pickList = pickLists.firstOrNull { it["pick_list_id"].int() == child["pick_list_id"].int() }
            ?: throw Rejected(422, "No pick list ${child["pick_list_id"].int()} for this item")
        val choice = pickList["pick_list_items"].list().firstOrNull {
            it["itemid"].int() == child["item_id"].int() && (child["category_id"].int() ?: 0).let { c -> c == 0 || c == it["catid"].int() }
        } ?: throw Rejected(422, "${pickList["prompt"]}: no item ${child["item_id"].int()}")
        val quantity = child["quantity"].int() ?: 1
        if (quantity < 1) throw Rejected(422, "Quantity must be at least 1")
        val variant = choice["variants"].list().firstOrNull {
            it["item_size_id"].int() == child["size_id"].int() && it["item_style_id"].int() == child["style_id"].int()
        }
        val nested = priceChildren(choice["child_pick_list_data"].map()["pick_lists"].list(), child["child_items"].list())
        val unit = (variant?.get("price") ?: choice["baseprice"]).int()!! + nested.sumOf { it["quantity"].int()!! * it["unit_price"].int()!! }
        mapOf(
            "pick_list_id" to pickList["pick_list_id"].int(), "menu_id" to choice["menuid"].int(), "category_id" to choice["catid"].int(),
            "item_id" to choice["itemid"].int(), "item_name" to choice["itemname"], "quantity" to quantity,
            "item_size_id" to child["size_id"].int(), "item_style_id" to child["style_id"].int(),
            "base_price" to choice["baseprice"].int(), "unit_price" to unit, "extended_price" to unit * quantity,
            "child_items" to nested,
        )
    }
    for (pickList in pickLists) {
        val count = children.filter { it["pick_list_id"] == pickList["pick_list_id"].int() }.sumOf { it["quantity"].int()!! }
        val min = pickList["mincount"].int() ?: 0
        val max = pickList["maxcount"].int()?.takeUnless { it == 99 }
        if (count < min) throw Rejected(422, "${pickList["prompt"]}: choose at least $min")
        if (max != null && count > max) throw Rejected(422, "${pickList["prompt"]}: choose at most $max")
    }
    return children
}

/** Totals from the lines: subtotal, discounts, tax on the discounted subtotal (gift card lines untaxed), delivery fee, tip. */
internal fun BackendServer.charges(order: OrderState): Map<String, Int> {
    val location = locationOf(order.tenant, order.storeId)
    val subtotal = order.items.sumOf { it["extended_price"].int()!! }
    val discount = minOf(subtotal, coupons(order, subtotal).sumOf { it["applied_value"].int()!! })
    val untaxed = order.items.filter(::isGiftCardLine).sumOf { it["extended_price"].int()!! }
    val tax = ((subtotal - untaxed - discount).coerceAtLeast(0) * ((location["tax_rate"] as? Number)?.toDouble() ?: 0.0)).roundToInt()
    val delivery = if (order.serviceTypeId == 1 && order.items.isNotEmpty()) location["delivery_cents"].int() ?: 0 else 0
    val total = subtotal - discount + tax + delivery + order.tipCents
    val paid = order.payments.sumOf { it["amount_cents"].int()!! }
    return mapOf(
        "subtotal_cents" to subtotal, "discount_cents" to discount, "tax_cents" to tax, "delivery_cents" to delivery,
        "tip_cents" to order.tipCents, "total_cents" to total, "paid_cents" to paid, "remaining_cents" to total - paid,
    )
}

/** A coupon is worth its percent of the subtotal or its cents, and nothing under its minimum. */
private fun coupons(order: OrderState, subtotal: Int) = order.coupons.map { coupon ->
    val value = when {
        subtotal < (coupon["min_subtotal_cents"].int() ?: 0) -> 0
        coupon["percent"] != null -> (subtotal * coupon["percent"].int()!! / 100.0).roundToInt()
        else -> minOf(coupon["cents"].int() ?: 0, subtotal)
    }
    mapOf(
        "order_item_coupon_id" to coupon["order_item_coupon_id"], "coupon_id" to coupon["coupon_id"].int(),
        "name" to coupon["name"], "clu" to coupon["code"], "value" to (coupon["percent"] ?: coupon["cents"]).int(),
        "applied_value" to value, "is_loyalty" to (coupon["is_loyalty"] == true),
    )
}

/** The order as GetOrderByIdApiResponse (and GetPaymentStatusApiResponse) read it. */
internal fun BackendServer.orderJson(order: OrderState): Map<String, Any?> {
    val charges = charges(order)
    return mapOf(
        "order" to order.details + mapOf(
            "order_id" to order.id, "restaurant_id" to order.storeId, "customer_id" to order.customer,
            "service_type_id" to order.serviceTypeId, "service_type" to if (order.serviceTypeId == 1) "Delivery" else "Pickup",
            "is_delivery" to (order.serviceTypeId == 1), "is_editable" to (order.statusId == 0), "allow_tip" to true,
            "requested_ready_time" to order.readyTs,
            "status_id" to order.statusId, "order_status" to mapOf("id" to order.statusId, "label" to statusLabels[order.statusId]),
            "items" to order.items, "charges" to charges, "payments" to order.payments,
        ),
        "coupons" to coupons(order, charges.getValue("subtotal_cents")),
        "order_level_pick_list_data" to upsellOf(order),
        "restaurant" to (storeOf(order) ?: mapOf("store_id" to order.storeId)),
        "customer" to (order.guest ?: mapOf("customer_id" to order.customer)),
        // The location's check-in, for a placed pickup order.
        "customer_checkin" to locationOf(order.tenant, order.storeId)["customer_checkin"].takeIf { order.serviceTypeId == 2 && order.statusId > 0 },
    )
}

/** The order's store as the locations seed gives it (name, address, ...). */
internal fun BackendServer.storeOf(order: OrderState) =
    seed("locations")[order.tenant].map()["locations"].list().firstOrNull { it["store_id"] == order.storeId }

/** The items offered with the order (the seed's upsell), priced at its location, less those already in it. */
private fun BackendServer.upsellOf(order: OrderState): Map<String, Any?>? {
    val upsell = menuSeed(order.tenant)["upsell"].map().ifEmpty { return null }
    val items = upsell["items"].list().mapNotNull { ref ->
        val itemId = ref["item_id"].toString()
        if (order.items.any { it["item_id"] == itemId.int() }) return@mapNotNull null
        val (category, item) = runCatching { findItem(order.tenant, order.storeId, ref["menu_id"].toString(), itemId) }.getOrNull() ?: return@mapNotNull null
        mapOf(
            "itemid" to itemId.int(), "menuid" to ref["menu_id"].int(), "catid" to category["category_id"].int(),
            "itemname" to item["name"], "baseprice" to pricesAt(order.tenant, order.storeId, item).values.minOrNull(),
        )
    }
    return mapOf("pick_lists" to listOf(mapOf("pick_list_id" to upsell["pick_list_id"], "prompt" to upsell["prompt"], "pick_list_items" to items)))
}

/** The caller's order; only its own customer (or anyone, for a guest order) may see or change it. */
internal fun BackendServer.orderOf(req: BackendServer.Request, id: String, open: Boolean = true): OrderState {
    val order = id.toIntOrNull()?.let { orders()[it] }?.takeIf { it.tenant == req.tenant } ?: throw Rejected(404, "No order $id")
    if (order.customer != null && order.customer != req.user()) throw Rejected(403, "Not your order")
    if (open && order.statusId != 0) throw Rejected(409, "The order is already placed")
    return order
}

internal fun BackendServer.installMenuAndOrderRoutes() {
    route("GET", "/api/v1/locations/([^/]+)/menus") { req, m ->
        guard { menusOf(req.tenant, m.groupValues[1]).map { menuJson(req.tenant, m.groupValues[1], it) } }
    }
    route("GET", "/api/v1/locations/([^/]+)/menus/([^/]+)/items/([^/]+)") { req, m ->
        guard { itemJson(req.tenant, m.groupValues[1], m.groupValues[2], m.groupValues[3]) }
    }
    route("POST", "/api/v1/orders") { req, _ ->
        guard {
            val body = req.body.map()
            val storeId = body["store_id"]?.toString()
            val serviceTypeId = body["service_type_id"].int()
            if (serviceTypeId != null && serviceTypeId !in 1..2) throw Rejected(422, "Unknown service type $serviceTypeId")
            // A store closed now takes no ASAP order.
            storeId?.let { locationSeed(req.tenant, it) }?.takeIf { body["is_asap"] != false && !isOpenNow(it) }
                ?.let { throw Rejected(422, "${it["name"]} is closed now. Choose a later time.") }
            val base = body["base_order_id"]?.toString()?.takeIf { it.isNotBlank() }
            val order = if (base != null) {
                orderOf(req, base).also { order ->
                    val previous = order.storeId
                    storeId?.let { order.storeId = it }
                    // The items must be on the new location's menu; they take its prices.
                    try {
                        order.items.replaceAll { priceItem(order, it) }
                    } catch (e: Rejected) {
                        order.storeId = previous
                        throw e
                    }
                    serviceTypeId?.let { order.serviceTypeId = it }
                }
            } else {
                menuSeed(req.tenant)
                // A guest's order belongs to no account, as one started before the guest's token.
                val customer = req.user()?.takeUnless(guests()::containsKey)
                OrderState(ids().incrementAndGet(), req.tenant!!, storeId ?: throw Rejected(422, "store_id missing"), serviceTypeId ?: 2, customer)
                    .also { orders()[it.id] = it }
            }
            (body["is_asap"] as? Boolean)?.let { order.isAsap = it }
            order.readyTs = if (order.isAsap) null else body["ready_ts"]?.toString() ?: order.readyTs
            orderJson(order)
        }
    }
    route("GET", "/api/v1/orders/([0-9]+)") { req, m -> guard { orderJson(orderOf(req, m.groupValues[1], open = false)) } }
    route("PUT", "/api/v1/orders/([0-9]+)") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[1])
            val changes = req.body.map()["order"].map()
            req.user()?.let { guests()[it] }?.let { order.guest = it }
            changes["charges"].map()["tip_cents"].int()?.let {
                if (it < 0) throw Rejected(422, "The tip cannot be negative")
                order.tipCents = it
            }
            val fields = listOf("comments_to_restaurant", "message", "first_name", "last_name", "checkin_extra", "guest_count")
            order.details = order.details + changes.filterKeys { it in fields }.filterValues { it != null }
            orderJson(order)
        }
    }
    route("POST", "/api/v1/customers/([^/]+)/orders/([0-9]+)/checkin") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[2], open = false)
            order.details = order.details + mapOf("checkin_extra" to req.body.map()["extra"], "checkin_stamp" to java.time.Instant.now().toString())
            orderJson(order)
        }
    }
    route("POST", "/api/v1/orders/([0-9]+)/items") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[1])
            for (request in req.body.map()["items"].list()) {
                val existing = order.items.indexOfFirst { it["order_item_id"] == request["order_item_id"].int() }
                if (existing >= 0) {
                    order.items[existing] = priceItem(order, request)
                } else {
                    order.items += priceItem(order, request + ("order_item_id" to ids().incrementAndGet()))
                }
            }
            orderJson(order)
        }
    }
    route("DELETE", "/api/v1/orders/([0-9]+)/items/([0-9]+)") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[1])
            if (!order.items.removeIf { it["order_item_id"] == m.groupValues[2].toInt() }) throw Rejected(404, "No such item in the order")
            orderJson(order)
        }
    }
    route("POST", "/api/v1/orders/([0-9]+)/discounts") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[1])
            val code = req.body.map()["discount_code"]?.toString()?.trim().orEmpty()
            val discount = menuSeed(req.tenant)["discounts"].list().firstOrNull { it["code"].toString().equals(code, ignoreCase = true) }
                ?: loyaltyCoupon(req, code) ?: throw Rejected(422, "Invalid discount code")
            if (order.coupons.any { it["coupon_id"] == discount["coupon_id"] }) throw Rejected(409, "This code is already applied")
            val subtotal = charges(order).getValue("subtotal_cents")
            discount["min_subtotal_cents"].int()?.let { if (subtotal < it) throw Rejected(422, "${discount["name"]}: the order is too small") }
            order.coupons += discount + ("order_item_coupon_id" to ids().incrementAndGet())
            orderJson(order)
        }
    }
    route("DELETE", "/api/v1/orders/([0-9]+)/discounts/([0-9]+)") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[1])
            if (!order.coupons.removeIf { it["order_item_coupon_id"] == m.groupValues[2].toInt() }) throw Rejected(404, "No such discount on the order")
            orderJson(order)
        }
    }
}
