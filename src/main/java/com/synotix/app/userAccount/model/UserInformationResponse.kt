package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The customer account as the server returns it. Every field defaults to null; errors maps a field
 * name to its messages.
 */
@JsonClass(generateAdapter = true)
data class UserInformationResponse(
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "sms_optin") val smsOptin: Boolean? = null,
    @Json(name = "is_mgmt") val isMgmt: Boolean? = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "is_guest") val isGuest: Boolean? = null,
    @Json(name = "customer_id") val costumerId: Int? = null,
    @Json(name = "is_verified") val isVerified: Boolean? = null,
    @Json(name = "is_phone_verified") val isPhoneVerified: Boolean? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "occupation") val occupation: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "delivery_restid") val deliveryRestId: Int? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "optin") val emailOptin: Boolean? = null,
    @Json(name = "longitude") val longitude: Float? = null,
    @Json(name = "latitude") val latitude: Float? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "auth_cookie") val authCookie: String? = null,
    @Json(name = "birthdate") val birthdate: String? = null,
    @Json(name = "errors") val errors: Map<String?, Array<String?>?>? = null,
)
