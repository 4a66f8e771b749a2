/*
 * Pairs a link's url with its display name; either may be null.
 */
package com.synotix.models.location

data class LocationLink(
    val url: String? = null,
    val name: String? = null
)
