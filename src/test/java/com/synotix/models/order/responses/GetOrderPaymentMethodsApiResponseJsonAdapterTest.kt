/*
 * Checks the generated Moshi adapter for GetOrderPaymentMethodsApiResponse. Absent keys leave the
 * model's defaults, so the parsed value equals a model given only payProcId and fields. A string
 * where cc_account_id expects a number throws JsonDataException, whose message names the JSON
 * path. Writing null throws NullPointerException.
 */
package com.synotix.models.order.responses

import com.squareup.moshi.JsonDataException
import com.synotix.app.core.RetrofitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GetOrderPaymentMethodsApiResponseJsonAdapterTest {
    private val adapter = GetOrderPaymentMethodsApiResponseJsonAdapter(RetrofitProvider.provideMoshi())

    @Test
    fun aValueOfTheWrongTypeFailsWithItsPathWhileMissingKeysStayNull() {
        val parsed = adapter.fromJson("""{"pay_proc_id": 3, "fields": [{"name": "pin"}]}""")!!
        assertEquals(GetOrderPaymentMethodsApiResponse(payProcId = 3, fields = listOf(GetOrderPaymentMethodsApiResponse.Field(name = "pin"))), parsed)
        val error = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"pay_proc_id": 3, "cc_account_id": "abc"}""") }
        assertEquals(true, error.message!!.contains("\$.cc_account_id"))
        assertThrows(NullPointerException::class.java) { adapter.toJson(null) }
    }
}
