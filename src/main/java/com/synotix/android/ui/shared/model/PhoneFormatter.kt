package com.synotix.android.ui.shared.model

/** Shows a ten-digit (US) phone number as (212) 555-0101; any other number stays as it is. */
class PhoneFormatter {
    fun format(phone: String): String {
        val digits = phone.filter { it.isDigit() }.removePrefix("1").takeIf { it.length == 10 } ?: return phone
        return "(${digits.take(3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
    }
}
