package com.synotix.models.location

/**
 * Opening hours of one week, as display ranges per day (e.g. "11:00 AM - 9:00 PM"); a day with no
 * entries is closed.
 */
data class Hours(
    val sunday: List<String> = emptyList(),
    val monday: List<String> = emptyList(),
    val tuesday: List<String> = emptyList(),
    val wednesday: List<String> = emptyList(),
    val thursday: List<String> = emptyList(),
    val friday: List<String> = emptyList(),
    val saturday: List<String> = emptyList(),
)
