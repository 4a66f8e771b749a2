package com.synotix.android.ui.util

import com.synotix.util.time.TimeZoneUtil
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object TimeFormatter {
    /** The time as the location's clock shows it, e.g. "9:00 PM" ([pattern] defaults to "h:mm a"). */
    fun format(time: DateTime, timeZone: String?, pattern: String?): String =
        DateTimeFormat.forPattern(pattern ?: "h:mm a").withLocale(Locale.US)
            .withZone(TimeZoneUtil.dateTimeZone(timeZone)).print(time)
}
