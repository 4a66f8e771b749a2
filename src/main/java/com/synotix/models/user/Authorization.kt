package com.synotix.models.user

/**
 * The signed-in user's auth token; null when there is none.
 */
data class Authorization(
    val token: String?,
)
