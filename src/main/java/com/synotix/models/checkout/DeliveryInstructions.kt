package com.synotix.models.checkout

/**
 * What the courier does with a delivery.
 */
enum class DeliveryInstructions {
    HAND_TO_ME,
    LEAVE_AT_DOOR,
}
