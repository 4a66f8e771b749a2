package com.synotix.models.order.params

/** The vehicle details sent with a curbside check-in, as the order holds them. */
typealias PostOrderCustomerCheckinExtra = com.synotix.models.CheckInExtra
