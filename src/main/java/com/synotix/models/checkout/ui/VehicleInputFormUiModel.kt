/*
 * Holds the vehicle form's make, model, color and license plate as one immutable value. Update
 * methods return copies with the value cut to 20 characters, or 10 for the plate, and submitted
 * cleared. setSubmitted marks all four fields. Unlike the contact form, hasErrors takes the
 * check-in field settings, which decide whose errors count.
 */
package com.synotix.models.checkout.ui

import com.synotix.models.CheckInFields
import com.synotix.models.form.FieldUi
import com.synotix.util.guest.NonEmptyValidator
import com.synotix.util.guest.VehicleInfoValidator

data class VehicleInputFormUiModel(
    val make: FieldUi<VehicleInfoValidator.Error>,
    val model: FieldUi<VehicleInfoValidator.Error>,
    val color: FieldUi<VehicleInfoValidator.Error>,
    val licensePlate: FieldUi<NonEmptyValidator.Error>,
) {
    /**
     * The license plate is left out, so a form with only a plate entered still counts as empty.
     * The value is fixed when the instance is built.
     */
    val isEmpty: Boolean = make.value.isEmpty()
        && model.value.isEmpty()
        && color.value.isEmpty()

    fun updateMake(make: String): VehicleInputFormUiModel {
        return copy(make = this.make.copy(value = make.take(20), submitted = false))
    }

    fun updateModel(model: String): VehicleInputFormUiModel {
        return copy(model = this.model.copy(value = model.take(20), submitted = false))
    }

    fun updateColor(color: String): VehicleInputFormUiModel {
        return copy(color = this.color.copy(value = color.take(20), submitted = false))
    }

    fun updateLicensePlate(licensePlate: String): VehicleInputFormUiModel {
        return copy(licensePlate = this.licensePlate.copy(value = licensePlate.take(10), submitted = false))
    }

    fun setSubmitted(): VehicleInputFormUiModel {
        // The arguments are positional and follow constructor order: make, model, color, license
        // plate.
        return copy(
            this.make.copy(submitted = true),
            this.model.copy(submitted = true),
            this.color.copy(submitted = true),
            this.licensePlate.copy(submitted = true)
        )
    }

    /**
     * With no field settings, only the make, model and color errors decide the result. With them,
     * a field's error counts only where the settings ask for the field and don't mark it optional,
     * the license plate included.
     */
    fun hasErrors(fields: List<CheckInFields>): Boolean {
        // Settings are matched by exact name. A repeated name uses its first entry, and a missing
        // name gives null.
        val makeField = fields.firstOrNull { it.name == "make" }
        val modelField = fields.firstOrNull { it.name == "model" }
        val colorField = fields.firstOrNull { it.name == "color" }
        val licensePlateField = fields.firstOrNull { it.name == "license_plate" }
        // A null isOptional counts as required, since only true marks a field optional. For
        // example, settings that list only make, with isOptional false, make the make error count
        // and ignore the model, color and plate errors.
        fun required(field: CheckInFields?, byDefault: Boolean) =
            if (fields.isEmpty()) byDefault else field != null && field.isOptional != true
        return (required(makeField, true) && make.error != VehicleInfoValidator.Error.Valid)
                || (required(modelField, true) && model.error != VehicleInfoValidator.Error.Valid)
                || (required(colorField, true) && color.error != VehicleInfoValidator.Error.Valid)
                || (required(licensePlateField, false) && licensePlate.error != NonEmptyValidator.Error.Valid)
    }

    companion object {
        val Default = VehicleInputFormUiModel(
            FieldUi(), FieldUi(), FieldUi(), FieldUi()
        )
    }
}
