/*
 * Converts GetPaymentStatusApiResponse to and from a JSON object with eight keys, using one nested
 * Moshi adapter per key that are built once in the constructor. fromJson reads keys in any order,
 * hands each value to its nested adapter and records in a bitmask which keys appeared. It then
 * builds the object in one of two ways: by calling the constructor directly, or through a
 * reflective defaults constructor that is cached in constructorRef. toJson writes all eight keys
 * back in a fixed order.
 */
package com.synotix.models.order.responses

import com.synotix.models.Coupon
import com.synotix.models.Customer
import com.synotix.models.Order
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetPaymentStatusApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaymentStatusApiResponse>() {
    /**
     * Key positions here are the indexes that selectName returns and that fromJson's when branches
     * use, so reordering this list changes which field each key fills; names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "pending_payment",
            "pendingPayment",
            "coupons",
            "customer",
            "order",
            "restaurant",
            "errors",
            "error"
    )

    /**
     * The snake-case key "pending_payment" is read through this adapter and written from the
     * property pendingPayment.
     */
    private val nullablePendingPaymentApiResponseAdapter: JsonAdapter<PendingPaymentApiResponse?> = moshi.adapter(PendingPaymentApiResponse::class.java,
            emptySet(), "pendingPayment")

    /**
     * The camel-case key "pendingPayment" is written from the property pendingPaymentSnakeCase, so
     * each key maps to the property with the opposite style of name.
     */
    private val nullablePendingPaymentCamelCaseApiResponseAdapter: JsonAdapter<PendingPaymentCamelCaseApiResponse?> = moshi.adapter(PendingPaymentCamelCaseApiResponse::class.java,
            emptySet(), "pendingPaymentSnakeCase")

    private val nullableListOfCouponAdapter: JsonAdapter<List<Coupon>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Coupon::class.java),
            emptySet(), "coupons")

    private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter(Customer::class.java,
            emptySet(), "customer")

    private val nullableOrderAdapter: JsonAdapter<Order?> = moshi.adapter(Order::class.java,
            emptySet(), "order")

    /**
     * The JSON key "restaurant" is written from the property location.
     */
    private val nullableRestaurantApiResponseAdapter: JsonAdapter<RestaurantApiResponse?> = moshi.adapter(RestaurantApiResponse::class.java,
            emptySet(), "location")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
            emptySet(), "errors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "error")

    @Volatile
    private var constructorRef: Constructor<GetPaymentStatusApiResponse>? = null
    /**
     * Returns "GeneratedJsonAdapter(GetPaymentStatusApiResponse)".
     */
    override fun toString(): String {
        val builder = StringBuilder(49)
        builder.append("GeneratedJsonAdapter(").append("GetPaymentStatusApiResponse").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): GetPaymentStatusApiResponse? {
        // Starts with all bits set; reading key index i clears bit i. For example, if only
        // "coupons" (bit 2) and "order" (bit 4) appear, the mask is -1 and ~4 and ~16 =
        // 0xFFFFFFEB.
        var result = -1
        var param0: PendingPaymentApiResponse? = null
        var param1: PendingPaymentCamelCaseApiResponse? = null
        var param2: List<Coupon>? = null
        var param3: Customer? = null
        var param4: Order? = null
        var param5: RestaurantApiResponse? = null
        var param6: Errors? = null
        var param7: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    param0 = nullablePendingPaymentApiResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the constructor default.
                    result = result and 1.inv()
                }
                1 -> {
                    param1 = nullablePendingPaymentCamelCaseApiResponseAdapter.fromJson(reader)
                    result = result and 2.inv()
                }
                2 -> {
                    param2 = nullableListOfCouponAdapter.fromJson(reader)
                    result = result and 4.inv()
                }
                3 -> {
                    param3 = nullableCustomerAdapter.fromJson(reader)
                    result = result and 8.inv()
                }
                4 -> {
                    param4 = nullableOrderAdapter.fromJson(reader)
                    result = result and 16.inv()
                }
                5 -> {
                    param5 = nullableRestaurantApiResponseAdapter.fromJson(reader)
                    result = result and 32.inv()
                }
                6 -> {
                    param6 = nullableErrorsAdapter.fromJson(reader)
                    result = result and 64.inv()
                }
                7 -> {
                    param7 = nullableStringAdapter.fromJson(reader)
                    result = result and 128.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffff00 only when all eight low bits were cleared, meaning every key appeared,
        // so no parameter needs its default.
        if (result == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetPaymentStatusApiResponse(
                    param0,
                    param1,
                    param2,
                    param3,
                    param4,
                    param5,
                    param6,
                    param7
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor takes the eight values, an int mask and a
                // DefaultConstructorMarker; each set bit tells it to use that parameter's default,
                // and the passed value is ignored.
                localConstructor = GetPaymentStatusApiResponse::class.java.getDeclaredConstructor(
                    PendingPaymentApiResponse::class.java, PendingPaymentCamelCaseApiResponse::class.java,
                    List::class.java, Customer::class.java, Order::class.java, RestaurantApiResponse::class.java,
                    Errors::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The leftover mask goes in as the int argument, and null fills the marker slot.
            return localConstructor.newInstance(param0, param1, param2, param3, param4,
                    param5, param6, param7, result, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentStatusApiResponse?) {
        var value: GetPaymentStatusApiResponse? = null
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            value = value_ as GetPaymentStatusApiResponse
        }
        // All eight names are written in the order of options, so both pending-payment keys appear
        // in every output.
        writer.beginObject()
        writer.name("pending_payment")
        nullablePendingPaymentApiResponseAdapter.toJson(writer, value!!.pendingPayment)
        writer.name("pendingPayment")
        nullablePendingPaymentCamelCaseApiResponseAdapter.toJson(writer,
                value!!.pendingPaymentSnakeCase)
        writer.name("coupons")
        nullableListOfCouponAdapter.toJson(writer, value!!.coupons)
        writer.name("customer")
        nullableCustomerAdapter.toJson(writer, value!!.customer)
        writer.name("order")
        nullableOrderAdapter.toJson(writer, value!!.order)
        writer.name("restaurant")
        nullableRestaurantApiResponseAdapter.toJson(writer, value!!.location)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value!!.errors)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value!!.error)
        writer.endObject()
    }
}
