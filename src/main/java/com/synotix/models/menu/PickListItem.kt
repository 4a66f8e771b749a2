package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An item of a pick list (a topping, side or option), with its price, variants and the pick lists
 * nested under it. Every field is nullable and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class PickListItem(
    @Json(name = "itemid") val itemId: Int? = null,
    @Json(name = "style_footnote") val styleFootnote: String? = null,
    @Json(name = "no_surcharge_price") val noSurchargePrice: Float? = null,
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "nutrition_matrix") val nutritionMatrix: NutritionMatrixItem? = null,
    @Json(name = "baseprice") val basePrice: Int? = null,
    @Json(name = "size_label") val sizeLabel: String? = null,
    @Json(name = "extra_cost") val extraCost: String? = null,
    @Json(name = "class_ids") val classIds: List<String>? = null,
    @Json(name = "simple_name") val simpleName: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "short_name") val shortName: String? = null,
    @Json(name = "catid") val catId: Int? = null,
    @Json(name = "itemname") val itemName: String? = null,
    @Json(name = "section") val section: String? = null,
    @Json(name = "classes") val classes: Any? = null,
    @Json(name = "child_pick_list_data") val childPickListData: ChildPickListData? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "item_config_id") val itemConfigId: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "image_urls") val imageUrls: ImageUrls? = null,
    @Json(name = "compositeid") val compositeId: String? = null,
    @Json(name = "size_name") val sizeName: String? = null,
    @Json(name = "section_name") val sectionName: String? = null,
    @Json(name = "style_name") val styleName: String? = null,
    @Json(name = "min_qty") val minQuantity: Int? = null,
    @Json(name = "section_external_id") val sectionExternalId: String? = null,
    @Json(name = "item_image") val itemImage: String? = null,
    @Json(name = "item_size_id") val itemSizeId: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "default_qty") val defaultQuantity: Int? = null,
    @Json(name = "menuid") val menuId: Int? = null,
    @Json(name = "item_style_id") val itemStyleId: String? = null,
    @Json(name = "size_footnote") val sizeFootnote: String? = null,
    @Json(name = "item_type") val itemType: String? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "category_description") val categoryDescription: String? = null,
    @Json(name = "external_id") val externalId: String? = null,
    @Json(name = "allergen_ids") val allergenIds: List<Int>? = null,
    @Json(name = "variants") val variants: List<Variant>? = null,
)
