package com.synotix.models.order.responses

/** Updating an order answers with the order, as reading it does. */
typealias PutOrderByIdApiResponse = GetOrderByIdApiResponse
