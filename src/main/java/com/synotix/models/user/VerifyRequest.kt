/*
 * Pairs a VerifyField with the value to verify for it.
 */
package com.synotix.models.user

data class VerifyRequest(
    val field: VerifyField,
    val value: String
)
