package com.synotix.models.order.responses

/** Order responses carry the same error messages as the order model. */
typealias Errors = com.synotix.models.Errors
