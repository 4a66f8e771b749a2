/*
 * Pairs a location with its menu list; neither has a default, though either may be null.
 */
package com.synotix.models.location

import com.synotix.models.Menu

data class LocationMenu(
    val location: Location?,
    val menuList: List<Menu>?
)
