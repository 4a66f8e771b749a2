package com.synotix.models.configuration

/**
 * Every setting defaults to null, so a missing value stays distinct from false or zero and callers
 * pick their own fallback. The rewards list may hold null entries.
 */
data class ConfigSettings(
    val addFundsRequired: Boolean? = null,
    val rateLimitThreshold: Int? = null,
    val isGrouponEnabled: Boolean? = null,
    val restaurantClasses: RestaurantClasses? = null,
    val rewards: List<RewardInfo?>? = null,
    val reservations: ReservationSettings? = null,
    val seniorDiscountRate: Double? = null,
    val bankersDiscountRate: Double? = null,
    val usuals: UsualsSettings? = null,
    val autoAddUsuals: Boolean? = null
) {

    data class Requirement(
        val name: String? = null,
        val value: Float? = null
    )

    /**
     * key alone has no default and cannot be null.
     */
    data class RestaurantClass(
        val id: Int? = null,
        val isFilter: Boolean? = null,
        val badgeTitle: String? = null,
        val badgeUrl: String? = null,
        val key: String
    )

    /**
     * allClasses is declared outside the constructor, so equals, hashCode and toString ignore it,
     * while copy rebuilds it. Its order follows the declaration order, with unset classes skipped.
     */
    data class RestaurantClasses(
        val acceptsCoupons: RestaurantClass? = null,
        val pickupAvailable: RestaurantClass? = null,
        val driveThrough: RestaurantClass? = null,
        val deliveryAvailable: RestaurantClass? = null,
        val restaurant: RestaurantClass? = null,
        val coffeeBar: RestaurantClass? = null,
        val acceptsGroupon: RestaurantClass? = null,
        val twentyFourSevenMarket: RestaurantClass? = null,
        val culinaryDestination: RestaurantClass? = null,
        val foodHall: RestaurantClass? = null,
        val cafe: RestaurantClass? = null
    ) {
        // Every class that is set, built once at construction.
        val allClasses: List<RestaurantClass> = listOfNotNull(
            this.acceptsCoupons,
            this.pickupAvailable,
            this.driveThrough,
            this.deliveryAvailable,
            this.restaurant,
            this.coffeeBar,
            this.acceptsGroupon,
            this.twentyFourSevenMarket,
            this.culinaryDestination,
            this.foodHall,
            this.cafe,
        )
    }

    data class RewardInfo(
        val imageUrl: String? = null,
        val name: String? = null,
        val description: String? = null
    )

    data class UsualsSettings(
        val isLunchboxFlow: Boolean? = null,
        val isAutoAddFlow: Boolean? = null,
        val isSeeAll: Boolean? = null
    )
}
