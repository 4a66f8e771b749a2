/*
 * Describes the client device; the OS name defaults to android when not given.
 */
package com.synotix.models.user

data class DeviceInfo(
    val osName: String = "android",
    val osVersion: String,
    val deviceModel: String,
    val deviceToken: String?
)
