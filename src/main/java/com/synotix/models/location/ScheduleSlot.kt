package com.synotix.models.location

/**
 * When the order should be ready: as soon as possible, or at a chosen time (epoch millis).
 */
sealed class ScheduleSlot {
    object Asap : ScheduleSlot()
    data class Scheduled(val timeMillis: Long) : ScheduleSlot()
}
