/*
 * Gives UI tests a customer who exists on the backend. signUp drives RegistrationActivity's view
 * model, waits until the screen finishes, then finds the token the backend stored for that email
 * in its shared state. The resulting Customer sends raw HTTP calls through OkHttp with untyped
 * Moshi maps, outside the app's Retrofit layer, to set up orders as that customer.
 */
package com.synotix.testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.squareup.moshi.Moshi
import com.synotix.android.ui.registration.RegistrationActivity
import com.synotix.android.ui.registration.RegistrationViewModel
import com.synotix.app.core.RetrofitProvider
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A customer signed up through the app's registration screen; [token] is the backend's key for them. */
class Customer(private val backend: BackendRule, val token: String) {
    private val client = OkHttpClient()
    /**
     * An adapter for Any reads JSON objects as maps and numbers as Double, which is why ids and
     * amounts are cast to Number and then converted with toInt.
     */
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Calls the backend as the customer, as the app's screens would; the answer's JSON. */
    fun call(method: String, path: String, body: Any? = null): Map<*, *> {
        // Each call sends the "demo" tenant and the customer's bearer token; without a body the
        // request carries none, which OkHttp requires for GET.
        val request = Request.Builder().url(RetrofitProvider.BASE_URL + path)
            .header("X-Tenant-Id", "demo").header("Authorization", "Bearer $token")
            .method(method, body?.let { json.toJson(it).toRequestBody("application/json".toMediaType()) })
            .build()
        // An answer that is not a JSON object yields an empty map; use closes the response, and a
        // missing body fails at body!!.
        return client.newCall(request).execute().use { json.fromJson(it.body!!.string()) as? Map<*, *> ?: emptyMap<Any, Any>() }
    }

    /** A pickup order of [quantity] lemonades (3.49 each) at store 101, paid at pickup: placed. */
    fun placeOrder(quantity: Int): Int {
        // Creates a pickup order (service type 2) at store 101 and reads its id from
        // order.order_id.
        val id = ((call("POST", "api/v1/orders", mapOf("store_id" to "101", "service_type_id" to 2))["order"] as Map<*, *>)["order_id"] as Number).toInt()
        call("POST", "api/v1/orders/$id/items", mapOf("items" to listOf(mapOf("menu_id" to 1, "item_id" to 3001, "quantity" to quantity))))
        val order = call("GET", "api/v1/orders/$id")["order"] as Map<*, *>
        // Pays exactly the remaining cents with processor 3, so the place call covers the whole
        // balance; its answer is not checked.
        val remaining = ((order["charges"] as Map<*, *>)["remaining_cents"] as Number).toInt()
        call("POST", "api/v1/orders/$id/place", mapOf("pay_proc_id" to 3, "payment_cents" to remaining))
        return id
    }

    companion object {
        fun signUp(backend: BackendRule, compose: ComposeTestRule, email: String): Customer {
            // use closes the scenario once the wait has returned.
            ActivityScenario.launch(RegistrationActivity::class.java).use { registration ->
                registration.onActivity {
                    ViewModelProvider(it)[RegistrationViewModel::class.java].apply {
                        onFormChanged { RegistrationViewModel.Form("Bo", "Ray", "5550001111", email, "Lunch#2024") }
                        onCreateAccount()
                    }
                }
                compose.waitForScreen { registration.finished() }
            }
            // The backend keeps a map from token to "demo/<email>"; if the key is absent an empty
            // map is supplied, and first then throws NoSuchElementException, as it does when no
            // entry matches.
            val tokens = backend.server.state("accounts.tokens") { ConcurrentHashMap<String, String>() }
            return Customer(backend, tokens.entries.first { it.value == "demo/$email" }.key)
        }
    }
}
