/*
 * Keeps the in-progress order's id, tip, hand-to-me flag and delivery instructions in the local
 * data source and sends every backend order call through the remote one. Most calls pass through
 * withOrderId, which turns an OrderId or a string into a concrete id, falling back to the stored
 * one, before the remote flow is built. Creating or updating an order saves the id of each
 * successful answer as it passes through the flow, so later calls act on that order until
 * OnPostOrderUseCase clears it.
 */
package com.synotix.app.order.repository

import com.synotix.app.order.OrderRemoteDataSource
import com.synotix.app.order.datasources.OrderLocalDataSource
import com.synotix.core.ErrorResponse
import com.synotix.core.Result
import com.synotix.models.OrderItem
import com.synotix.models.OrderItemChild
import com.synotix.models.order.OrderId
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.params.GetOrderByIdApiParams
import com.synotix.models.order.params.GooglePayPaymentDetails
import com.synotix.models.order.params.PostOrderCustomerCheckinApiBody
import com.synotix.models.order.params.PostOrderNewApiParams
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.order.responses.GetPaymentStatusApiResponse
import com.synotix.models.payment.OrderPaymentMethod
import com.synotix.models.payment.RawCreditCardSavedPayment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import com.synotix.models.order.params.OrderItem as OrderItemParams
import com.synotix.models.order.params.OrderItemChild as OrderItemChildParams

/**
 * The order in progress: its id and checkout choices kept on the device, its contents on the
 * backend. Calls for the current order (OrderId.Current, or a blank order id) without a stored id
 * answer a one-item Error flow (404) and reach no backend.
 */
class OrderRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderRemoteDataSource,
    private val localDataSource: OrderLocalDataSource,
) : OrderRepository {

    /**
     * These are the local flows themselves, so each emits again on every stored change.
     */
    override val orderIdFlow: Flow<String?> = localDataSource.orderId
    override val savedTipAmount: Flow<Int> = localDataSource.tipAmount
    override fun getIsHandToMe(): Flow<Boolean> = localDataSource.isHandToMe
    override val deliveryInstructions: Flow<String?> = localDataSource.deliveryInstructions

    /**
     * Takes only the first emission, a snapshot of the current value; follow orderIdFlow to see
     * later changes.
     */
    override suspend fun getOrderId(): String? = localDataSource.orderId.first()
    /**
     * Each setter is one DataStore update. The proto clear calls reset a field to its default: a
     * cleared order id reads back as null, and cleared instructions lose their presence and read
     * as null.
     */
    override suspend fun saveOrderId(orderId: String) = localDataSource.update { setOrderId(orderId) }
    override suspend fun clearOrderId() = localDataSource.update { clearOrderId() }
    override suspend fun setSavedTipAmount(tipAmount: Int) = localDataSource.update { setTipAmount(tipAmount) }
    override suspend fun setIsHandToMe(handToMe: Boolean) = localDataSource.update { setHandToMe(handToMe) }
    override suspend fun setOrderComment(instructions: String) = localDataSource.update { setDeliveryInstructions(instructions) }
    override suspend fun clearDeliveryInstructions() = localDataSource.update { clearDeliveryInstructions() }

    /**
     * Resolves the id once per call. Current reads the store; an explicit id is used as given
     * unless it is blank, in which case the stored id is used. Example: Explicit("") with "123"
     * stored calls with "123". With nothing stored, the 404 flow is returned and call is never
     * invoked.
     */
    private suspend fun <T> withOrderId(orderId: OrderId, call: suspend (String) -> Flow<Result<T>>): Flow<Result<T>> {
        val id = when (orderId) {
            OrderId.Current -> getOrderId()
            is OrderId.Explicit -> orderId.id.ifBlank { getOrderId() }
        } ?: return flowOf(Result.Error(code = 404, errorResponse = ErrorResponse(error = "No order in progress")))
        // call is a suspend lambda run right here, so any suspending work inside it, such as
        // customerIdOf fetching the order, finishes before the flow is returned.
        return call(id)
    }

    /**
     * Wrapping a string lets string-taking methods share withOrderId's rule that a blank id means
     * the stored order.
     */
    private fun orderIdOf(id: String): OrderId = OrderId.Explicit(id)

    /** The customer the backend holds for the order, for the calls that name one. */
    private suspend fun customerIdOf(orderId: String): Int? =
        (remoteDataSource.getOrderById(GetOrderByIdApiParams(orderId)).last() as? Result.Success)
            ?.data?.order?.customerId?.toIntOrNull()

    /**
     * Goes straight to the backend with the given params, without withOrderId's stored-id
     * fallback.
     */
    override suspend fun getOrderById(getOrderByIdApiParams: GetOrderByIdApiParams) =
        remoteDataSource.getOrderById(getOrderByIdApiParams)

    /**
     * The remote call takes message before firstName, and the lambda passes each argument by
     * position, so reorder either list with care.
     */
    override suspend fun updateOrder(
        orderId: OrderId,
        tip: Int?,
        notes: String?,
        firstName: String?,
        lastName: String?,
        message: String?,
        make: String?,
        model: String?,
        color: String?,
        licensePlate: String?,
        guestCount: Int?,
    ): Flow<Result<GetOrderByIdApiResponse>> = withOrderId(orderId) { id ->
        remoteDataSource.putOrderById(id, tip, notes, message, firstName, lastName, make, model, color, licensePlate, guestCount)
    }

    /**
     * Passed straight through, without the stored-id fallback.
     */
    override suspend fun getPreviousOrderById(getOrderByIdApiParams: GetOrderByIdApiParams) =
        remoteDataSource.getPreviousOrderById(getOrderByIdApiParams)

    /**
     * customerIdOf reads the order first, so check-in makes two backend requests. A customer id
     * that is missing or not numeric is sent as 0, and a failed read also gives 0.
     */
    override suspend fun postOrderCustomerCheckin(
        orderId: String,
        postOrderCustomerCheckinApiBody: PostOrderCustomerCheckinApiBody,
    ) = withOrderId(orderIdOf(orderId)) { id ->
        remoteDataSource.postOrderCustomerCheckin(customerIdOf(id) ?: 0, id, postOrderCustomerCheckinApiBody)
    }

    /**
     * A blank orderId adds the items to the stored order.
     */
    override suspend fun addItemToOrder(orderId: String, addItemToOrderApiParams: AddItemToOrderApiParams) =
        withOrderId(orderIdOf(orderId)) { id -> remoteDataSource.postOrderItem(id, addItemToOrderApiParams) }

    /** Without a base order id the stored order is the one changed; the answer's order id is stored. */
    override suspend fun createOrUpdateOrder(
        baseOrderId: String?,
        storeId: String?,
        serviceTypeId: Int?,
        isAsap: Boolean?,
        readyTs: String?,
        addressId: Int?,
    ): Flow<Result<GetOrderByIdApiResponse>> =
        remoteDataSource.postOrderNew(
            PostOrderNewApiParams(baseOrderId ?: getOrderId(), storeId, serviceTypeId, isAsap, readyTs, addressId)
        ).onEach { result ->
            if (result is Result.Success) result.data.order?.orderId?.let { saveOrderId(it.toString()) }
        }

    /** A gift card order is kept apart from the order in progress: its id is not stored. */
    override suspend fun createGiftCardOrder(
        orderId: String,
        storeId: String?,
        serviceTypeId: Int?,
        isAsap: Boolean?,
        readyTs: String?,
        addressId: Int?,
    ) = remoteDataSource.postOrderNew(
        PostOrderNewApiParams(orderId.ifBlank { null }, storeId, serviceTypeId, isAsap, readyTs, addressId)
    )

    /**
     * Always pays the stored order.
     */
    override suspend fun placeOrderWithGooglePay(googlePayPaymentDetails: GooglePayPaymentDetails) =
        withOrderId(OrderId.Current) { id -> remoteDataSource.placeOrderWithGooglePay(id, googlePayPaymentDetails) }

    /**
     * shouldSave is passed through unchanged; PlaceOrderWithPaymentUseCase passes false.
     */
    override suspend fun placeOrderWithNewPayment(
        rawCreditCardSavedPayment: RawCreditCardSavedPayment,
        shouldSave: Boolean,
        paymentCents: Int,
        remainingCentsCheck: Int,
    ) = withOrderId(OrderId.Current) { id ->
        remoteDataSource.placeOrderWithNewPayment(id, rawCreditCardSavedPayment, shouldSave, paymentCents, remainingCentsCheck)
    }

    /**
     * paymentId is the saved card's cc account id from PlaceExistingUserOrderUseCase. The remote
     * call takes it before the cent amounts, unlike the order of parameters here.
     */
    override suspend fun placeOrderWithExistingPayment(
        orderId: OrderId,
        paymentCents: Int,
        remainingCents: Int,
        paymentId: Int,
        securityCode: String?,
    ) = withOrderId(orderId) { id ->
        remoteDataSource.placeOrderWithExistingPayment(id, paymentId, paymentCents, remainingCents, securityCode)
    }

    /**
     * OrderId.Current is the default the use case passes when no order is named.
     */
    override suspend fun getOrderPaymentMethods(orderId: OrderId): Flow<Result<List<OrderPaymentMethod>>> =
        withOrderId(orderId) { id -> remoteDataSource.getOrderByIdPaymentMethods(id) }

    /**
     * paymentId holds the processor id passed by PlaceCardlessOrderUseCase; the remote call takes
     * it before the amounts.
     */
    override suspend fun placeCashOrder(paymentCents: Int, remainingCents: Int, paymentId: Int) =
        withOrderId(OrderId.Current) { id -> remoteDataSource.placeCardlessOrder(id, paymentId, paymentCents, remainingCents) }

    /**
     * payProcId and ccAcountId (spelled as declared) may be null; fields may be empty when the
     * payment needs none.
     */
    override suspend fun placeOrderWithPayment(
        orderId: OrderId,
        paymentCents: Int,
        remainingCents: Int,
        payProcId: Int?,
        ccAcountId: Int?,
        fields: Map<String, String>,
    ): Flow<Result<GetPaymentStatusApiResponse>> = withOrderId(orderId) { id ->
        remoteDataSource.placeOrderWithPayment(id, payProcId, paymentCents, remainingCents, ccAcountId, fields)
    }

    /**
     * Like check-in, this reads the order first to find its customer and sends 0 when none is
     * numeric, because the remote parameter is non-null.
     */
    override suspend fun removeDiscountFromOrder(discountId: String) = withOrderId(OrderId.Current) { id ->
        remoteDataSource.deleteDiscountFromOrder(id, discountId, customerIdOf(id) ?: 0)
    }

    /**
     * Here a missing customer is sent as null, not 0, because the remote parameter is nullable.
     * The order is still read first, so this makes two backend requests.
     */
    override suspend fun addDiscountToOrder(discountCode: String) = withOrderId(OrderId.Current) { id ->
        remoteDataSource.addDiscountToOrder(id, discountCode, customerIdOf(id))
    }

    /** The item is sent again, as chosen, under its order item id and with the new quantity. */
    override suspend fun setItemQuantityInOrder(orderItem: OrderItem, quantity: Int) = withOrderId(OrderId.Current) { id ->
        val item = OrderItemParams(
            orderItemId = orderItem.orderItemId,
            menuId = orderItem.menuId,
            categoryId = orderItem.categoryId,
            itemId = orderItem.itemId,
            quantity = quantity,
            childItems = orderItem.children?.map { it.toParams() },
            sizeId = orderItem.itemSizeId,
            styleId = orderItem.itemStyleId,
            comment = orderItem.comment,
            basePrice = orderItem.basePrice,
        )
        // Sends the rebuilt item alone and with no customer id; the answer is the updated order.
        remoteDataSource.postOrderItem(id, AddItemToOrderApiParams(items = listOf(item), customerId = null))
    }

    /**
     * Recursive: each child's own children are converted the same way, so the nesting depth is
     * kept, and a null children list stays null. Child params carry pickListId but no comment or
     * base price.
     */
    private fun OrderItemChild.toParams(): OrderItemChildParams = OrderItemChildParams(
        categoryId = categoryId,
        itemId = itemId,
        menuId = menuId,
        pickListId = pickListId,
        quantity = quantity,
        sizeId = itemSizeId,
        styleId = itemStyleId,
        childItems = children?.map { it.toParams() },
    )

    /**
     * The Int id is sent as a string path segment. SetItemQuantityInCurrentOrderUseCase passes 0
     * for an item that has no order item id.
     */
    override suspend fun deleteItemFromOrder(orderItemId: Int, orderId: OrderId) = withOrderId(orderId) { id ->
        remoteDataSource.deleteItemFromOrder(id, orderItemId.toString())
    }
}
