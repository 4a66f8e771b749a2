package com.synotix.app.address.model

/** A geocoding result has the same shape as the result of a place-details lookup. */
typealias ResponseResult = AddressDetailsApiResponse.Result
