package com.synotix.models.payment

/**
 * A field of a payment entry form (e.g. a gift card number or PIN). The length bounds and pattern
 * are the server's; null means no constraint.
 */
data class PaymentField(
    val name: Name,
    val label: String?,
    val isOptional: Boolean,
    val minLength: Int?,
    val maxLength: Int?,
    val pattern: String?,
) {
    /**
     * The field's wire name, e.g. "card_number"; its value is sent under this key.
     */
    data class Name(val value: String) {
        companion object {
            fun paymentFieldNameFromString(name: String?): Name = Name(name.orEmpty())
        }
    }
}
