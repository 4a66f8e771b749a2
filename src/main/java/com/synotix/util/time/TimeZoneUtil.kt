package com.synotix.util.time

import org.joda.time.DateTimeZone

object TimeZoneUtil {
    /**
     * The zone of a location's time zone id, e.g. "America/Chicago". A null or unknown id gives the
     * device's zone.
     */
    fun dateTimeZone(timeZone: String?): DateTimeZone =
        timeZone?.let { runCatching { DateTimeZone.forID(it) }.getOrNull() } ?: DateTimeZone.getDefault()
}
