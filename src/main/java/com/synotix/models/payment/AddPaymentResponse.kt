/*
 * Carries an add-payment reply's errors: message lists keyed by string.
 */
package com.synotix.models.payment

data class AddPaymentResponse(
    val errors: Map<String, List<String>>
)
