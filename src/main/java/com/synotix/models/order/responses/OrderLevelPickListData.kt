/*
 * Maps a JSON object with bulk_category and pick_lists keys; both are optional and default to
 * null.
 */
package com.synotix.models.order.responses

import com.synotix.models.menu.PickList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderLevelPickListData(
        @Json(name = "bulk_category")
        val bulkCategory: BulkCategory? = null,
        @Json(name = "pick_lists")
        val pickLists: List<PickList>? = null
) {

    /**
     * Type of bulk_category; its four integer ids default to null when their keys are absent.
     */
    @JsonClass(generateAdapter = true)
    data class BulkCategory(
            @Json(name = "menuid")
            val menuid: Int? = null,
            @Json(name = "modeid")
            val modeid: Int? = null,
            @Json(name = "id")
            val id: Int? = null,
            @Json(name = "bulk_itemid")
            val bulkItemid: Int? = null
    )
}
