package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The order's preparation_status: a status id and its display label, either may be missing.
 */
@JsonClass(generateAdapter = true)
data class PreparationStatus(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "label") val label: String? = null,
)
