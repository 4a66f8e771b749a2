/*
 * Converts Order objects to and from JSON objects with snake_case keys, handing each property to a
 * delegate Moshi adapter chosen by its type. While reading, fromJson records which keys it saw in
 * two 32-bit masks, one bit per property. If every key was present it calls the primary
 * constructor directly. Otherwise it reflectively calls Kotlin's synthetic default-argument
 * constructor, passing the masks so that properties absent from the JSON take the defaults
 * declared on Order. toJson writes all sixty properties back out in one fixed order.
 */
package com.synotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to resolve the delegate adapters. After
 * that, the only state that changes is the cached reflective constructor.
 */
class OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Order>() {
    /**
     * A key's position in this list is the index that selectName returns, the case number in
     * fromJson, and the bit that case clears. For example, "order_id" sits at index 29 and clears
     * mask0 bit 29 (536870912). Inserting or reordering a key without renumbering the cases and
     * masks would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_cancelable",
        "pricing_service_id",
        "restaurant_id",
        "internal_notes",
        "comments_to_restaurant",
        "is_editable",
        "checkin_stamp",
        "ordering_status",
        "customer_location_id",
        "is_shipping",
        "is_delivery",
        "service_group",
        "order_taken_by",
        "errors",
        "utc_offset_minutes",
        "provider_delivery_committed",
        "dp_stamp",
        "platform",
        "est_dropoff_ts",
        "checkin_extra",
        "service_type",
        "order_status",
        "locker_provider_id",
        "customer_id",
        "group_order_id",
        "picking_status",
        "order_source",
        "provider_order_ref",
        "status_id",
        "order_id",
        "external_order_id",
        "service_type_id",
        "guest_count",
        "pos_service_id",
        "table_number",
        "suggest_tip",
        "prep_stamps",
        "origin_order_id",
        "items",
        "requested_ready_time",
        "suggested_ready_time",
        "locker_pickup_code",
        "provider_order_number",
        "is_picking_approved",
        "ready_time",
        "charges",
        "po_number",
        "service_type_external_id",
        "created",
        "checkin_acknowledged_ts",
        "allow_tip",
        "payments",
        "prep_time",
        "is_shelf",
        "order_source_code",
        "preparation_status",
        "order_provider_id",
        "tip_percentages",
        "payment_request",
        "disable_special_instructions"
    )

    /**
     * One adapter serves every Boolean? property, even though the label names only isCancelable.
     * javaObjectType requests the boxed java.lang.Boolean, so a JSON null can be carried.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCancelable")

    /**
     * Shared by all of the String? properties. The label is pricingServiceId no matter which field
     * is being read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pricingServiceId")

    private val nullableOrderingStatusAdapter: JsonAdapter<OrderingStatus?> =
        moshi.adapter(OrderingStatus::class.java, emptySet(), "orderingStatus")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> =
        moshi.adapter(Errors::class.java, emptySet(), "errors")

    /**
     * Shared by utcOffsetMinutes, suggestTip and prepTime. javaObjectType gives the boxed
     * java.lang.Float so that null is representable.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "utcOffsetMinutes")

    /**
     * Shared by every Int? property, for example platform, groupOrderId, statusId, orderId and
     * guestCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "platform")

    private val nullableCheckInExtraAdapter: JsonAdapter<CheckInExtra?> =
        moshi.adapter(CheckInExtra::class.java, emptySet(), "checkinExtra")

    private val nullableOrderStatusAdapter: JsonAdapter<OrderStatus?> =
        moshi.adapter(OrderStatus::class.java, emptySet(), "orderStatus")

    private val nullablePickingStatusAdapter: JsonAdapter<PickingStatus?> =
        moshi.adapter(PickingStatus::class.java, emptySet(), "pickingStatus")

    /**
     * Types.newParameterizedType builds the List<OrderItem> type so Moshi can pick the element
     * adapter. At runtime the reflective constructor lookup sees only the erased List class.
     */
    private val nullableListOfOrderItemAdapter: JsonAdapter<List<OrderItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrderItem::class.java),
            emptySet(),
            "orderItems"
        )

    private val nullableChargesAdapter: JsonAdapter<Charges?> =
        moshi.adapter(Charges::class.java, emptySet(), "charges")

    private val nullableListOfPaymentsAdapter: JsonAdapter<List<Payments>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Payments::class.java),
            emptySet(),
            "payments"
        )

    private val nullablePreparationStatusAdapter: JsonAdapter<PreparationStatus?> =
        moshi.adapter(PreparationStatus::class.java, emptySet(), "preparationStatus")

    /**
     * Elements are boxed Float, so both the list and each entry in it may be null.
     */
    private val nullableListOfNullableFloatAdapter: JsonAdapter<List<Float?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(),
            "tipPercentages"
        )

    /**
     * Reads the JSON key "payment_request", which fills the Kotlin property paymentInfo.
     */
    private val nullablePaymentRequestApiResponseAdapter: JsonAdapter<PaymentRequestApiResponse?> =
        moshi.adapter(PaymentRequestApiResponse::class.java, emptySet(), "paymentInfo")

    // Resolved on first use when some fields are missing and defaults must apply
    @Volatile
    private var constructorRef: Constructor<Order>? = null

    /**
     * The capacity of 27 equals the exact output length: "GeneratedJsonAdapter(" has 21 chars,
     * "Order" has 5 and ")" has 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Order").append(')')
    }

    /**
     * No property is required, so any JSON object, even {}, produces an Order. Each value is read
     * into a local variable, and the masks record which keys actually appeared, so absent keys can
     * fall back to Order's defaults.
     */
    override fun fromJson(reader: JsonReader): Order {
        var isCancelable: Boolean? = null
        var pricingServiceId: String? = null
        var restaurantId: String? = null
        var internalNotes: String? = null
        var commentsToRestaurant: String? = null
        var isEditable: Boolean? = null
        var checkinStamp: String? = null
        var orderingStatus: OrderingStatus? = null
        var customerLocationId: String? = null
        var isShipping: Boolean? = null
        var isDelivery: Boolean? = null
        var serviceGroup: String? = null
        var orderTakenBy: String? = null
        var errors: Errors? = null
        var utcOffsetMinutes: Float? = null
        var providerDeliveryCommitted: String? = null
        var dpStamp: String? = null
        var platform: Int? = null
        var estDropoffTs: String? = null
        var checkinExtra: CheckInExtra? = null
        var serviceType: String? = null
        var orderStatus: OrderStatus? = null
        var lockerProviderId: String? = null
        var customerId: String? = null
        var groupOrderId: Int? = null
        var pickingStatus: PickingStatus? = null
        var orderSource: String? = null
        var providerOrderRef: String? = null
        var statusId: Int? = null
        var orderId: Int? = null
        var externalOrderId: String? = null
        var serviceTypeId: Int? = null
        var guestCount: Int? = null
        var posServiceId: String? = null
        var tableNumber: String? = null
        var suggestTip: Float? = null
        var prepStamps: String? = null
        var originOrderId: String? = null
        var orderItems: List<OrderItem>? = null
        var requestedReadyTime: String? = null
        var suggestedReadyTime: String? = null
        var lockerPickupCode: String? = null
        var providerOrderNumber: String? = null
        var isPickingApproved: Boolean? = null
        var readyTime: String? = null
        var charges: Charges? = null
        var poNumber: String? = null
        var serviceTypeExternalId: String? = null
        var created: String? = null
        var checkinAcknowledgedTs: String? = null
        var allowTip: Boolean? = null
        var payments: List<Payments>? = null
        var prepTime: Float? = null
        var isShelf: Boolean? = null
        var orderSourceCode: Int? = null
        var preparationStatus: PreparationStatus? = null
        var orderProviderId: String? = null
        var tipPercentages: List<Float?>? = null
        var paymentInfo: PaymentRequestApiResponse? = null
        var disableSpecialInstructions: Boolean? = null
        // Both masks start with every bit set, meaning "use default". Seeing a key clears its bit.
        // mask0 covers options indexes 0–31 and mask1 covers indexes 32–59.
        var mask0 = -1
        var mask1 = -1
        // The reader must be positioned at an object. The loop then consumes name/value pairs
        // until the object closes.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for an
            // unknown key.
            when (reader.selectName(options)) {
                // A key that is present with an explicit JSON null still clears its bit. The
                // constructor then receives null instead of Order's default. If a key appears
                // twice, the later value wins and the bit stays cleared.
                0 -> {
                    isCancelable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pricingServiceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    restaurantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    internalNotes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    commentsToRestaurant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    isEditable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    checkinStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    orderingStatus = nullableOrderingStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    customerLocationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    isShipping = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    isDelivery = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    serviceGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    orderTakenBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    errors = nullableErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    utcOffsetMinutes = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    providerDeliveryCommitted = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    dpStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    platform = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    estDropoffTs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    checkinExtra = nullableCheckInExtraAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    serviceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    orderStatus = nullableOrderStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    lockerProviderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                // Like every case below it, this one clears a single bit. customer_id is index 23,
                // so 8388608 is 1 shl 23.
                23 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    groupOrderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    pickingStatus = nullablePickingStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    orderSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    providerOrderRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    statusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    externalOrderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                // Integer.MAX_VALUE is 0x7FFFFFFF, so ANDing with it clears only the sign bit, bit
                // 31. That is the same as 2147483648.inv() for the 32nd property.
                31 -> {
                    serviceTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and Integer.MAX_VALUE
                }
                // The numbering restarts at bit 0 in mask1 for index 32. Index i therefore clears
                // bit i − 32 of mask1.
                32 -> {
                    guestCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    posServiceId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    tableNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    suggestTip = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    prepStamps = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    originOrderId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                // The JSON key is "items", but it fills orderItems. The whole array is read
                // through the list adapter.
                38 -> {
                    orderItems = nullableListOfOrderItemAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    requestedReadyTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    suggestedReadyTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    lockerPickupCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    providerOrderNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    isPickingApproved = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    readyTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    charges = nullableChargesAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    poNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    serviceTypeExternalId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    checkinAcknowledgedTs = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    allowTip = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51 -> {
                    payments = nullableListOfPaymentsAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    prepTime = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    isShelf = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54 -> {
                    orderSourceCode = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55 -> {
                    preparationStatus = nullablePreparationStatusAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }
                56 -> {
                    orderProviderId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                57 -> {
                    tipPercentages = nullableListOfNullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                // The JSON key "payment_request" maps to the property paymentInfo.
                58 -> {
                    paymentInfo = nullablePaymentRequestApiResponseAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
                // Index 59 clears mask1 bit 27, which is the highest bit any case touches. Bits
                // 28–31 of mask1 are never cleared.
                59 -> {
                    disableSpecialInstructions = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // skipValue consumes the entire value, including any nested object or array,
                    // so the next loop step starts at a name again.
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object that beginObject opened.
        reader.endObject()
        // This holds only when all sixty keys were seen. All 32 bits of mask0 are then cleared,
        // and mask1 keeps only bits 28–31, which is 0xF0000000, or -268435456. For example, JSON
        // with only "order_id" leaves mask0 at 0xDFFFFFFF and takes the reflective path.
        if (mask0 == 0 && mask1 == -268435456) {
            // Every property came from the JSON, so the ordinary constructor runs with no
            // reflection and no defaults.
            return Order(
                isCancelable = isCancelable,
                pricingServiceId = pricingServiceId,
                restaurantId = restaurantId,
                internalNotes = internalNotes,
                commentsToRestaurant = commentsToRestaurant,
                isEditable = isEditable,
                checkinStamp = checkinStamp,
                orderingStatus = orderingStatus,
                customerLocationId = customerLocationId,
                isShipping = isShipping,
                isDelivery = isDelivery,
                serviceGroup = serviceGroup,
                orderTakenBy = orderTakenBy,
                errors = errors,
                utcOffsetMinutes = utcOffsetMinutes,
                providerDeliveryCommitted = providerDeliveryCommitted,
                dpStamp = dpStamp,
                platform = platform,
                estDropoffTs = estDropoffTs,
                checkinExtra = checkinExtra,
                serviceType = serviceType,
                orderStatus = orderStatus,
                lockerProviderId = lockerProviderId,
                customerId = customerId,
                groupOrderId = groupOrderId,
                pickingStatus = pickingStatus,
                orderSource = orderSource,
                providerOrderRef = providerOrderRef,
                statusId = statusId,
                orderId = orderId,
                externalOrderId = externalOrderId,
                serviceTypeId = serviceTypeId,
                guestCount = guestCount,
                posServiceId = posServiceId,
                tableNumber = tableNumber,
                suggestTip = suggestTip,
                prepStamps = prepStamps,
                originOrderId = originOrderId,
                orderItems = orderItems,
                requestedReadyTime = requestedReadyTime,
                suggestedReadyTime = suggestedReadyTime,
                lockerPickupCode = lockerPickupCode,
                providerOrderNumber = providerOrderNumber,
                isPickingApproved = isPickingApproved,
                readyTime = readyTime,
                charges = charges,
                poNumber = poNumber,
                serviceTypeExternalId = serviceTypeExternalId,
                created = created,
                checkinAcknowledgedTs = checkinAcknowledgedTs,
                allowTip = allowTip,
                payments = payments,
                prepTime = prepTime,
                isShelf = isShelf,
                orderSourceCode = orderSourceCode,
                preparationStatus = preparationStatus,
                orderProviderId = orderProviderId,
                tipPercentages = tipPercentages,
                paymentInfo = paymentInfo,
                disableSpecialInstructions = disableSpecialInstructions
            )
        }
        // Looks up Kotlin's synthetic default-argument constructor and caches it in constructorRef
        // for later calls. Its signature is the sixty property types in Order's declaration order,
        // then one Int per 32 parameters, then the DefaultConstructorMarker class. If Order's
        // parameters are reordered or retyped, this lookup throws NoSuchMethodException.
        // Concurrent first calls may each do the lookup; the last write is the one stored.
        val localConstructor: Constructor<Order> = this.constructorRef ?: Order::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            OrderingStatus::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Errors::class.java,
            Float::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            CheckInExtra::class.java,
            String::class.java,
            OrderStatus::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            PickingStatus::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Float::class.javaObjectType,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Charges::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            List::class.java,
            Float::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            PreparationStatus::class.java,
            String::class.java,
            List::class.java,
            PaymentRequestApiResponse::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Each set bit in mask0 or mask1 tells the synthetic constructor to ignore the passed
        // value and use the declared default. For {"order_id": 5}, orderId becomes 5 and every
        // other property takes its default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            isCancelable,
            pricingServiceId,
            restaurantId,
            internalNotes,
            commentsToRestaurant,
            isEditable,
            checkinStamp,
            orderingStatus,
            customerLocationId,
            isShipping,
            isDelivery,
            serviceGroup,
            orderTakenBy,
            errors,
            utcOffsetMinutes,
            providerDeliveryCommitted,
            dpStamp,
            platform,
            estDropoffTs,
            checkinExtra,
            serviceType,
            orderStatus,
            lockerProviderId,
            customerId,
            groupOrderId,
            pickingStatus,
            orderSource,
            providerOrderRef,
            statusId,
            orderId,
            externalOrderId,
            serviceTypeId,
            guestCount,
            posServiceId,
            tableNumber,
            suggestTip,
            prepStamps,
            originOrderId,
            orderItems,
            requestedReadyTime,
            suggestedReadyTime,
            lockerPickupCode,
            providerOrderNumber,
            isPickingApproved,
            readyTime,
            charges,
            poNumber,
            serviceTypeExternalId,
            created,
            checkinAcknowledgedTs,
            allowTip,
            payments,
            prepTime,
            isShelf,
            orderSourceCode,
            preparationStatus,
            orderProviderId,
            tipPercentages,
            paymentInfo,
            disableSpecialInstructions,
            mask0,
            mask1,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes one name/value pair for every property, whether or not it was present in the JSON
     * that was originally read. The key order follows this sequence, and the delegates serialize
     * each value.
     */
    override fun toJson(writer: JsonWriter, value_: Order?) {
        // This adapter does not accept a null Order itself. Callers that need to write null must
        // wrap it with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values go to the delegates. Whether their keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_cancelable")
        nullableBooleanAdapter.toJson(writer, value_.isCancelable)
        writer.name("pricing_service_id")
        nullableStringAdapter.toJson(writer, value_.pricingServiceId)
        writer.name("restaurant_id")
        nullableStringAdapter.toJson(writer, value_.restaurantId)
        writer.name("internal_notes")
        nullableStringAdapter.toJson(writer, value_.internalNotes)
        writer.name("comments_to_restaurant")
        nullableStringAdapter.toJson(writer, value_.commentsToRestaurant)
        writer.name("is_editable")
        nullableBooleanAdapter.toJson(writer, value_.isEditable)
        writer.name("checkin_stamp")
        nullableStringAdapter.toJson(writer, value_.checkinStamp)
        writer.name("ordering_status")
        nullableOrderingStatusAdapter.toJson(writer, value_.orderingStatus)
        writer.name("customer_location_id")
        nullableStringAdapter.toJson(writer, value_.customerLocationId)
        writer.name("is_shipping")
        nullableBooleanAdapter.toJson(writer, value_.isShipping)
        writer.name("is_delivery")
        nullableBooleanAdapter.toJson(writer, value_.isDelivery)
        writer.name("service_group")
        nullableStringAdapter.toJson(writer, value_.serviceGroup)
        writer.name("order_taken_by")
        nullableStringAdapter.toJson(writer, value_.orderTakenBy)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value_.errors)
        writer.name("utc_offset_minutes")
        nullableFloatAdapter.toJson(writer, value_.utcOffsetMinutes)
        writer.name("provider_delivery_committed")
        nullableStringAdapter.toJson(writer, value_.providerDeliveryCommitted)
        writer.name("dp_stamp")
        nullableStringAdapter.toJson(writer, value_.dpStamp)
        writer.name("platform")
        nullableIntAdapter.toJson(writer, value_.platform)
        writer.name("est_dropoff_ts")
        nullableStringAdapter.toJson(writer, value_.estDropoffTs)
        writer.name("checkin_extra")
        nullableCheckInExtraAdapter.toJson(writer, value_.checkinExtra)
        writer.name("service_type")
        nullableStringAdapter.toJson(writer, value_.serviceType)
        writer.name("order_status")
        nullableOrderStatusAdapter.toJson(writer, value_.orderStatus)
        writer.name("locker_provider_id")
        nullableStringAdapter.toJson(writer, value_.lockerProviderId)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("group_order_id")
        nullableIntAdapter.toJson(writer, value_.groupOrderId)
        writer.name("picking_status")
        nullablePickingStatusAdapter.toJson(writer, value_.pickingStatus)
        writer.name("order_source")
        nullableStringAdapter.toJson(writer, value_.orderSource)
        writer.name("provider_order_ref")
        nullableStringAdapter.toJson(writer, value_.providerOrderRef)
        writer.name("status_id")
        nullableIntAdapter.toJson(writer, value_.statusId)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("external_order_id")
        nullableStringAdapter.toJson(writer, value_.externalOrderId)
        writer.name("service_type_id")
        nullableIntAdapter.toJson(writer, value_.serviceTypeId)
        writer.name("guest_count")
        nullableIntAdapter.toJson(writer, value_.guestCount)
        writer.name("pos_service_id")
        nullableStringAdapter.toJson(writer, value_.posServiceId)
        writer.name("table_number")
        nullableStringAdapter.toJson(writer, value_.tableNumber)
        writer.name("suggest_tip")
        nullableFloatAdapter.toJson(writer, value_.suggestTip)
        writer.name("prep_stamps")
        nullableStringAdapter.toJson(writer, value_.prepStamps)
        writer.name("origin_order_id")
        nullableStringAdapter.toJson(writer, value_.originOrderId)
        // orderItems is written under "items", which mirrors the key mapping used when reading.
        writer.name("items")
        nullableListOfOrderItemAdapter.toJson(writer, value_.orderItems)
        writer.name("requested_ready_time")
        nullableStringAdapter.toJson(writer, value_.requestedReadyTime)
        writer.name("suggested_ready_time")
        nullableStringAdapter.toJson(writer, value_.suggestedReadyTime)
        writer.name("locker_pickup_code")
        nullableStringAdapter.toJson(writer, value_.lockerPickupCode)
        writer.name("provider_order_number")
        nullableStringAdapter.toJson(writer, value_.providerOrderNumber)
        writer.name("is_picking_approved")
        nullableBooleanAdapter.toJson(writer, value_.isPickingApproved)
        writer.name("ready_time")
        nullableStringAdapter.toJson(writer, value_.readyTime)
        writer.name("charges")
        nullableChargesAdapter.toJson(writer, value_.charges)
        writer.name("po_number")
        nullableStringAdapter.toJson(writer, value_.poNumber)
        writer.name("service_type_external_id")
        nullableStringAdapter.toJson(writer, value_.serviceTypeExternalId)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("checkin_acknowledged_ts")
        nullableStringAdapter.toJson(writer, value_.checkinAcknowledgedTs)
        writer.name("allow_tip")
        nullableBooleanAdapter.toJson(writer, value_.allowTip)
        writer.name("payments")
        nullableListOfPaymentsAdapter.toJson(writer, value_.payments)
        writer.name("prep_time")
        nullableFloatAdapter.toJson(writer, value_.prepTime)
        writer.name("is_shelf")
        nullableBooleanAdapter.toJson(writer, value_.isShelf)
        writer.name("order_source_code")
        nullableIntAdapter.toJson(writer, value_.orderSourceCode)
        writer.name("preparation_status")
        nullablePreparationStatusAdapter.toJson(writer, value_.preparationStatus)
        writer.name("order_provider_id")
        nullableStringAdapter.toJson(writer, value_.orderProviderId)
        writer.name("tip_percentages")
        nullableListOfNullableFloatAdapter.toJson(writer, value_.tipPercentages)
        // paymentInfo is written under "payment_request", so the output round-trips through
        // fromJson.
        writer.name("payment_request")
        nullablePaymentRequestApiResponseAdapter.toJson(writer, value_.paymentInfo)
        writer.name("disable_special_instructions")
        nullableBooleanAdapter.toJson(writer, value_.disableSpecialInstructions)
        // Closes the object opened by beginObject above. Every name written in between has already
        // received its value.
        writer.endObject()
    }
}
