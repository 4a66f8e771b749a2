package com.synotix.stubs.backend

import com.synotix.stubs.backend.BackendServer.Response
import java.util.concurrent.ConcurrentHashMap

/** Users, sign-in, tokens, verification codes, passwords, account data. */
internal fun BackendServer.installAccountRoutes() {
    route("POST", "/api/v1/customers") { req, _ ->
        val body = req.fields()
        val users = users(req)
        val email = body["email"]?.toString()?.trim()?.lowercase().orEmpty()
        val missing = listOf("first_name", "last_name", "phone", "email", "password").filter { body[it]?.toString().isNullOrBlank() }
        when {
            missing.isNotEmpty() -> error(400, "Missing ${missing.joinToString()}.")
            email in users -> error(409, "An account with this email already exists.")
            !passwordMeetsRules(body["password"].toString()) -> error(400, "The password does not meet the requirements.")
            else -> {
                val user = newUser(req, email, body["first_name"].toString(), body["last_name"].toString()).apply {
                    this["phone"] = body["phone"]
                    this["password"] = body["password"]
                    this["optin"] = body["email_optin"] == true
                    this["sms_optin"] = body["sms_optin"] == true
                }
                Response(200, userJson(user, if (body["auto_login"] != false) issueToken(req, email) else null))
            }
        }
    }
    // A guest's contact details at checkout, as a guest account whose token carries them to the order;
    // the guest's token (sent again) keeps its account and takes the new details.
    route("POST", "/api/v1/customers/guest") { req, _ ->
        val fields = listOf("first_name", "last_name", "phone", "email")
        val body = req.fields()
        val missing = fields.filter { body[it]?.toString().isNullOrBlank() }
        if (missing.isNotEmpty()) return@route error(400, "Missing ${missing.joinToString()}.")
        val token = req.token()?.takeIf(guests()::containsKey) ?: java.util.UUID.randomUUID().toString()
        val id = guests()[token]?.get("customer_id") ?: state("accounts.nextCustomerId") { java.util.concurrent.atomic.AtomicInteger(2000) }.incrementAndGet()
        guests()[token] = body.filterKeys { it in fields } + mapOf("customer_id" to id, "is_guest" to true)
        Response(200, guests()[token]!! + ("auth_cookie" to token))
    }
    route("POST", "/api/v1/login") { req, _ ->
        val body = req.fields()
        val email = body["email"]?.toString()?.trim()?.lowercase().orEmpty()
        val user = users(req)[email]
        if (user == null || user["password"] != body["password"]) error(401, "Incorrect email or password.")
        else Response(200, userJson(user, issueToken(req, email)))
    }
    route("POST", "/api/v1/login/google") { req, _ ->
        val body = req.fields()
        val email = body["email"]?.toString()?.trim()?.lowercase().orEmpty()
        if (email.isEmpty() || body["token"]?.toString().isNullOrBlank()) error(401, "Google sign-in failed.")
        else foreignSignIn(req, email)
    }
    route("POST", "/api/v1/login/okta") { req, _ ->
        @Suppress("UNCHECKED_CAST")
        val tokens = seed("accounts")[req.tenant]?.let { (it as Map<String, Any?>)["okta_tokens"] } as? Map<String, String>
        val email = tokens?.get(req.fields()["access_token"]?.toString())
        if (email == null) error(401, "Okta sign-in failed.") else foreignSignIn(req, email)
    }
    route("POST", "/api/v1/logout") { req, _ ->
        req.token()?.let { tokens().remove(it) }
        Response(200, mapOf("ok" to true))
    }
    route("GET", "/api/v1/customer") { req, _ -> signedIn(req) { _, user -> Response(200, userJson(user)) } }
    route("PUT", "/api/v1/customer") { req, _ ->
        signedIn(req) { email, user ->
            val body = req.fields()
            val newEmail = body["email"]?.toString()?.trim()?.lowercase()
            if (newEmail != null && newEmail != email && newEmail in users(req)) return@signedIn error(409, "An account with this email already exists.")
            for (key in listOf("first_name", "last_name", "phone", "birthdate", "optin", "sms_optin")) {
                if (key in body && body[key] != null) {
                    if (key == "phone" && body[key] != user[key]) user["is_phone_verified"] = false
                    user[key] = body[key]
                }
            }
            if (newEmail != null && newEmail != email) {
                users(req).remove(email)
                user["email"] = newEmail
                user["is_verified"] = false
                users(req)[newEmail] = user
                tokens().replaceAll { _, owner -> if (owner == "${req.tenant}/$email") "${req.tenant}/$newEmail" else owner }
            }
            Response(200, userJson(user))
        }
    }
    route("DELETE", "/api/v1/customer") { req, _ ->
        signedIn(req) { email, _ ->
            users(req).remove(email)
            tokens().values.removeIf { it == "${req.tenant}/$email" }
            Response(200, mapOf("ok" to true))
        }
    }
    // Verification PINs: a new 6-digit code per user and field; the right code marks the field verified.
    // A guest (no account, or a guest's token) verifies a phone too: its code is kept for the guest's session cookie.
    for (field in listOf("email", "phone")) {
        val verifiedKey = if (field == "email") "is_verified" else "is_phone_verified"
        route("POST", "/api/v1/verification/$field/send") { req, _ ->
            if (field == "phone" && !tokens().containsKey(req.token().orEmpty())) return@route sendGuestPhoneCode(req)
            signedIn(req) { email, user ->
                val value = req.fields()[field]?.toString() ?: user[field]
                if (value != user[field]) return@signedIn error(400, "This $field is not the account's.")
                // The new PIN is only stored in codes(), and so is the guest's PIN in
                // sendGuestPhoneCode; this stub sends nothing to the email or phone, while the app
                // treats a PIN as sent there. Code that runs in the same process can learn the PIN
                // through codes(), because that function is internal.
                codes()["${req.tenant}/$email/$field"] = (100000 + random.nextInt(900000)).toString()
                Response(200, mapOf("ok" to true))
            }
        }
        route("POST", "/api/v1/verification/$field") { req, _ ->
            val session = req.guestSession()
            if (field == "phone" && !tokens().containsKey(req.token().orEmpty()) && session != null) {
                return@route Response(200, mapOf("ok" to checkCode(req, "${req.tenant}/guest:$session/phone")))
            }
            signedIn(req) { email, user ->
                val ok = checkCode(req, "${req.tenant}/$email/$field")
                if (ok) user[verifiedKey] = true
                Response(200, mapOf("ok" to ok))
            }
        }
    }
    // Password resets: a code recorded per email (the email that would carry it is not sent here).
    route("POST", "/api/v1/password/reset") { req, _ ->
        val email = req.fields()["email"]?.toString()?.trim()?.lowercase().orEmpty()
        if (email !in users(req)) Response(200, mapOf("ok" to false, "email" to email, "error" to "No account uses this email."))
        else {
            passwordResets()["${req.tenant}/$email"] = (100000 + random.nextInt(900000)).toString()
            Response(200, mapOf("ok" to true, "email" to email, "message" to "We sent a reset link to $email."))
        }
    }
    route("POST", "/api/v1/password/reset/complete") { req, _ ->
        val body = req.fields()
        val email = body["email"]?.toString()?.trim()?.lowercase().orEmpty()
        val key = "${req.tenant}/$email"
        val password = body["password"]?.toString().orEmpty()
        when {
            passwordResets()[key] == null || passwordResets()[key] != body["code"]?.toString() ->
                Response(200, mapOf("ok" to false, "email" to email, "error" to "This reset code is not valid."))
            !passwordMeetsRules(password) -> error(400, "The password does not meet the requirements.")
            else -> {
                passwordResets().remove(key)
                users(req)[email]?.set("password", password)
                Response(200, mapOf("ok" to true, "email" to email, "message" to "Your password was changed."))
            }
        }
    }
    route("PUT", "/api/v1/password") { req, _ ->
        signedIn(req) { email, user ->
            val body = req.fields()
            val password = body["newPassword"]?.toString().orEmpty()
            when {
                body["email"]?.toString()?.trim()?.lowercase() != email -> error(403, "This is not the account's email.")
                !passwordMeetsRules(password) -> error(400, "The password does not meet the requirements.")
                else -> {
                    user["password"] = password
                    Response(200, mapOf("ok" to true, "email" to email, "message" to "Your password was changed."))
                }
            }
        }
    }

    // The signed-in customer's favourite stores (store ids) and saved addresses.
    fun MutableMap<String, Any?>.favorites() = getOrPut("favorite_stores") { mutableListOf<String>() } as MutableList<String>
    route("GET", "/api/v1/customer/favorite-stores") { req, _ -> signedIn(req) { _, user -> Response(200, user.favorites()) } }
    route("PUT", "/api/v1/customer/favorite-stores/([^/]+)") { req, m ->
        signedIn(req) { _, user -> Response(200, user.favorites().apply { if (m.groupValues[1] !in this) add(m.groupValues[1]) }) }
    }
    route("DELETE", "/api/v1/customer/favorite-stores/([^/]+)") { req, m ->
        signedIn(req) { _, user -> Response(200, user.favorites().apply { remove(m.groupValues[1]) }) }
    }
    fun MutableMap<String, Any?>.addresses() = getOrPut("addresses") { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>
    route("GET", "/api/v1/customer/addresses") { req, _ -> signedIn(req) { _, user -> Response(200, user.addresses()) } }
    route("POST", "/api/v1/customer/addresses") { req, _ ->
        signedIn(req) { _, user ->
            val body = req.fields()
            if (body["address1"]?.toString().isNullOrBlank() || body["city"]?.toString().isNullOrBlank()) return@signedIn error(400, "Missing address1, city.")
            val addresses = user.addresses()
            // The same street address for the same service is kept once.
            val same = addresses.firstOrNull { a -> listOf("street_number", "address1", "address2", "postal_code", "service_type_id").all { a[it] == body[it] } }
            val saved = same ?: (body.filterKeys { it != "return_details" } + ("address_id" to addresses.size + 1)).also { addresses.add(it) }
            Response(200, saved)
        }
    }
}

private val random = java.security.SecureRandom()

/** At least 8 characters, a number, an uppercase letter and a special character (as the app shows). */
private fun passwordMeetsRules(password: String) =
    password.length >= 8 && password.any { it.isDigit() } && password.any { it.isUpperCase() } && password.any { !it.isLetterOrDigit() }

@Suppress("UNCHECKED_CAST")
private fun BackendServer.Request.fields() = body as? Map<String, Any?> ?: emptyMap()

private fun BackendServer.Request.token() = headers["authorization"]?.removePrefix("Bearer ")

/** Accounts of the request's tenant by email, seeded from data/seed-accounts.json on first use. */
@Suppress("UNCHECKED_CAST")
private fun BackendServer.users(req: BackendServer.Request): MutableMap<String, MutableMap<String, Any?>> =
    state("accounts.users.${req.tenant}") {
        val seeded = (seed("accounts")[req.tenant] as? Map<String, Any?>)?.get("users") as? List<Map<String, Any?>>
        ConcurrentHashMap(seeded.orEmpty().associate { it["email"].toString() to it.toMutableMap() })
    }

/** Auth token -> "tenant/email" of the account it signs in. */
private fun BackendServer.tokens() = state("accounts.tokens") { ConcurrentHashMap<String, String>() }

/** A guest's token -> the guest's account (contact details, is_guest). */
internal fun BackendServer.guests() = state("accounts.guests") { ConcurrentHashMap<String, Map<String, Any?>>() }

/** "tenant/email/field" (a guest's: "tenant/guest:session/phone") -> the verification PIN last sent. */
internal fun BackendServer.codes() = state("accounts.codes") { ConcurrentHashMap<String, String>() }

/** "tenant/email" -> the code of the open password reset. */
internal fun BackendServer.passwordResets() = state("accounts.passwordResets") { ConcurrentHashMap<String, String>() }

/** Whether [req] carries the PIN last sent for [key]; a right PIN is used up. */
private fun BackendServer.checkCode(req: BackendServer.Request, key: String): Boolean =
    (codes()[key] != null && codes()[key] == req.fields()["security_code"]?.toString()).also { if (it) codes().remove(key) }

private fun BackendServer.Request.guestSession() =
    headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("guest_session=") }?.substringAfter('=')

/** A PIN for a guest's phone, kept for the guest's session (a cookie, set on the first send). */
private fun BackendServer.sendGuestPhoneCode(req: BackendServer.Request): Response {
    if (req.fields()["phone"]?.toString()?.filter(Char::isDigit).orEmpty().length < 10) return error(400, "Enter a valid phone number.")
    val session = req.guestSession() ?: java.util.UUID.randomUUID().toString()
    codes()["${req.tenant}/guest:$session/phone"] = (100000 + random.nextInt(900000)).toString()
    return Response(200, mapOf("ok" to true), mapOf("Set-Cookie" to "guest_session=$session; Path=/"))
}

private fun BackendServer.issueToken(req: BackendServer.Request, email: String): String =
    java.util.UUID.randomUUID().toString().also { tokens()[it] = "${req.tenant}/$email" }

private fun BackendServer.newUser(req: BackendServer.Request, email: String, firstName: String, lastName: String) =
    mutableMapOf<String, Any?>(
        "customer_id" to state("accounts.nextCustomerId") { java.util.concurrent.atomic.AtomicInteger(2000) }.incrementAndGet(),
        "first_name" to firstName, "last_name" to lastName, "email" to email, "phone" to "",
        "is_verified" to false, "is_phone_verified" to false,
    ).also { users(req)[email] = it }

/** Google and Okta accounts: the account of that email, made on the first sign-in. */
private fun BackendServer.foreignSignIn(req: BackendServer.Request, email: String): Response {
    val user = users(req)[email] ?: newUser(req, email, email.substringBefore('@'), "").apply { this["is_verified"] = true }
    return Response(200, userJson(user, issueToken(req, email)))
}

private fun BackendServer.signedIn(
    req: BackendServer.Request,
    answer: (String, MutableMap<String, Any?>) -> Response,
): Response {
    val owner = req.token()?.let { tokens()[it] } ?: return error(401, "Not signed in.")
    val email = owner.substringAfter('/')
    val user = users(req)[email]?.takeIf { owner.substringBefore('/') == req.tenant } ?: return error(401, "Not signed in.")
    return answer(email, user)
}

private fun userJson(user: Map<String, Any?>, token: String? = null) =
    user.filterKeys { it != "password" } + mapOf("is_guest" to false) + (token?.let { mapOf("auth_cookie" to it) } ?: emptyMap())
