/*
 * Fetches locations from LocationsApi and maps each one to the app's Location. The result is
 * returned as a flow that FlowNetworkResponseWrapper builds on the injected dispatcher.
 */
package com.synotix.app.location.datasources

import com.synotix.app.location.api.LocationsApi
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.location.Location
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface LocationsRemoteDataSource {
    fun getLocations(
        serviceTypeId: Int,
        latitude: Double?,
        longitude: Double?,
        streetNumber: String?,
        streetAddress: String?,
        city: String?,
        state: String?,
        postalCode: String?,
    ): Flow<Result<List<Location>>>
}

internal class LocationsRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val locationsApi: LocationsApi,
) : LocationsRemoteDataSource {
    override fun getLocations(
        serviceTypeId: Int,
        latitude: Double?,
        longitude: Double?,
        streetNumber: String?,
        streetAddress: String?,
        city: String?,
        state: String?,
        postalCode: String?,
    ): Flow<Result<List<Location>>> = flowWrapper.wrap(coroutineDispatcher) {
        // Arguments pass through in the API's parameter order. Retrofit omits null query values,
        // so only the given coordinates and address parts filter the result. One entry that fails
        // to map throws inside the wrapped block for the whole list.
        locationsApi.getLocations(serviceTypeId, latitude, longitude, streetNumber, streetAddress, city, state, postalCode)
            .map { it.toLocation() }
    }
}
