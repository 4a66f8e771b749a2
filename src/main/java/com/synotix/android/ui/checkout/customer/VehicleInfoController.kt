package com.synotix.android.ui.checkout.customer

import com.synotix.models.checkout.ui.VehicleInputFormUiModel
import com.synotix.util.guest.NonEmptyValidator
import com.synotix.util.guest.VehicleInfoValidator
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The vehicle form of a curbside order: make, model, colour and licence plate. */
class VehicleInfoController @AssistedInject constructor() {
    @AssistedFactory
    interface Factory {
        fun create(): VehicleInfoController
    }

    private val _form = MutableStateFlow(VehicleInputFormUiModel.Default)
    val form: StateFlow<VehicleInputFormUiModel> = _form.asStateFlow()

    fun update(change: (VehicleInputFormUiModel) -> VehicleInputFormUiModel) {
        _form.value = change(_form.value)
    }

    /** Checks every field and shows the errors; true when the form is complete. */
    fun validate(): Boolean {
        val form = _form.value
        _form.value = form.copy(
            make = form.make.validate(VehicleInfoValidator),
            model = form.model.validate(VehicleInfoValidator),
            color = form.color.validate(VehicleInfoValidator),
            licensePlate = form.licensePlate.validate(NonEmptyValidator),
        ).setSubmitted()
        return !_form.value.hasErrors(emptyList())
    }
}
