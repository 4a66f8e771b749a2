package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device a customer registers from (DeviceInfo); deviceToken is its push token, if any.
 */
@JsonClass(generateAdapter = true)
data class PostCustomerDeviceBody(
    @Json(name = "os_name") val osName: String? = null,
    @Json(name = "os_version") val osVersion: String? = null,
    @Json(name = "device_model") val deviceModel: String? = null,
    @Json(name = "device_token") val deviceToken: String? = null,
)
