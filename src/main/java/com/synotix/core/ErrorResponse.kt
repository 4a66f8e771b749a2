package com.synotix.core

/**
 * The message the server (or the app) gives for a failed request.
 */
data class ErrorResponse(
    val error: String?,
)
