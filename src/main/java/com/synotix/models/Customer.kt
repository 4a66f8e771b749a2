/*
 * Holds a customer's name, contact and account details decoded from snake_case JSON keys, all
 * optional, and derives a display name from the two name parts.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "first_name")  val firstName: String? = null,
    @Json(name = "last_name")   val lastName: String?  = null,
    @Json(name = "phone")       val phone: String?     = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "is_guest")    val isGuest: Boolean?  = null,
    @Json(name = "customer_id") val customerId: String? = null,
    @Json(name = "email")       val email: String?     = null,
    @Json(name = "occupation")  val occupation: String? = null,
) {
    /**
     * Computed once at construction and not a constructor property, so equals and copy ignore it.
     * With only lastName "B" it is "B", and with neither name it is empty.
     */
    val fullName: String = listOfNotNull(firstName, lastName).joinToString(" ")
}
