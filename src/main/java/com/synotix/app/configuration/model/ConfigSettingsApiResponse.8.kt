package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigSettingsApiResponse {

    /**
     * All fields are optional with null defaults, so a reward object missing any key still parses.
     */
    @JsonClass(generateAdapter = true)
    data class RewardInfoApi(
        @param:Json(name = "image_url") val imageUrl: String? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "description") val description: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class RestaurantClasses(
        @param:Json(name = "accepts_coupons") val acceptsCoupons: RestaurantClass? = null,
        @param:Json(name = "pickup_available") val pickupAvailable: RestaurantClass? = null,
        @param:Json(name = "drive-through") val driveThrough: RestaurantClass? = null,
        @param:Json(name = "delivery_available") val deliveryAvailable: RestaurantClass? = null,
        @param:Json(name = "restaurant") val restaurant: RestaurantClass? = null,
        @param:Json(name = "coffee_bar") val coffeeBar: RestaurantClass? = null,
        @param:Json(name = "accepts_groupon") val acceptsGroupon: RestaurantClass? = null,
        @param:Json(name = "24_7_market") val twentyFourSevenMarket: RestaurantClass? = null,
        @param:Json(name = "culinary_destination") val culinaryDestination: RestaurantClass? = null,
        @param:Json(name = "food_hall") val foodHall: RestaurantClass? = null,
        @param:Json(name = "cafe") val cafe: RestaurantClass? = null
    )

}
