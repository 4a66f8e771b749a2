package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so the generated Moshi adapter accepts payloads
 * that leave out any key. Callers must handle null for each field.
 */
@JsonClass(generateAdapter = true)
data class ConfigSettingsApiResponse(

    @Json(name = "chain_name") val chainName: String? = null,

    @Json(name = "images") val images: ImagesApi? = null,

) {
    @JsonClass(generateAdapter = true)
    data class ImagesApi(
        @Json(name = "header-logo") val headerLogo: String? = null,
        @Json(name = "banner-image") val bannerImg: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ForeignAuthProvider(
        @Json(name = "scopes") val scopes: String? = null,
        @Json(name = "client_id") val clientId: String? = null,
        @Json(name = "issuer_url") val issuerUrl: String? = null,
        @Json(name = "android_login_redirect_uri") val androidLoginRedirectUri: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ForeignAuthProviders(
        @Json(name = "okta") val okta: ForeignAuthProvider? = null,
        @Json(name = "chain_name") val chainName: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class GiftCardItem(
        @Json(name = "item_id") val itemId: Int? = null,
        @Json(name = "menu_id") val menuId: Int? = null,
        @Json(name = "cat_id") val catId: Int? = null,
        @Json(name = "base_price") val basePrice: Int? = null
    )

    /**
     * Two Kotlin names differ from their keys: purchaseRestId reads purchase_store_id, and
     * reloadGiftCardItem reads refill_gift_card_item.
     */
    @JsonClass(generateAdapter = true)
    data class GiftCardPurchaseProvider(
        @Json(name = "purchase_payproc") val purchasePayProc: Int? = null,
        @Json(name = "gift_card_type_id") val giftCardTypeId: Int? = null,
        @Json(name = "purchase_store_id") val purchaseRestId: String? = null,
        @Json(name = "purchase_service_type_id") val purchaseServiceTypeId: Int? = null,
        @Json(name = "new_gift_card_item") val newGiftCardItem: List<GiftCardItem>? = null,
        @Json(name = "refill_gift_card_item") val reloadGiftCardItem: List<GiftCardItem>? = null,
        @Json(name = "show_pin") val showPin: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class ItemClass(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "is_filter") val isFilter: Boolean? = null
    )

}
