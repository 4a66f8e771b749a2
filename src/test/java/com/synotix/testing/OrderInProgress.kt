package com.synotix.testing

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.dataStoreFile
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.android.ui.registration.RegistrationActivity
import com.synotix.android.ui.registration.RegistrationViewModel
import com.synotix.app.core.InterceptorProvider
import com.synotix.app.core.RetrofitProvider
import com.synotix.app.locations.proto.SelectedLocationProto
import com.synotix.app.order.proto.OrderProto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Signs up a new user ([email]) as the registration screen does. */
fun ComposeTestRule.signUp(email: String) {
    ActivityScenario.launch(RegistrationActivity::class.java).use { registration ->
        registration.onActivity {
            ViewModelProvider(it)[RegistrationViewModel::class.java].apply {
                onFormChanged { RegistrationViewModel.Form("Cy", "Lo", "5550001111", email, "Lunch#2024") }
                onCreateAccount()
            }
        }
        waitForScreen { registration.finished() }
    }
}

/**
 * The order in progress as the menu leaves it: two lemonades for pickup at location 101 (subtotal
 * $6.98, tax $0.56), its id and the location kept where the app reads them. Call before the app
 * first reads them.
 */
fun startOrder(): String {
    val client = OkHttpClient()
    fun post(path: String, json: String) = client.newCall(
        Request.Builder().url(RetrofitProvider.BASE_URL + path).header("X-Tenant-Id", InterceptorProvider.TENANT_ID)
            .post(json.toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { JSONObject(it.body!!.string()) }
    val id = post("api/v1/orders", """{"store_id":"101","service_type_id":2,"is_asap":true}""").getJSONObject("order").getInt("order_id").toString()
    post("api/v1/orders/$id/items", """{"items":[{"menu_id":1,"item_id":3001,"quantity":2}]}""")
    val context = ApplicationProvider.getApplicationContext<Context>()
    context.dataStoreFile("order.pb").apply { parentFile!!.mkdirs() }.outputStream().use { OrderProto.newBuilder().setOrderId(id).build().writeTo(it) }
    context.dataStoreFile("selected_location.pb").outputStream().use {
        SelectedLocationProto.newBuilder().setIsSelected(true).setValue(SelectedLocationProto.LocationItem.newBuilder().setId("101")).setServiceType(2).build().writeTo(it)
    }
    return id
}

/** Fills the card form (a Visa, billing address from the suggestions) with [cvc]. */
fun ComposeTestRule.enterCard(cvc: String) {
    onNode(hasFsId("addcard-field-cardnumber")).performScrollTo().performTextInput("4242424242424242")
    onNode(hasFsId("addcard-field-expiration")).performScrollTo().performTextInput("1299")
    onNode(hasFsId("addcard-field-cvc")).performScrollTo().performTextInput(cvc)
    enterBillingAddress()
}

/** Picks the card form's billing address from the suggestions. */
fun ComposeTestRule.enterBillingAddress() {
    onNode(hasFsId("addcard-field-address1")).performScrollTo().performTextInput("350 5th")
    waitForScreen { onAllNodes(hasText("Ave", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasText("Ave", substring = true)).onFirst().performScrollTo().performClick()
    waitForScreen { onAllNodes(hasFsId("addcard-field-address1") and hasText("Ave", substring = true)).fetchSemanticsNodes().isNotEmpty() }
}

/** Whether some node shows exactly [text] (there may be several). */
fun ComposeTestRule.shows(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
