package com.synotix.models.order.responses

import com.squareup.moshi.JsonClass

/**
 * The customer's location attached to an order (order.customer_location_id). The app reads none
 * of its fields.
 */
@JsonClass(generateAdapter = true)
class CustomerLocationApiResponse
