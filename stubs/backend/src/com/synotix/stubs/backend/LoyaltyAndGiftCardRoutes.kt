package com.synotix.stubs.backend

import java.util.concurrent.ConcurrentHashMap

/*
 * Order history, loyalty points and rewards, gift cards. The orders are MenuAndOrderRoutes' (an
 * order is placed once its status is past Open); an order belongs to the account that its bearer
 * token signs in (the accounts area's tokens). Loyalty comes from data/seed-loyalty.json: each
 * placed order earns points_per_dollar for each whole dollar of its subtotal less discounts, and a
 * redeemed reward spends its points and gives a redemption code. A reward worth an amount also
 * has a discount code for the order in progress: applied, it spends the reward's points; taken off
 * the open order, they are back.
 */

private fun BackendServer.loyaltySeed(tenant: String?) = seed("loyalty")[tenant].map().ifEmpty { throw Rejected(404, "Unknown tenant") }

/** The account a bearer token signs in ("tenant/email"), else the token itself. */
private fun BackendServer.accountOf(token: String?): String? =
    token?.let { state("accounts.tokens") { ConcurrentHashMap<String, String>() }[it] ?: it }

private fun BackendServer.Request.account(server: BackendServer): String =
    server.accountOf(user()) ?: throw Rejected(401, "Not signed in.")

/** The account's placed orders, newest first. */
private fun BackendServer.placedOrders(tenant: String?, account: String) =
    orders().values.filter { it.tenant == tenant && it.statusId > 0 && accountOf(it.customer) == account }.sortedByDescending { it.id }

/** "tenant/account" -> the rewards redeemed, each with its points and code. */
private fun BackendServer.redemptions(tenant: String?, account: String) =
    state("loyalty.redemptions") { ConcurrentHashMap<String, MutableList<Map<String, Any?>>>() }
        .getOrPut("$tenant/$account") { java.util.Collections.synchronizedList(mutableListOf()) }

private fun BackendServer.points(tenant: String?, account: String): Int {
    val perDollar = loyaltySeed(tenant)["points_per_dollar"].int() ?: 0
    val earned = placedOrders(tenant, account).sumOf { order ->
        charges(order).let { (it.getValue("subtotal_cents") - it.getValue("discount_cents")) / 100 * perDollar }
    }
    return earned - redemptions(tenant, account).sumOf { it["points"].int()!! } - rewardsOnOrders(tenant, account)
}

private fun BackendServer.historyJson(order: OrderState): Map<String, Any?> {
    val json = orderJson(order)["order"].map()
    val restaurant = (seed("locations")[order.tenant].map()["locations"]).list().firstOrNull { it["store_id"] == order.storeId }
    return mapOf(
        "orderid" to order.id, "restid" to order.storeId.int(), "locationid" to order.storeId.int(),
        "restaurantname" to restaurant?.get("name"), "address1" to restaurant?.get("address1"),
        "total_cents" to charges(order).getValue("total_cents"), "charges" to json["charges"],
        "statusid" to order.statusId, "status" to json["order_status"].map()["label"], "show_status" to true,
        "service_type_id" to order.serviceTypeId, "service_type" to json["service_type"],
        "dpstamp" to order.readyTs, "dpstamp_display" to order.readyTs,
        "item_count" to order.items.sumOf { it["quantity"].int() ?: 1 },
        "items" to order.items.map { item ->
            mapOf(
                "order_item_id" to item["order_item_id"], "item_name" to item["item_name"], "quantity" to item["quantity"],
                "size_name" to item["size"].map()["name"],
                "items" to item["child_items"].list().map { mapOf("item_name" to it["item_name"], "quantity" to it["quantity"]) },
            )
        },
        "is_editable" to false, "is_cancelable" to false,
    )
}

/** A reward as a wallet item: how many the points buy now. */
private fun rewardJson(reward: Map<String, Any?>, points: Int, code: String? = orderCode(reward)): Map<String, Any?> {
    val available = points / (reward["points"].int() ?: 1)
    return mapOf(
        "id" to reward["id"], "redeemable_id" to reward["id"], "name" to reward["name"], "description" to reward["description"],
        "quantity" to available, "available_quantity" to available, "show_qty" to true, "show_amount" to (reward["amount"] != null),
        "amount" to reward["amount"].int(), "value" to reward["points"].int(), "discount_code" to code, "expiration_dates" to emptyList<Any>(),
    )
}

internal fun BackendServer.installLoyaltyAndGiftCardRoutes() {
    route("GET", "/api/v1/customers/([0-9]+)/orders") { req, _ ->
        guard { placedOrders(req.tenant, req.account(this)).map { historyJson(it) } }
    }
    route("GET", "/api/v1/loyalty") { req, _ ->
        guard {
            val account = req.account(this)
            val name = loyaltySeed(req.tenant)["points_name"]
            mapOf("loyalty_id" to account.substringAfter('/'), "point_balances" to listOf(mapOf("name" to name, "balance" to points(req.tenant, account))))
        }
    }
    route("GET", "/api/v1/loyalty/discounts") { req, _ ->
        guard {
            val points = points(req.tenant, req.account(this))
            mapOf("is_complete" to true, "discounts" to loyaltySeed(req.tenant)["rewards"].list().map { rewardJson(it, points) })
        }
    }
    route("POST", "/api/v1/loyalty/redeem") { req, _ ->
        guard {
            val account = req.account(this)
            val id = req.body.map()["wallet_reward_id"]?.toString()
            val reward = loyaltySeed(req.tenant)["rewards"].list().firstOrNull { it["id"] == id } ?: throw Rejected(404, "No reward $id")
            val points = points(req.tenant, account)
            val cost = reward["points"].int()!!
            if (points < cost) throw Rejected(422, "Not enough points for ${reward["name"]}")
            val code = java.util.UUID.randomUUID().toString().filter { it.isLetterOrDigit() }.take(8).uppercase()
            redemptions(req.tenant, account) += mapOf("reward_id" to id, "points" to cost, "code" to code)
            rewardJson(reward, points - cost, code)
        }
    }
}

// Rewards applied to orders: a reward with an amount is a discount of the order by its code.

/** The order discount code of a reward worth an amount. */
private fun orderCode(reward: Map<String, Any?>) = reward["amount"]?.let { "REWARD${reward["id"]}" }

/** The points of the rewards the account has on orders (open or placed). */
private fun BackendServer.rewardsOnOrders(tenant: String?, account: String) =
    orders().values.filter { it.tenant == tenant }.sumOf { order -> order.coupons.filter { it["account"] == account }.sumOf { it["points"].int()!! } }

/** The order coupon of the signed-in account's reward with [code], if it is a reward's code; its points must be there. */
internal fun BackendServer.loyaltyCoupon(req: BackendServer.Request, code: String): Map<String, Any?>? {
    val reward = seed("loyalty")[req.tenant].map()["rewards"].list().firstOrNull { orderCode(it).equals(code, ignoreCase = true) } ?: return null
    val account = req.account(this)
    val cost = reward["points"].int()!!
    if (points(req.tenant, account) < cost) throw Rejected(422, "Not enough points for ${reward["name"]}")
    return mapOf(
        "coupon_id" to reward["id"].int(), "code" to orderCode(reward), "name" to reward["name"], "cents" to reward["amount"].int(),
        "is_loyalty" to true, "account" to account, "points" to cost,
    )
}
