/*
 * Maps one menu pick list from JSON to Kotlin, renaming the API's snake_case keys to camelCase
 * properties. Its entries are held as PickListItem objects, display settings as DisplayHints, and
 * the reqPickList property can nest a further PickList of the same shape. Every property except
 * customizeOnly is nullable, so a key that is absent decodes to null.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter applies the constructor defaults when a key is missing, so an absent
 * customize_only becomes false. An explicit JSON null for that non-null Boolean makes Moshi throw
 * instead.
 */
@JsonClass(generateAdapter = true)
data class PickList(
    @Json(name = "display_style") val displayStyle: String? = null,
    @Json(name = "prompt") val prompt: String? = null,
    @Json(name = "defaults_price") val defaultsPrice: Float? = null,
    @Json(name = "pick_list_items") val pickListItems: List<PickListItem>? = null,
    @Json(name = "max_unique") val maxUnique: Int? = null,
    @Json(name = "trig_item_id") val trigItemId: Int? = null,
    @Json(name = "free_after") val freeAfter: Int? = null,
    @Json(name = "plural_selection_label") val pluralSelectionLabel: String? = null,
    @Json(name = "us_displayorder") val usDisplayOrder: Int? = null,
    @Json(name = "trig_config_id") val trigConfigId: Int? = null,
    @Json(name = "pick_list_external_id") val pickListExternalId: String? = null,
    @Json(name = "customize_only") val customizeOnly: Boolean = false,
    @Json(name = "pick_list_type") val pickListType: String? = null,
    @Json(name = "pick_list_trigger_id") val pickListTriggerId: Int? = null,
    @Json(name = "req_item_class") val reqItemClass: String? = null,
    @Json(name = "pick_list_id") val pickListId: Int? = null,
    @Json(name = "show_qty") val showQty: Boolean? = null,
    @Json(name = "free_up_to") val freeUpTo: Int? = null,
    @Json(name = "trig_display_order") val trigDisplayOrder: Int? = null,
    @Json(name = "mincount") val minCount: Int? = null,
    @Json(name = "req_pick_list") val reqPickList: PickList? = null,
    @Json(name = "req_min_count") val reqMinCount: Int? = null,
    @Json(name = "selection_label") val selectionLabel: String? = null,
    @Json(name = "display_hints") val displayHints: DisplayHints? = null,
    @Json(name = "req_max_count") val reqMaxCount: Int? = null,
    @Json(name = "defaults_are_free") val defaultsAreFree: Boolean? = null,
    @Json(name = "maxcount") val maxCount: Int? = null
)
