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
    val restaurant = storeOf(order)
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
/*
 * Gift cards: data/seed-giftcards.json holds the cards that exist (number, PIN, balance); bought
 * cards join them. The amounts that can be bought or reloaded are the items of the tenant settings'
 * gift_card_purchasing (new_gift_card_item, refill_gift_card_item), each at its base price. A user
 * adds a card to their payment methods by its number and PIN; a saved card shows its balance and
 * pays orders from it. A gift card order is placed like any order; once placed, each new gift card
 * line issues a card (sent to the email in the line's comment) and each reload line adds its amount
 * to the saved gift card (cc account id) in its comment.
 */

internal class GiftCard(val number: String, val pin: String, var balanceCents: Int, val recipient: String? = null)

/** The tenant's gift cards by number. */
internal fun BackendServer.giftCards(tenant: String?): MutableMap<String, GiftCard> =
    state("giftcards") { ConcurrentHashMap<String, MutableMap<String, GiftCard>>() }.getOrPut(tenant.orEmpty()) {
        ConcurrentHashMap(seed("giftcards")[tenant].map()["cards"].list().associate {
            it["number"].toString() to GiftCard(it["number"].toString(), it["pin"].toString(), it["balance_cents"].int() ?: 0)
        })
    }

private fun BackendServer.giftCardPurchasing(tenant: String?) = tenants[tenant]?.get("settings").map()["gift_card_purchasing"].map()

/** The saved cards of the user that a bearer token keys (the payment area's). */
private fun BackendServer.savedCards(tenant: String?, user: String?) =
    state("cards") { ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>() }
        .getOrPut("$tenant/$user") { java.util.Collections.synchronizedList(mutableListOf()) }

/** Sets a card's balance, on the card and on every account that saved it. */
private fun BackendServer.setBalance(tenant: String?, card: GiftCard, cents: Int) {
    card.balanceCents = cents
    state("cards") { ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>() }
        .filterKeys { it.startsWith("$tenant/") }.values.flatten()
        .filter { it["gift_card_number"] == card.number }.forEach { it["balance_cents"] = cents }
}

/** A gift card line of an order (an item of the tenant's gift card lists), else null. */
internal fun BackendServer.giftCardLine(order: OrderState, request: Map<String, Any?>): Map<String, Any?>? {
    val purchasing = giftCardPurchasing(order.tenant)
    val (kind, item) = listOf("new" to "new_gift_card_item", "reload" to "refill_gift_card_item").firstNotNullOfOrNull { (kind, key) ->
        purchasing[key].list().firstOrNull { it["item_id"].int() == request["item_id"].int() && it["menu_id"].int() == request["menu_id"].int() }
            ?.let { kind to it }
    } ?: return null
    val comment = request["comment"]?.toString()
    if (kind == "reload" && savedCards(order.tenant, order.customer).none { it["is_gift_card"] == true && it["cc_account_id"].int() == comment?.toIntOrNull() })
        throw Rejected(404, "No such saved gift card")
    val price = item["base_price"].int()!!
    val quantity = request["quantity"].int() ?: 1
    if (quantity < 1) throw Rejected(422, "Quantity must be at least 1")
    return mapOf(
        "order_item_id" to request["order_item_id"].int(), "menu_id" to item["menu_id"].int(), "item_id" to item["item_id"].int(),
        "category_id" to item["cat_id"].int(), "item_name" to (if (kind == "new") "Gift Card" else "Gift Card Reload"),
        "item_type" to "gift_card_$kind", "quantity" to quantity, "comment" to comment, "base_price" to price,
        "unit_price" to price, "extended_price" to price * quantity, "should_show_in_cart" to true, "child_items" to emptyList<Any>(),
    )
}

internal fun isGiftCardLine(line: Map<String, Any?>) = line["item_type"].toString().startsWith("gift_card_")

/** A gift card order is paid with the tenant's purchase processor only. */
internal fun BackendServer.payProcsFor(order: OrderState, procs: List<Map<String, Any?>>) =
    if (order.items.none(::isGiftCardLine)) procs
    else procs.filter { it["pay_proc_id"].int() == giftCardPurchasing(order.tenant)["purchase_payproc"].int() }

/** Once a gift card order is placed: new cards are issued, saved cards reloaded. */
internal fun BackendServer.onGiftCardOrderPlaced(order: OrderState) {
    val random = java.security.SecureRandom()
    for (line in order.items) {
        val cents = line["extended_price"].int()!!
        when (line["item_type"]) {
            "gift_card_new" -> {
                val number = "600649" + (1..10).map { random.nextInt(10) }.joinToString("")
                giftCards(order.tenant)[number] = GiftCard(number, "%04d".format(random.nextInt(10000)), cents, line["comment"]?.toString())
            }
            "gift_card_reload" -> {
                val saved = savedCards(order.tenant, order.customer).first { it["cc_account_id"].int() == line["comment"].toString().toInt() }
                val card = giftCards(order.tenant).getValue(saved["gift_card_number"].toString())
                setBalance(order.tenant, card, card.balanceCents + cents)
            }
        }
    }
}

/** The card of [number] if [pin] is its PIN. */
private fun BackendServer.giftCard(tenant: String?, number: String?, pin: String?): GiftCard {
    val card = giftCards(tenant)[number?.filter(Char::isDigit)] ?: throw Rejected(422, "Unknown gift card number")
    if (card.pin != pin) throw Rejected(422, "Wrong gift card PIN")
    return card
}

/** Pays [cents] from a gift card (by number and PIN, or by its saved number), within its balance. */
internal fun BackendServer.chargeGiftCard(tenant: String?, number: String?, pin: String?, cents: Int, saved: Boolean = false) {
    val card = if (saved) giftCards(tenant).getValue(number!!) else giftCard(tenant, number, pin)
    if (card.balanceCents < cents) throw Rejected(422, "The gift card balance is too low")
    setBalance(tenant, card, card.balanceCents - cents)
}

/** Saves a gift card (number and PIN) to the user's payment methods; a wrong number or PIN is refused by field. */
internal fun BackendServer.addGiftCard(req: BackendServer.Request, cards: MutableList<MutableMap<String, Any?>>, body: Map<String, Any?>): BackendServer.Response {
    val card = try {
        giftCard(req.tenant, body["card_number"]?.toString(), body["pin"]?.toString())
    } catch (e: Rejected) {
        val field = if (e.message!!.contains("PIN")) "pin" else "card_number"
        return BackendServer.Response(422, mapOf("error" to e.message, "errors" to mapOf(field to listOf(e.message))))
    }
    if (cards.any { it["gift_card_number"] == card.number }) return error(409, "This gift card is already saved")
    val saved = mutableMapOf<String, Any?>(
        "cc_account_id" to (9000 + state("cardIds") { java.util.concurrent.atomic.AtomicInteger() }.incrementAndGet()),
        "cc_type" to "Gift Card", "last_four" to card.number.takeLast(4), "is_credit_card" to false, "is_gift_card" to true,
        "lunchbox_gift_card" to true, "balance_cents" to card.balanceCents, "gift_card_number" to card.number,
        "display_name" to "Gift Card ending in ${card.number.takeLast(4)}", "is_default" to false,
    )
    cards += saved
    return BackendServer.Response(200, mapOf("errors" to emptyMap<String, Any>(), "payment_method" to saved))
}
