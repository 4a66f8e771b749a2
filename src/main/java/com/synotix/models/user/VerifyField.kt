package com.synotix.models.user

/**
 * What a verification PIN is sent to.
 */
enum class VerifyField {
    Email,
    Phone,
}
