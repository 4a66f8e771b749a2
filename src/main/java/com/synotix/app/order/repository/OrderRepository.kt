/*
 * Declares the contract for an order's locally stored state and for the remote calls that build,
 * change and pay for an order. The order id, tip, hand-to-me flag and delivery instructions are
 * each exposed as a Flow and changed through paired suspend setters or clearers. Every remote
 * operation is a suspend function returning a Flow of Result. Order-changing calls wrap
 * GetOrderByIdApiResponse, while the place-order calls wrap GetPaymentStatusApiResponse. Several
 * calls default their target to OrderId.Current.
 */
package com.synotix.app.order.repository

import com.synotix.core.Result
import com.synotix.models.OrderItem
import com.synotix.models.order.OrderId
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.params.GetOrderByIdApiParams
import com.synotix.models.order.params.GooglePayPaymentDetails
import com.synotix.models.order.params.PostOrderCustomerCheckinApiBody
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.order.responses.GetPaymentStatusApiResponse
import com.synotix.models.payment.OrderPaymentMethod
import com.synotix.models.payment.RawCreditCardSavedPayment
import kotlinx.coroutines.flow.Flow

interface OrderRepository {

    /**
     * Nullable stream of the order id, written by saveOrderId and cleared by clearOrderId;
     * getOrderId gives a one-shot read instead of a stream.
     */
    val orderIdFlow: Flow<String?>
    val savedTipAmount: Flow<Int>
    /**
     * Exposed as a function rather than a property like the other streams; its value is written
     * through setIsHandToMe.
     */
    fun getIsHandToMe(): Flow<Boolean>
    /**
     * Written by setOrderComment and emptied by clearDeliveryInstructions.
     */
    val deliveryInstructions: Flow<String?>

    /** Returns the stored order id, or null */
    suspend fun getOrderId(): String?

    /** Save new order id */
    suspend fun saveOrderId(orderId: String)

    /** Clear order id */
    suspend fun clearOrderId()

    suspend fun setSavedTipAmount(tipAmount: Int)

    suspend fun setIsHandToMe(handToMe: Boolean)

    suspend fun setOrderComment(instructions: String)

    suspend fun clearDeliveryInstructions()

    suspend fun getOrderById(getOrderByIdApiParams: GetOrderByIdApiParams): Flow<Result<GetOrderByIdApiResponse>>

    /**
     * Every field except orderId defaults to null, so a caller names only the fields it supplies,
     * and orderId defaults to OrderId.Current.
     */
    suspend fun updateOrder(
        orderId: OrderId = OrderId.Current,
        tip: Int? = null,
        notes: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        message: String? = null,
        make: String? = null,
        model: String? = null,
        color: String? = null,
        licensePlate: String? = null,
        guestCount: Int? = null
    ): Flow<Result<GetOrderByIdApiResponse>>

    suspend fun getPreviousOrderById(
        getOrderByIdApiParams: GetOrderByIdApiParams
    ): Flow<Result<GetOrderByIdApiResponse>>

    /**
     * Takes the order id as a plain String, unlike updateOrder, which takes an OrderId.
     */
    suspend fun postOrderCustomerCheckin(
        orderId: String = "",
        postOrderCustomerCheckinApiBody: PostOrderCustomerCheckinApiBody,
    ): Flow<Result<GetOrderByIdApiResponse>>

    suspend fun addItemToOrder(
        orderId: String = "",
        addItemToOrderApiParams: AddItemToOrderApiParams
    ): Flow<Result<GetOrderByIdApiResponse>>

    suspend fun createOrUpdateOrder(
        baseOrderId: String? = null,
        storeId: String? = null,
        serviceTypeId: Int? = null,
        isAsap: Boolean? = null,
        readyTs: String? = null,
        addressId: Int? = null
    ): Flow<Result<GetOrderByIdApiResponse>>

    /**
     * Unlike createOrUpdateOrder, the order id here is required and not nullable.
     */
    suspend fun createGiftCardOrder(
        orderId: String,
        storeId: String? = null,
        serviceTypeId: Int? = null,
        isAsap: Boolean? = null,
        readyTs: String? = null,
        addressId: Int? = null
    ): Flow<Result<GetOrderByIdApiResponse>>

    suspend fun placeOrderWithGooglePay(
        googlePayPaymentDetails: GooglePayPaymentDetails
    ): Flow<Result<GetPaymentStatusApiResponse>>

    /**
     * Amounts are whole cents as Int, and shouldSave is passed alongside the raw card details.
     */
    suspend fun placeOrderWithNewPayment(
        rawCreditCardSavedPayment: RawCreditCardSavedPayment,
        shouldSave: Boolean,
        paymentCents: Int,
        remainingCentsCheck: Int
    ): Flow<Result<GetPaymentStatusApiResponse>>

    suspend fun placeOrderWithExistingPayment(
        orderId: OrderId = OrderId.Current,
        paymentCents: Int,
        remainingCents: Int,
        paymentId: Int,
        securityCode: String?
    ): Flow<Result<GetPaymentStatusApiResponse>>

    suspend fun getOrderPaymentMethods(
        orderId: OrderId = OrderId.Current
    ): Flow<Result<List<OrderPaymentMethod>>>

    suspend fun placeCashOrder(
        paymentCents: Int,
        remainingCents: Int,
        paymentId: Int
    ): Flow<Result<GetPaymentStatusApiResponse>>

    /**
     * Both payProcId and ccAcountId are nullable, and extra values travel in the fields map.
     */
    suspend fun placeOrderWithPayment(orderId: OrderId, paymentCents: Int, remainingCents: Int, payProcId: Int?, ccAcountId: Int?, fields: Map<String, String>): Flow<Result<GetPaymentStatusApiResponse>>

    suspend fun removeDiscountFromOrder(discountId: String): Flow<Result<GetOrderByIdApiResponse>>

    suspend fun addDiscountToOrder(discountCode: String): Flow<Result<GetOrderByIdApiResponse>>

    /**
     * Takes the whole OrderItem, while deleteItemFromOrder identifies the item only by its Int id.
     */
    suspend fun setItemQuantityInOrder(
        orderItem: OrderItem,
        quantity: Int,
    ): Flow<Result<GetOrderByIdApiResponse>>

    suspend fun deleteItemFromOrder(
        orderItemId: Int,
        orderId: OrderId = OrderId.Current,
    ): Flow<Result<GetOrderByIdApiResponse>>
}
