package com.synotix.android.ui.location.content.controller

import com.synotix.android.ui.util.TimeFormatter
import com.synotix.models.location.Location
import com.synotix.models.location.ScheduleSlot
import com.synotix.util.time.TimeZoneUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime

/**
 * The ready times a location offers today: ASAP while it takes ASAP orders, then every quarter
 * hour from now plus the service's lead time (not before opening) until closing.
 */
class ScheduleController @AssistedInject constructor(
    @Assisted private val location: Location,
    @Assisted serviceTypeId: Int,
    @Assisted initial: ScheduleSlot?,
) {
    val slots: List<ScheduleSlot> = buildList {
        if (location.isAsapAvailable) add(ScheduleSlot.Asap)
        val zone = TimeZoneUtil.dateTimeZone(location.timeZone)
        val closing = location.closingAt?.toDateTimeToday(zone) ?: return@buildList
        val earliest = DateTime.now(zone).plusMinutes(location.orderLeadTimes?.get(serviceTypeId) ?: 0)
        val opening = location.openingAt?.toDateTimeToday(zone)
        var time = (if (opening != null && opening.isAfter(earliest)) opening else earliest).let { start ->
            val quarter = QUARTER - start.millisOfDay % QUARTER
            start.plus(if (quarter == QUARTER) 0L else quarter.toLong())
        }.withSecondOfMinute(0).withMillisOfSecond(0)
        while (time.isBefore(closing)) {
            add(ScheduleSlot.Scheduled(time.millis))
            time = time.plusMinutes(15)
        }
    }

    /** The chosen time: the one kept before while still offered, else the first offered. */
    val selected = MutableStateFlow(initial?.takeIf { it in slots } ?: slots.firstOrNull())

    fun select(slot: ScheduleSlot) {
        selected.value = slot
    }

    fun label(slot: ScheduleSlot): String = when (slot) {
        ScheduleSlot.Asap -> ASAP
        is ScheduleSlot.Scheduled -> TimeFormatter.format(DateTime(slot.timeMillis), location.timeZone, null)
    }

    private companion object {
        const val QUARTER = 15 * 60 * 1000
        const val ASAP = "ASAP"
    }
}
