package com.synotix.app.payment.api

import com.synotix.app.payment.model.GetPaymentMethodResponseApi
import com.synotix.app.payment.model.PaymentMethodApiResponse
import com.synotix.models.payment.PaymentToken
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The user's saved cards (by the session's bearer token) and the payment methods of a location. */
interface PaymentMethodsApi {
    @GET("api/v1/payment-methods")
    suspend fun getPaymentMethods(): List<PaymentMethodApiResponse>

    @GET("api/v1/locations/{locationId}/payment-methods")
    suspend fun getLocationPaymentMethods(
        @Path("locationId") locationId: String,
        @Query("service_type_id") serviceTypeId: Int?,
    ): List<GetPaymentMethodResponseApi>

    /** 422 with {"errors": {field: [message]}} when the card is refused. */
    @POST("api/v1/payment-methods")
    suspend fun addPaymentMethod(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @DELETE("api/v1/payment-methods/{ccAccountId}")
    suspend fun deletePaymentMethod(@Path("ccAccountId") ccAccountId: Int): List<PaymentMethodApiResponse>

    /** A one-time token for paying in store with the saved card (scan to pay). */
    @POST("api/v1/payment-methods/{ccAccountId}/token")
    suspend fun getPaymentToken(@Path("ccAccountId") ccAccountId: Int): PaymentToken
}
