/*
 * Wraps each PaymentMethodsApi call in FlowNetworkResponseWrapper.wrap on the injected dispatcher,
 * so callers get a Flow of Result. Most calls pass the API's parsed value straight through. Adding
 * a payment method instead reads the raw HTTP response and decides for itself between success, a
 * field-level refusal and a failure.
 */
package com.synotix.app.payment.datasource

import com.squareup.moshi.Moshi
import com.synotix.app.payment.api.PaymentMethodsApi
import com.synotix.app.payment.model.GetPaymentMethodResponseApi
import com.synotix.app.payment.model.PaymentMethodApiResponse
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.payment.AddPaymentResponse
import com.synotix.models.payment.PaymentToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

interface PaymentMethodsRemoteDataSource {
    fun getPaymentMethods(): Flow<Result<List<PaymentMethodApiResponse>>>
    fun getLocationPaymentMethods(locationId: String, serviceTypeId: Int?): Flow<Result<List<GetPaymentMethodResponseApi>>>
    fun addPaymentMethod(body: Map<String, Any?>): Flow<Result<AddPaymentResponse>>
    fun deletePaymentMethod(ccAccountId: Int): Flow<Result<List<PaymentMethodApiResponse>>>
    fun getPaymentToken(ccAccountId: Int): Flow<Result<PaymentToken>>
}

class PaymentMethodsRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val api: PaymentMethodsApi,
    moshi: Moshi,
) : PaymentMethodsRemoteDataSource {
    /**
     * Built once per instance from the injected Moshi and reused to parse every 422 error body
     * into an AddPaymentResponse.
     */
    private val errorsAdapter = moshi.adapter(AddPaymentResponse::class.java)

    override fun getPaymentMethods() = flowWrapper.wrap(coroutineDispatcher) { api.getPaymentMethods() }

    override fun getLocationPaymentMethods(locationId: String, serviceTypeId: Int?) =
        flowWrapper.wrap(coroutineDispatcher) { api.getLocationPaymentMethods(locationId, serviceTypeId) }

    /** A refused card (422) is a Success whose errors name the fields at fault; no errors: added. */
    override fun addPaymentMethod(body: Map<String, Any?>) = flowWrapper.wrap(coroutineDispatcher) {
        // The API returns Response<ResponseBody>, so a non-2xx status does not throw here; the
        // status is checked by hand below.
        val response = api.addPaymentMethod(body)
        when {
            // Any 2xx counts as added and gets an empty error map; the success body is never read.
            response.isSuccessful -> AddPaymentResponse(errors = emptyMap())
            // With no error body, or a body that parses to null, the HttpException is thrown and
            // wrap handles the failure. A malformed body makes fromJson throw instead.
            response.code() == 422 -> response.errorBody()?.string()?.let { errorsAdapter.fromJson(it) } ?: throw HttpException(response)
            else -> throw HttpException(response)
        }
    }

    override fun deletePaymentMethod(ccAccountId: Int) = flowWrapper.wrap(coroutineDispatcher) { api.deletePaymentMethod(ccAccountId) }

    override fun getPaymentToken(ccAccountId: Int) = flowWrapper.wrap(coroutineDispatcher) { api.getPaymentToken(ccAccountId) }
}
