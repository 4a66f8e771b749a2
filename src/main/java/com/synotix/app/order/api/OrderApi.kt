/*
 * Retrofit declarations for the order endpoints under api/v1. Each is a suspend call that returns
 * the parsed body. Orders are addressed by a string id in the path. Check-in and history also put
 * the customer id in the path, while discount removal sends it as the customer_id query. Four
 * methods post to the same place endpoint and differ only in body type, so the overload the caller
 * picks decides the JSON sent. Google Pay goes to a separate payment-response endpoint.
 */
package com.synotix.app.order.api

import com.synotix.app.order.model.PostOrderPaymentResponseApiBody
import com.synotix.models.order.params.AddDiscountToOrderApiParams
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.params.PostOrderCustomerCheckinApiBody
import com.synotix.models.order.params.PostOrderNewApiParams
import com.synotix.models.order.params.PostPlaceCardlessOrderPaymentApiBody
import com.synotix.models.order.params.PostPlaceOrderExistingPaymentApiBody
import com.synotix.models.order.params.PostPlaceOrderNewPaymentApiBody
import com.synotix.models.order.params.PutOrderByIdApiParams
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.order.responses.GetOrderPaymentMethodsApiResponse
import com.synotix.models.order.responses.GetPaymentStatusApiResponse
import com.synotix.models.order.responses.OrderHistory
import com.synotix.models.order.responses.PutOrderByIdApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Orders: create, read, change, items, discounts, check-in, payment and placing, status, history. */
interface OrderApi {
    /**
     * Creating an order answers with the full order, as do check-in and the item and discount
     * calls, so the screens can refresh from any of them.
     */
    @POST("api/v1/orders")
    suspend fun postOrderNew(@Body params: PostOrderNewApiParams): GetOrderByIdApiResponse

    @GET("api/v1/orders/{orderId}")
    suspend fun getOrderById(@Path("orderId") orderId: String): GetOrderByIdApiResponse

    /**
     * Returns the raw response type; OrderRemoteDataSource exposes OrderPaymentMethod instead, so
     * the data source converts between them.
     */
    @GET("api/v1/orders/{orderId}/payment-methods")
    suspend fun getOrderPaymentMethods(@Path("orderId") orderId: String): List<GetOrderPaymentMethodsApiResponse>

    /**
     * PUT answers with its own response type, not the full order.
     */
    @PUT("api/v1/orders/{orderId}")
    suspend fun putOrderById(@Path("orderId") orderId: String, @Body params: PutOrderByIdApiParams): PutOrderByIdApiResponse

    @POST("api/v1/customers/{customerId}/orders/{orderId}/checkin")
    suspend fun postOrderCustomerCheckin(
        @Path("customerId") customerId: Int,
        @Path("orderId") orderId: String,
        @Body body: PostOrderCustomerCheckinApiBody,
    ): GetOrderByIdApiResponse

    /**
     * The repository uses this both to add items and to resend an existing item with a changed
     * quantity.
     */
    @POST("api/v1/orders/{orderId}/items")
    suspend fun postOrderItem(
        @Path("orderId") orderId: String,
        @Body addItemToOrderApiParams: AddItemToOrderApiParams,
    ): GetOrderByIdApiResponse

    /**
     * orderItemId travels as a path segment string; the repository converts its Int with toString.
     */
    @DELETE("api/v1/orders/{orderId}/items/{orderItemId}")
    suspend fun deleteItemFromOrder(
        @Path("orderId") orderId: String,
        @Path("orderItemId") orderItemId: String,
    ): GetOrderByIdApiResponse

    @POST("api/v1/orders/{orderId}/discounts")
    suspend fun addDiscountToOrder(@Path("orderId") orderId: String, @Body params: AddDiscountToOrderApiParams): GetOrderByIdApiResponse

    /**
     * customer_id is a required non-null Int here, so the repository sends 0 when it cannot find a
     * customer for the order.
     */
    @DELETE("api/v1/orders/{orderId}/discounts/{discountId}")
    suspend fun deleteDiscountFromOrder(
        @Path("orderId") orderId: String,
        @Path("discountId") discountId: String,
        @Query("customer_id") customerId: Int,
    ): GetOrderByIdApiResponse

    /** Pays (part of) the order with a processor's fields, e.g. a gift card number and PIN. */
    @POST("api/v1/orders/{orderId}/place")
    suspend fun postPlaceOrder(@Path("orderId") orderId: String, @Body params: Map<String, String>): GetPaymentStatusApiResponse

    /** Pays with a saved card. */
    @POST("api/v1/orders/{orderId}/place")
    suspend fun postPlaceOrder(@Path("orderId") orderId: String, @Body params: PostPlaceOrderExistingPaymentApiBody): GetPaymentStatusApiResponse

    /** Pays with a card typed in. */
    @POST("api/v1/orders/{orderId}/place")
    suspend fun postPlaceOrder(@Path("orderId") orderId: String, @Body params: PostPlaceOrderNewPaymentApiBody): GetPaymentStatusApiResponse

    /** Pays with a processor that takes no card, such as cash. */
    @POST("api/v1/orders/{orderId}/place")
    suspend fun postPlaceCardlessOrder(@Path("orderId") orderId: String, @Body params: PostPlaceCardlessOrderPaymentApiBody): GetPaymentStatusApiResponse

    /**
     * Both query values are nullable, and Retrofit leaves a query parameter out of the URL when
     * its value is null.
     */
    @GET("api/v1/orders/status")
    suspend fun getOrderStatus(@Query("token") token: String?, @Query("pay_proc_id") payProcId: Int?): GetPaymentStatusApiResponse

    /**
     * History is scoped by customer, not by order.
     */
    @GET("api/v1/customers/{customerId}/orders")
    suspend fun getOrderHistory(@Path("customerId") customerId: Int): Array<OrderHistory>

    /** Pays with a Google Pay payment response. */
    @POST("api/v1/orders/{orderId}/payment-response")
    suspend fun postOrderPaymentResponse(@Path("orderId") orderId: String, @Body params: PostOrderPaymentResponseApiBody): GetPaymentStatusApiResponse
}
