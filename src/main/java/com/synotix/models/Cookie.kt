/*
 * Plain cookie holder without Moshi annotations, whose four fields are all required and non-null.
 */
package com.synotix.models

data class Cookie(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
)
