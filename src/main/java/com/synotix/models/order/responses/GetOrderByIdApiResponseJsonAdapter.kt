/*
 * Converts GetOrderByIdApiResponse to and from JSON for Moshi. The constructor asks Moshi for one
 * nullable adapter per property, and fromJson and toJson hand each value to those adapters.
 * fromJson records which keys appeared in a bitmask. It then picks between the primary constructor
 * and Kotlin's defaults constructor, which it finds by reflection once and keeps in constructorRef
 * for later calls.
 */
package com.synotix.models.order.responses

import com.synotix.models.Coupon
import com.synotix.models.Customer
import com.synotix.models.CustomerCheckIn
import com.synotix.models.Order
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderByIdApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrderByIdApiResponse>() {
    /**
     * Key order here fixes the indices selectName returns, so it must stay in step with the branch
     * numbers in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer",
            "errors", "customer_checkin", "error", "order", "coupons", "restaurant",
            "customer_location", "order_level_pick_list_data")

    /**
     * Each adapter is resolved once per adapter instance and reused for every read and write.
     */
    private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter(Customer::class.java,
            emptySet(), "customer")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
            emptySet(), "errors")

    private val nullableCustomerCheckInAdapter: JsonAdapter<CustomerCheckIn?> =
            moshi.adapter(CustomerCheckIn::class.java, emptySet(), "customerCheckIn")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "error")

    private val nullableOrderAdapter: JsonAdapter<Order?> = moshi.adapter(Order::class.java,
            emptySet(), "order")

    private val nullableListOfCouponAdapter: JsonAdapter<List<Coupon>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Coupon::class.java),
            emptySet(), "coupons")

    private val nullableRestaurantApiResponseAdapter: JsonAdapter<RestaurantApiResponse?> =
            moshi.adapter(RestaurantApiResponse::class.java, emptySet(), "location")

    private val nullableCustomerLocationApiResponseAdapter:
            JsonAdapter<CustomerLocationApiResponse?> =
            moshi.adapter(CustomerLocationApiResponse::class.java, emptySet(), "customerLocation")

    private val nullableOrderLevelPickListDataAdapter: JsonAdapter<OrderLevelPickListData?> =
            moshi.adapter(OrderLevelPickListData::class.java, emptySet(), "orderLevelPickListData")

    @Volatile
    private var constructorRef: Constructor<GetOrderByIdApiResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetOrderByIdApiResponse").append(')')
    }

    /**
     * Reads one JSON object; a key that is absent keeps its local null, and a key that appears
     * twice keeps the later value.
     */
    override fun fromJson(reader: JsonReader): GetOrderByIdApiResponse {
        var customer: Customer? = null
        var errors: Errors? = null
        var customerCheckIn: CustomerCheckIn? = null
        var error: String? = null
        var order: Order? = null
        var coupons: List<Coupon>? = null
        var location: RestaurantApiResponse? = null
        var customerLocation: CustomerLocationApiResponse? = null
        var orderLevelPickListData: OrderLevelPickListData? = null
        // Starts with all bits set; bit n is cleared when the key at options index n is read, so
        // set bits among the low nine mark properties whose default should apply.
        var mask: Int = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    customer = nullableCustomerAdapter.fromJson(reader)

                    // The bit is cleared even when the JSON value is null, since an explicit null
                    // still counts as supplied.
                    mask = mask and (1.inv())
                }
                1 -> {
                    errors = nullableErrorsAdapter.fromJson(reader)

                    mask = mask and (2.inv())
                }
                2 -> {
                    customerCheckIn = nullableCustomerCheckInAdapter.fromJson(reader)

                    mask = mask and (4.inv())
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)

                    mask = mask and (8.inv())
                }
                4 -> {
                    order = nullableOrderAdapter.fromJson(reader)

                    mask = mask and (16.inv())
                }
                5 -> {
                    coupons = nullableListOfCouponAdapter.fromJson(reader)

                    mask = mask and (32.inv())
                }
                6 -> {
                    location = nullableRestaurantApiResponseAdapter.fromJson(reader)

                    mask = mask and (64.inv())
                }
                7 -> {
                    customerLocation =
                            nullableCustomerLocationApiResponseAdapter.fromJson(reader)

                    mask = mask and (128.inv())
                }
                8 -> {
                    orderLevelPickListData =
                            nullableOrderLevelPickListDataAdapter.fromJson(reader)

                    mask = mask and (256.inv())
                }
                -1 -> {
                    // selectName gives -1 for a name not in options; the name and its whole value,
                    // nested or not, are skipped so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is -1 with the low nine bits cleared, meaning every key was present, so the
        // primary constructor takes all values directly.
        if (mask == 0xFFFFFE00.toInt()) {
            return GetOrderByIdApiResponse(
                    customer,
                    errors,
                    customerCheckIn,
                    error,
                    order,
                    coupons,
                    location,
                    customerLocation,
                    orderLevelPickListData
            )
        } else {
            // Example: JSON with only "order" leaves mask as -1 and not 16, which is 0xFFFFFFEF,
            // so this branch runs and the eight bits still set tell the constructor to use those
            // defaults, here all null.
            val localConstructorRef = this.constructorRef
            // The signature is the nine property types, then an Int mask and Moshi's marker type,
            // matching the synthetic constructor Kotlin generates for a class with default
            // arguments.
            val constructorFinal = localConstructorRef ?: GetOrderByIdApiResponse::class.java.getDeclaredConstructor(Customer::class.java,
                            Errors::class.java, CustomerCheckIn::class.java, String::class.java,
                            Order::class.java, List::class.java, RestaurantApiResponse::class.java,
                            CustomerLocationApiResponse::class.java,
                            OrderLevelPickListData::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            // The final null fills the marker parameter, which only distinguishes the signature
            // and carries no value.
            val result = constructorFinal.newInstance(
                    customer, /*1*/
                    errors, /*2*/
                    customerCheckIn, /*3*/
                    error, /*4*/
                    order, /*5*/
                    coupons, /*6*/
                    location, /*7*/
                    customerLocation, /*8*/
                    orderLevelPickListData, /*9*/
                    mask, /*10*/
                    null /*11*/
            )
            return result
        }
    }

    /**
     * Writes every key in a fixed order, including those whose value is null; whether null pairs
     * reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GetOrderByIdApiResponse?) {
        // This adapter cannot write a null response itself; callers must wrap it with nullSafe(),
        // as the message says.
        value ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("customer")
        nullableCustomerAdapter.toJson(writer, value.customer)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value.errors)
        writer.name("customer_checkin")
        nullableCustomerCheckInAdapter.toJson(writer, value.customerCheckIn)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("order")
        nullableOrderAdapter.toJson(writer, value.order)
        writer.name("coupons")
        nullableListOfCouponAdapter.toJson(writer, value.coupons)
        writer.name("restaurant")
        nullableRestaurantApiResponseAdapter.toJson(writer, value.location)
        writer.name("customer_location")
        nullableCustomerLocationApiResponseAdapter.toJson(writer, value.customerLocation)
        writer.name("order_level_pick_list_data")
        nullableOrderLevelPickListDataAdapter.toJson(writer, value.orderLevelPickListData)
        writer.endObject()
    }
}
