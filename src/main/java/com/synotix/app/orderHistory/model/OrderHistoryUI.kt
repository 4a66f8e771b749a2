/*
 * Display model for one order-history row, where every field defaults to empty or zero.
 */
package com.synotix.app.orderHistory.model

data class OrderHistoryUI(
    val id: Int = 0,
    val locationName: String = "",
    val description: String = "",
    val price: String = "",
    val dpStamp: String = "",
    val dpStampDisplay: String = "",
    val imageUrl: String = "",
    val cartSize: Int = 0,
    val formattedDpStamp: String = ""
)
