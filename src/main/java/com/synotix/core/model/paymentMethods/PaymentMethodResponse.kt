/*
 * Describes one payment method, whether card or gift card, with billing address, card details and
 * balance. Every field is nullable and defaults to null, so an instance can be built from any
 * subset of them.
 */
package com.synotix.core.model.paymentMethods

data class PaymentMethodResponse(
    val lastName: String? = null,
    val expirationMonth: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val firstName: String? = null,
    val displayName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val badgeUrl: String? = null,
    val ccTypeId: Int? = null,
    val company: String? = null,
    val ccType: String? = null,
    val isDefault: Boolean? = null,
    val stateCode: String? = null,
    val lastFour: String? = null,
    val name: String? = null,
    val expirationYear: String? = null,
    val country: String? = null,
    val ccAccountId: Int? = null,
    val isCreditCard: Boolean? = null,
    val isGiftCard: Boolean? = null,
    val lunchboxGiftCard: Boolean? = null,
    val balanceCents: Int? = null
)
