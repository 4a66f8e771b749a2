/*
 * Turns each AddressApi call into a flow of Result by handing the suspend call and the injected
 * dispatcher to FlowNetworkResponseWrapper. Nothing is cached or converted here; the raw API
 * responses go up to AddressRepositoryImpl, which turns them into models.
 */
package com.synotix.app.address.datasource

import com.synotix.app.address.api.AddressApi
import com.synotix.app.address.model.AddressDetailsApiResponse
import com.synotix.app.address.model.AddressFromGeoCodeApiResponse
import com.synotix.app.address.model.AddressSuggestionsApiResponse
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The interface the repository depends on, bound to AddressRemoteDataSourceImpl through
 * AddressRemoteDataSourceProvider.
 */
interface AddressRemoteDataSource {
    fun getAddressSuggestions(query: String): Flow<Result<AddressSuggestionsApiResponse>>
    fun getAddressDetails(placeId: String): Flow<Result<AddressDetailsApiResponse>>
    fun getAddressFromGeoCode(latitude: Double, longitude: Double): Flow<Result<AddressFromGeoCodeApiResponse>>
}

class AddressRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val addressApi: AddressApi,
) : AddressRemoteDataSource {
    override fun getAddressSuggestions(query: String) =
        flowWrapper.wrap(coroutineDispatcher) { addressApi.getAddressSuggestions(query) }

    override fun getAddressDetails(placeId: String) =
        flowWrapper.wrap(coroutineDispatcher) { addressApi.getAddressDetails(placeId) }

    override fun getAddressFromGeoCode(latitude: Double, longitude: Double) =
        flowWrapper.wrap(coroutineDispatcher) { addressApi.getAddressFromGeoCode(latitude, longitude) }
}
