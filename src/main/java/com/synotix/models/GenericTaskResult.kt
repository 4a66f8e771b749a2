/*
 * Pairs a nullable success flag with a nullable message.
 */
package com.synotix.models

data class GenericTaskResult(
        val isSuccess: Boolean?,
        val message: String?
)
