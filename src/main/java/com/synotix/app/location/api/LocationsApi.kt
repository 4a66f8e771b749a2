package com.synotix.app.location.api

import com.synotix.app.location.model.LocationApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface LocationsApi {
    /**
     * Locations offering the service type, nearest first when coordinates are given. With a
     * delivery address, only the locations that deliver to it.
     */
    @GET("api/v1/locations")
    suspend fun getLocations(
        @Query("service_type_id") serviceTypeId: Int,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("street_number") streetNumber: String? = null,
        @Query("street") streetAddress: String? = null,
        @Query("city") city: String? = null,
        @Query("state") state: String? = null,
        @Query("postal_code") postalCode: String? = null,
    ): List<LocationApiResponse>
}
