/*
 * Turns raw address API responses from the remote data source into the app's address models. Each
 * call keeps the source's flow of Result and maps only successes. Suggestions and geocoding
 * results both become AddressSuggestions made of id and text pairs, and place details are split
 * into parts by geocoder component types.
 */
package com.synotix.app.address.repository

import com.synotix.app.address.datasource.AddressRemoteDataSource
import com.synotix.app.address.model.ResponseResult
import com.synotix.core.Result
import com.synotix.models.address.AddressDetails
import com.synotix.models.address.AddressSuggestion
import com.synotix.models.address.AddressSuggestions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface AddressRepository {
    fun getAddressSuggestions(query: String): Flow<Result<AddressSuggestions>>
    fun getAddressDetails(placeId: String): Flow<Result<AddressDetails>>
    fun getAddressSuggestionsFromGeoCode(latitude: Double, longitude: Double): Flow<Result<AddressSuggestions>>
}

class AddressRepositoryImpl @Inject constructor(
    private val addressRemoteDataSource: AddressRemoteDataSource,
) : AddressRepository {
    override fun getAddressSuggestions(query: String) =
        addressRemoteDataSource.getAddressSuggestions(query).mapSuccess { response ->
            AddressSuggestions(response.addressSuggestionList?.map { AddressSuggestion(it.id, it.address) })
        }

    override fun getAddressDetails(placeId: String) =
        addressRemoteDataSource.getAddressDetails(placeId).mapSuccess { it.result.toAddressDetails() }

    override fun getAddressSuggestionsFromGeoCode(latitude: Double, longitude: Double) =
        addressRemoteDataSource.getAddressFromGeoCode(latitude, longitude).mapSuccess { response ->
            AddressSuggestions(response.results?.map { AddressSuggestion(it.id, it.formattedAddress) })
        }

    /**
     * Only successes pass through transform. Loading, errors and other results go on as they are,
     * cast to the new type because they hold no T.
     */
    private fun <T, R> Flow<Result<T>>.mapSuccess(transform: (T) -> R): Flow<Result<R>> = map {
        if (it is Result.Success) Result.Success(transform(it.data)) else it as Result<Nothing>
    }

    /** The parts of a place by their types, as a geocoder names them. */
    private fun ResponseResult?.toAddressDetails(): AddressDetails {
        // Takes the first component whose types include the requested type. For example, a
        // component with types ["locality", "political"] and long name "Springfield" gives city
        // "Springfield". State and country use the short name instead of the long one.
        fun part(type: String, short: Boolean = false) = this?.addressComponents
            ?.firstOrNull { it.types?.contains(type) == true }
            ?.let { if (short) it.shortName else it.longName }
        return AddressDetails(
            id = this?.id,
            fullAddress = this?.formattedAddress,
            streetNumber = part("street_number"),
            streetAddress = part("route"),
            city = part("locality"),
            state = part("administrative_area_level_1", short = true),
            postalCode = part("postal_code"),
            country = part("country", short = true),
            latitude = this?.geometry?.location?.latitude?.toDouble(),
            longitude = this?.geometry?.location?.longitude?.toDouble(),
        )
    }
}
