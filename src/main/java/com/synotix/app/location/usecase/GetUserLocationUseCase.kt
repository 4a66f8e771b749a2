package com.synotix.app.location.usecase

import com.synotix.app.location.repository.UserLocationRepository
import com.synotix.models.GeoLocation
import javax.inject.Inject

/** The device's position, or null when it is not known or not allowed. */
class GetUserLocationUseCase @Inject constructor(
    private val userLocationRepository: UserLocationRepository,
) {
    suspend operator fun invoke(): GeoLocation? = userLocationRepository.getUserLocation()
}
