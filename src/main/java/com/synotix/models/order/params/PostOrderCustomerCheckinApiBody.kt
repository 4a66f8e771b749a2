/*
 * Request body holding one extra object, which is built with its no-argument defaults when the key
 * is absent.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostOrderCustomerCheckinApiBody(
    @Json(name = "extra")
    val extra: PostOrderCustomerCheckinExtra = PostOrderCustomerCheckinExtra(),
)
