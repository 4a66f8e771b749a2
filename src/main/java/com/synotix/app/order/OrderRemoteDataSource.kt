/*
 * Declares the backend order calls the repository relies on: creating and reading orders, editing
 * details, items and discounts, checking in, paying by several routes, polling status and listing
 * history. Each method returns a Flow of Result instead of suspending, so callers collect a
 * success or an error value. The repository resolves the order id before calling in, so these
 * methods take a concrete string id.
 */
package com.synotix.app.order

import com.synotix.core.Result
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.params.GetOrderByIdApiParams
import com.synotix.models.order.params.GooglePayPaymentDetails
import com.synotix.models.order.params.PostOrderCustomerCheckinApiBody
import com.synotix.models.order.params.PostOrderNewApiParams
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.order.responses.GetPaymentStatusApiResponse
import com.synotix.models.order.responses.OrderHistory
import com.synotix.models.order.responses.PutOrderByIdApiResponse
import com.synotix.models.payment.OrderPaymentMethod
import com.synotix.models.payment.RawCreditCardSavedPayment
import kotlinx.coroutines.flow.Flow

/** The order calls of the backend (OrderApi), each a Flow of Result. */
interface OrderRemoteDataSource {
    /**
     * The params carry an optional base order id; the repository stores the order id from a
     * successful answer, which makes that order the current one.
     */
    fun postOrderNew(postOrderNewParams: PostOrderNewApiParams): Flow<Result<GetOrderByIdApiResponse>>
    fun getOrderById(getOrderByIdApiParams: GetOrderByIdApiParams): Flow<Result<GetOrderByIdApiResponse>>
    fun getPreviousOrderById(getOrderByIdApiParams: GetOrderByIdApiParams): Flow<Result<GetOrderByIdApiResponse>>
    /**
     * The id is a plain string here; the repository turns an OrderId into one before calling.
     */
    fun getOrderByIdPaymentMethods(orderId: String): Flow<Result<List<OrderPaymentMethod>>>
    /**
     * Every detail is nullable. The positional order puts message before firstName, while the
     * repository's updateOrder takes firstName first, so keep both call sites in step when
     * changing this list.
     */
    fun putOrderById(
        orderId: String,
        tip: Int?,
        notes: String?,
        message: String?,
        firstName: String?,
        lastName: String?,
        make: String?,
        model: String?,
        color: String?,
        licensePlate: String?,
        guestCount: Int?,
    ): Flow<Result<PutOrderByIdApiResponse>>
    /**
     * customerId comes first and is required; the repository looks it up from the order and passes
     * 0 when the order has no numeric customer id.
     */
    fun postOrderCustomerCheckin(
        customerId: Int,
        orderId: String,
        postOrderCustomerCheckinApiBody: PostOrderCustomerCheckinApiBody,
    ): Flow<Result<GetOrderByIdApiResponse>>
    /**
     * Used to add items and also, by the repository, to resend an existing item with a new
     * quantity.
     */
    fun postOrderItem(orderId: String, addItemToOrderApiParams: AddItemToOrderApiParams): Flow<Result<GetOrderByIdApiResponse>>
    fun deleteItemFromOrder(orderId: String, orderItemId: String): Flow<Result<GetOrderByIdApiResponse>>
    fun addDiscountToOrder(orderId: String, discountCode: String, customerId: Int?): Flow<Result<GetOrderByIdApiResponse>>
    /**
     * customerId is non-null here, unlike addDiscountToOrder; the repository substitutes 0 when
     * none is found.
     */
    fun deleteDiscountFromOrder(orderId: String, discountId: String, customerId: Int): Flow<Result<GetOrderByIdApiResponse>>
    /**
     * payProcId and ccAccountId may be null; fields holds processor-specific entries, such as a
     * gift card number and PIN, and may be empty.
     */
    fun placeOrderWithPayment(
        orderId: String,
        payProcId: Int?,
        paymentCents: Int,
        remainingCents: Int,
        ccAccountId: Int?,
        fields: Map<String, String>,
    ): Flow<Result<GetPaymentStatusApiResponse>>
    /**
     * paymentId receives the saved card's cc account id as the repository passes it; securityCode
     * is optional.
     */
    fun placeOrderWithExistingPayment(
        orderId: String,
        paymentId: Int,
        paymentCents: Int,
        remainingCents: Int,
        securityCode: String?,
    ): Flow<Result<GetPaymentStatusApiResponse>>
    /**
     * paymentId receives the processor id that PlaceCardlessOrderUseCase passes as payProcId.
     */
    fun placeCardlessOrder(orderId: String, paymentId: Int, paymentCents: Int, remainingCentsCheck: Int): Flow<Result<GetPaymentStatusApiResponse>>
    /**
     * Takes no order id: the token names the placed order, and both arguments may be null.
     */
    fun getOrderStatus(token: String?, payProcId: Int?): Flow<Result<GetPaymentStatusApiResponse>>
    fun placeOrderWithNewPayment(
        orderId: String,
        cardInfo: RawCreditCardSavedPayment,
        shouldSave: Boolean,
        paymentCents: Int,
        remainingCentsCheck: Int,
    ): Flow<Result<GetPaymentStatusApiResponse>>
    /**
     * Returns an Array, matching OrderApi.getOrderHistory, not a List.
     */
    fun getOrderHistory(customerId: Int): Flow<Result<Array<OrderHistory>>>
    fun placeOrderWithGooglePay(orderId: String, googlePayDetails: GooglePayPaymentDetails): Flow<Result<GetPaymentStatusApiResponse>>
}
