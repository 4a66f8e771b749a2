/*
 * Sends an order update for the signed-in user through the order repository. It first checks the
 * user's authorization, then builds a notes string from special instructions, the delivery choice
 * and a utensils request. That string goes to the repository together with the tip, vehicle
 * details and guest count.
 */
package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.app.user.usecase.GetUserAuthorizationUseCase
import com.synotix.core.ErrorResponse
import com.synotix.core.Result
import com.synotix.models.checkout.DeliveryInstructions
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.user.Authorization
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class UpdateOrderDetailsUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val getUserAuthorizationUseCase: GetUserAuthorizationUseCase
) {
    suspend operator fun invoke(parameter: Parameter): Flow<Result<GetOrderByIdApiResponse>> {
        val authorization: Authorization? = getUserAuthorizationUseCase()
        // A missing authorization or token returns a one-item flow holding a 403 error, and the
        // repository is never called.
        if (authorization == null || authorization.token == null) {
            return flowOf(
                Result.Error(
                    code = 403,
                    errorResponse = ErrorResponse(
                        error = "Not logged in"
                    )
                )
            )
        }
        val stringBuilder = StringBuilder()
        if (!parameter.specialInstuctions.isNullOrBlank()) {
            // The newline keeps the free text on its own line, ahead of the delivery marker.
            stringBuilder.append("${parameter.specialInstuctions}\n")
        }
        stringBuilder.append(
            when (parameter.deliveryInstructions) {
                DeliveryInstructions.HAND_TO_ME -> "*Hand to me*"
                DeliveryInstructions.LEAVE_AT_DOOR -> "*Leave at door*"
                null -> ""
            }
        )
        // A null includeUtensils counts as false, so nothing is appended.
        if (parameter.includeUtensils == true) {
            if (!parameter.checkoutInstructionSelectionText.isNullOrBlank()) {
                // For example, "Ring bell" with LEAVE_AT_DOOR, utensils on and no selection text
                // gives "Ring bell\n*Leave at door* -Please Include Utensils-".
                stringBuilder.append(" -${parameter.checkoutInstructionSelectionText}-")
            } else {
                stringBuilder.append(" -Please Include Utensils-")
            }
        }
        // A non-null previousNotes is sent as the notes instead of the built string, which is then
        // discarded.
        return orderRepository.updateOrder(
            tip = parameter.tip,
            notes = parameter.previousNotes ?: stringBuilder.toString(),
            make = parameter.make,
            model = parameter.model,
            color = parameter.color,
            licensePlate = parameter.licensePlate,
            guestCount = parameter.guestCount
        )
    }

    /**
     * Only tip is required, and every other field defaults to null.
     */
    data class Parameter(
        val tip: Int,
        val specialInstuctions: String? = null,
        val deliveryInstructions: DeliveryInstructions? = null,
        val includeUtensils: Boolean? = null,
        val make: String? = null,
        val model:String? = null,
        val color:String? = null,
        val licensePlate: String? = null,
        val guestCount: Int? = null,
        val previousNotes: String? = null,
        val checkoutInstructionSelectionText: String? = null
    )

}
