/*
 * Describes a check-in field by name and label; isOptional stays null, not false, when its JSON
 * key is absent.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInFields(
    @Json(name = "name") val name: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "is_optional") val isOptional: Boolean? = null,
)
