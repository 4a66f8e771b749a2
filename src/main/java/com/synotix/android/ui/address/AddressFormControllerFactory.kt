package com.synotix.android.ui.address

import com.synotix.models.location.ServiceType
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

/** Makes the address form of a location screen tab. */
@AssistedFactory
interface AddressFormControllerFactory {
    fun create(serviceType: ServiceType, scope: CoroutineScope): AddressFormController
}
