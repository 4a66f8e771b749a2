/*
 * Declares the three address lookups as Retrofit GET calls: suggestions for typed text, details of
 * one place by id, and the addresses at a latitude and longitude. Each is a suspend call that
 * returns the parsed body and throws on failure.
 */
package com.synotix.app.address.api

import com.synotix.app.address.model.AddressDetailsApiResponse
import com.synotix.app.address.model.AddressFromGeoCodeApiResponse
import com.synotix.app.address.model.AddressSuggestionsApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressApi {
    @GET("api/v1/address/suggestions")
    suspend fun getAddressSuggestions(@Query("input") query: String): AddressSuggestionsApiResponse

    /**
     * place_id is the id a suggestion carries, which GetDetailsForAddressSuggestions passes on.
     */
    @GET("api/v1/address/details")
    suspend fun getAddressDetails(@Query("place_id") placeId: String): AddressDetailsApiResponse

    @GET("api/v1/address/geocode")
    suspend fun getAddressFromGeoCode(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): AddressFromGeoCodeApiResponse
}
