/*
 * Carries three groups of child pick lists, decoded from JSON by a Moshi-generated adapter.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildPickListData(
    @Json(name = "required_pick_lists") val requiredPickLists: List<PickList>? = null,
    @Json(name = "optional_pick_lists") val optionalPickLists: List<PickList>? = null,
    @Json(name = "pick_lists") val pickLists: List<PickList>? = null,
)
