package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The outer class holds no fields of its own. It only groups the nested response shapes, and each
 * one gets its own generated Moshi adapter.
 */
@JsonClass(generateAdapter = true)
class ConfigSettingsApiResponse {

    @JsonClass(generateAdapter = true)
    data class ServiceApi(
        @param:Json(name = "is_visible") val isVisible: Boolean? = null,
        @param:Json(name = "requires_customer_present") val requiresCustomerPresent: Boolean? = null,
        @param:Json(name = "display_name") val displayName: String? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "requires_ready_date") val requiresReadyDate: Boolean? = null,
        @param:Json(name = "description") val description: String? = null,
        @param:Json(name = "service_type_id") val serviceTypeId: Int? = null,
        @param:Json(name = "requires_shipping") val requiresShipping: Boolean? = null,
        @param:Json(name = "requires_address") val requiresAddress: Boolean? = null,
        @param:Json(name = "max_count") val maxCount: Int? = null,
        @param:Json(name = "requires_ready_stamp") val requiresReadyStamp: Boolean? = null,
        @param:Json(name = "requires_dispatch") val requiresDispatch: Boolean? = null,
        @param:Json(name = "is_exclusive") val isExclusive: Boolean? = null,
        @param:Json(name = "group_display_name") val groupDisplayName: String? = null,
        @param:Json(name = "requires_guest_count") val requiresGuestCount: Boolean? = null,
        @param:Json(name = "service_group_id") val serviceGroupId: Int? = null,
        @param:Json(name = "group_desc") val groupDesc: String? = null,
        @param:Json(name = "group_name") val groupName: String? = null,
        @param:Json(name = "service_type_order_label") val serviceTypeOrderLabel: String? = null,
        @param:Json(name = "max_distance_miles") val maxDistanceMiles: Int? = null,
    )

    /**
     * Both parts are optional. A response that lacks either object leaves that property null.
     */
    @JsonClass(generateAdapter = true)
    data class ThemeApi(
        @param:Json(name = "images") val images: ImagesApi? = null,
        @param:Json(name = "color_scheme") val colorScheme: ColorSchemeApi? = null,
    )

}
