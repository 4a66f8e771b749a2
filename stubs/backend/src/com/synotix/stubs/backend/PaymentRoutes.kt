package com.synotix.stubs.backend

import java.time.YearMonth
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/*
 * Payment methods of a location, saved cards of a user, paying and placing orders, order status.
 * Processors and card types come from data/seed-payments.json; saved cards live in memory per
 * user (the caller's bearer token). An order is placed once its payments cover its total.
 */

private fun BackendServer.paySeed(tenant: String?) = seed("payments")[tenant].map().ifEmpty { throw Rejected(404, "Unknown tenant") }

/** The processors the location accepts ("default" for any location not listed). */
private fun BackendServer.procsAt(tenant: String?, storeId: String): List<Map<String, Any?>> {
    val seed = paySeed(tenant)
    val ids = (seed["locations"].map()[storeId] ?: seed["locations"].map()["default"]) as? List<*>
    return seed["pay_procs"].list().filter { proc -> ids.orEmpty().any { it.int() == proc["pay_proc_id"].int() } }
}

private fun BackendServer.cards(req: BackendServer.Request): MutableList<MutableMap<String, Any?>> {
    val user = req.user() ?: throw Rejected(401, "Sign in to use saved cards")
    return state("cards") { ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>() }
        .getOrPut("${req.tenant}/$user") { java.util.Collections.synchronizedList(mutableListOf()) }
}

private fun luhn(digits: String) = digits.reversed().mapIndexed { i, c ->
    val d = c - '0'
    if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
}.sum() % 10 == 0

/** What is wrong with a typed-in card, by field: number (13 to 16 digits, Luhn), expiry, CVC. */
private fun cardErrors(body: Map<String, Any?>): Map<String, List<String>> {
    val errors = mutableMapOf<String, List<String>>()
    val number = body["card_number"]?.toString().orEmpty().filter { it != ' ' && it != '-' }
    if (number.length !in 13..16 || !number.all { it.isDigit() } || !luhn(number)) errors["card_number"] = listOf("Invalid card number")
    val month = body["expiration_month"].int()
    val year = body["expiration_year"].int()?.let { if (it < 100) 2000 + it else it }
    when {
        month == null || year == null || month !in 1..12 -> errors["expiration_month"] = listOf("Invalid expiration date")
        YearMonth.of(year, month) < YearMonth.now() -> errors["expiration_month"] = listOf("The card has expired")
    }
    val cvc = body["security_code"]?.toString()
    if (cvc != null && (cvc.length !in 3..4 || !cvc.all { it.isDigit() })) errors["security_code"] = listOf("Invalid security code")
    return errors
}

/** The card type of a number by its first digits, else (a masked number) the type of [typeId]. */
private fun BackendServer.cardType(tenant: String?, number: String, typeId: Any? = null) = paySeed(tenant)["card_types"].list()
    .let { types -> types.firstOrNull { number.startsWith(it["prefix"].toString()) } ?: types.firstOrNull { it["cc_type_id"].int() == typeId.int() } }

private fun BackendServer.saveCard(req: BackendServer.Request, body: Map<String, Any?>, lastFour: String, type: Map<String, Any?>?): Map<String, Any?> {
    val cards = cards(req)
    val card = mutableMapOf<String, Any?>(
        "cc_account_id" to (9000 + (state("cardIds") { java.util.concurrent.atomic.AtomicInteger() }).incrementAndGet()),
        "cc_type" to (type?.get("cc_type") ?: "Card"), "cc_type_id" to (type?.get("cc_type_id").int() ?: body["cc_type_id"].int()),
        "last_four" to lastFour, "first_name" to body["first_name"], "last_name" to body["last_name"],
        "expiration_month" to body["expiration_month"]?.toString(), "expiration_year" to body["expiration_year"]?.toString(),
        "address1" to body["address1"], "city" to body["city"], "state_code" to body["state"], "postal_code" to body["zip_code"],
        "is_credit_card" to true, "is_gift_card" to false, "display_name" to "${type?.get("cc_type") ?: "Card"} ending in $lastFour",
        "is_default" to (cards.isEmpty() || body["is_default"] == true),
    )
    // One default card per user: a new default takes the place of the one before.
    if (card["is_default"] == true) cards.forEach { it["is_default"] = false }
    cards += card
    return card
}

/** Records a payment; the order is placed (Received) when nothing remains to pay. */
private fun BackendServer.pay(order: OrderState, amount: Int, type: Any?, lastFour: String?): Map<String, Any?> {
    order.payments += mapOf("cc_type" to type, "last_four" to lastFour, "amount_cents" to amount)
    if (charges(order).getValue("remaining_cents") == 0) {
        order.statusId = 1
        onGiftCardOrderPlaced(order)
    }
    return orderJson(order)
}

private fun BackendServer.placeOrder(req: BackendServer.Request, order: OrderState): Map<String, Any?> {
    val body = req.body.map()
    if (order.items.isEmpty()) throw Rejected(422, "The order is empty")
    val remaining = charges(order).getValue("remaining_cents")
    val amount = body["payment_cents"].int() ?: throw Rejected(422, "payment_cents missing")
    body["remaining_cents_check"].int()?.let { if (it != remaining) throw Rejected(409, "The order total has changed") }
    if (amount !in 1..remaining) throw Rejected(422, "The payment must be between 1 and $remaining cents")
    body["cc_account_id"].int()?.let { id ->
        val card = cards(req).firstOrNull { it["cc_account_id"] == id } ?: throw Rejected(404, "No such saved card")
        body["security_code"]?.toString()?.let { if (it.length !in 3..4 || !it.all(Char::isDigit)) throw Rejected(422, "Invalid security code") }
        if (card["is_gift_card"] == true) chargeGiftCard(order.tenant, card["gift_card_number"]?.toString(), null, amount, saved = true)
        return pay(order, amount, card["cc_type"], card["last_four"]?.toString())
    }
    val proc = procsAt(order.tenant, order.storeId).firstOrNull { it["pay_proc_id"].int() == body["pay_proc_id"].int() }
        ?: throw Rejected(422, "This payment method is not accepted here")
    if (proc["is_credit_card"] == true) {
        if (body["card_number"] == null) throw Rejected(422, "Card details missing")
        cardErrors(body).values.firstOrNull()?.let { throw Rejected(422, it.first()) }
        val number = body["card_number"].toString().filter(Char::isDigit)
        val type = cardType(order.tenant, number)
        if (body["should_save"] == true || body["should_save"] == "true") saveCard(req, body, number.takeLast(4), type)
        return pay(order, amount, type?.get("cc_type") ?: "Card", number.takeLast(4))
    }
    for (field in proc["fields"].list()) {
        val value = body[field["name"]]?.toString().orEmpty()
        if (value.isEmpty() && field["is_optional"] == true) continue
        val valid = value.length in (field["min_length"].int() ?: 1)..(field["max_length"].int() ?: Int.MAX_VALUE) &&
            (field["pattern"] as? String)?.let { Regex(it).matches(value) } != false
        if (!valid) throw Rejected(422, "${field["label"]} is invalid")
    }
    if (proc["is_gift_card"] == true) chargeGiftCard(order.tenant, body["card_number"]?.toString(), body["pin"]?.toString(), amount)
    return pay(order, amount, proc["pay_proc_label"], body["card_number"]?.toString()?.takeLast(4))
}

internal fun BackendServer.installPaymentRoutes() {
    route("GET", "/api/v1/locations/([^/]+)/payment-methods") { req, m ->
        guard { procsAt(req.tenant, m.groupValues[1]) }
    }
    route("GET", "/api/v1/payment-methods") { req, _ -> guard { cards(req) } }
    route("POST", "/api/v1/payment-methods") { req, _ ->
        val body = req.body.map()
        if (paySeed(req.tenant)["pay_procs"].list().any { it["is_gift_card"] == true && it["pay_proc_id"].int() == body["pay_proc_id"].int() }) {
            return@route if (req.user() == null) error(401, "Sign in to save a gift card") else addGiftCard(req, cards(req), body)
        }
        val token = body["card_token"]?.toString()
        val errors = if (token != null) {
            if (token.isBlank()) mapOf("card_token" to listOf("The card was not tokenized")) else emptyMap()
        } else {
            cardErrors(body + ("security_code" to (body["security_code"] ?: "")))
        }
        if (errors.isNotEmpty()) {
            BackendServer.Response(422, mapOf("error" to "The card was not added", "errors" to errors))
        } else guard {
            val number = body["card_number"]?.toString().orEmpty().filter { it.isDigit() || it == 'X' }
            mapOf("errors" to emptyMap<String, Any>(), "payment_method" to saveCard(req, body, number.takeLast(4), cardType(req.tenant, number, body["cc_type_id"])))
        }
    }
    route("DELETE", "/api/v1/payment-methods/([0-9]+)") { req, m ->
        guard {
            val cards = cards(req)
            val card = cards.firstOrNull { it["cc_account_id"] == m.groupValues[1].toInt() } ?: throw Rejected(404, "No such saved card")
            cards.remove(card)
            if (card["is_default"] == true) cards.firstOrNull()?.set("is_default", true)
            cards
        }
    }
    route("PUT", "/api/v1/payment-methods/([0-9]+)/default") { req, m ->
        guard {
            val cards = cards(req)
            if (cards.none { it["cc_account_id"] == m.groupValues[1].toInt() }) throw Rejected(404, "No such saved card")
            cards.forEach { it["is_default"] = it["cc_account_id"] == m.groupValues[1].toInt() }
            cards
        }
    }
    route("POST", "/api/v1/payment-methods/([0-9]+)/token") { req, m ->
        guard {
            if (cards(req).none { it["cc_account_id"] == m.groupValues[1].toInt() }) throw Rejected(404, "No such saved card")
            mapOf("token" to UUID.randomUUID().toString())
        }
    }
    route("GET", "/api/v1/orders/([0-9]+)/payment-methods") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[1], open = false)
            val saved = if (req.user() != null) cards(req) else emptyList()
            payProcsFor(order, procsAt(order.tenant, order.storeId)).flatMap { proc ->
                val head = proc.filterKeys { it in setOf("pay_proc_id", "pay_proc_label", "allow_tip", "is_credit_card", "is_gift_card", "schema") }
                // Saved credit cards pay through the credit card processor, saved gift cards through the gift card one.
                val kind = if (proc["is_credit_card"] == true) false else if (proc["is_gift_card"] == true) true else null
                val savedCards = saved.filter { kind != null && (it["is_gift_card"] == true) == kind }.map { head + it - "fields" }
                savedCards + (head + ("fields" to proc["fields"]))
            }
        }
    }
    route("POST", "/api/v1/orders/([0-9]+)/place") { req, m -> guard { placeOrder(req, orderOf(req, m.groupValues[1])) } }
    route("POST", "/api/v1/orders/([0-9]+)/payment-response") { req, m ->
        guard {
            val order = orderOf(req, m.groupValues[1])
            val details = req.body.map()["details"].map()
            if (details["tokenizationData"].map()["token"]?.toString().isNullOrBlank()) throw Rejected(422, "No Google Pay token")
            if (order.items.isEmpty()) throw Rejected(422, "The order is empty")
            val lastFour = details["paymentMethodData"].map()["cardDetails"]?.toString()?.takeLast(4)
            pay(order, charges(order).getValue("remaining_cents"), details["cardNetwork"] ?: "Google Pay", lastFour)
        }
    }
    // The token is the order id; each call moves a placed order on, up to Ready.
    route("GET", "/api/v1/orders/status") { req, _ ->
        guard {
            val order = orderOf(req, req.query["token"].orEmpty(), open = false)
            if (order.statusId == 0) throw Rejected(409, "The order is not placed")
            if (order.statusId < 3) order.statusId++
            orderJson(order)
        }
    }
}
