/*
 * Holds check-in settings decoded from JSON by a Moshi-generated adapter.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property defaults to null, so a missing key decodes as null.
 */
@JsonClass(generateAdapter = true)
data class CustomerCheckIn(
        @Json(name = "is_enabled")
        val isEnabled: Boolean? = null,
        @Json(name = "is_manual_checkin_enabled")
        val isManualCheckInEnabled: Boolean? = null,
        @Json(name = "fields")
        val fields: List<CheckInFields>? = null,
        @Json(name = "provider_rest_id")
        val providerRestId: String? = null
)
