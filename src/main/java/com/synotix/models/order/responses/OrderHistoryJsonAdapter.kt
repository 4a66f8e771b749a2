/*
 * Converts order-history JSON objects to OrderHistory values and back with Moshi. Boolean, Int,
 * String, Charges and item-list values are handed to per-type adapters built once in the
 * constructor. fromJson records in a bit mask which of the 26 keys it has seen. If none is missing
 * it calls the constructor with every argument; otherwise it calls a reflected default-argument
 * constructor cached in constructorRef. toJson writes all 26 keys in a fixed order, so the key
 * strings here and in options must be kept in step.
 */
package com.synotix.models.order.responses

import com.synotix.models.Charges
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderHistory>() {
  /**
   * selectName returns a key's position in this list, so this order fixes each branch number in
   * fromJson and each mask bit; inserting or reordering a name shifts every later branch and bit.
   * Matching is exact and case-sensitive, so "checkin_Stamp" matches only with that capital S.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_cancelable",
      "total_cents", "group_order_id", "is_editable", "charges", "dpstamp", "itemname", "statusid",
      "orderid", "is_quote", "orderitemid", "item_count", "service_type", "is_saved", "status",
      "dpstamp_display", "restaurantname", "restid", "address1", "service_type_id", "locationid",
      "created", "items", "checkin_Stamp", "quantity", "show_status")

  /**
   * One adapter per value type is shared by every field of that type; the last argument is only
   * the property name Moshi uses in its error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCancelable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCents")

  private val nullableChargesAdapter: JsonAdapter<Charges?> = moshi.adapter(Charges::class.java,
      emptySet(), "charges")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dpStamp")

  /**
   * The parameterized List type makes each element go through the OrderHistoryMenuItem adapter.
   */
  private val nullableListOfOrderHistoryMenuItemAdapter:
      JsonAdapter<List<OrderHistoryMenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderHistoryMenuItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<OrderHistory>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderHistory").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistory {
    var isCancelable: Boolean? = null
    var totalCents: Int? = null
    var groupOrderId: Int? = null
    var isEditable: Boolean? = null
    var charges: Charges? = null
    var dpStamp: String? = null
    var itemName: String? = null
    var statusId: Int? = null
    var orderId: Int? = null
    var isQuote: Boolean? = null
    var orderItemId: Int? = null
    var itemCount: Int? = null
    var serviceType: String? = null
    var isSaved: Boolean? = null
    var status: String? = null
    var dpStampDisplay: String? = null
    var restaurantName: String? = null
    var restId: Int? = null
    var address1: String? = null
    var serviceTypeId: Int? = null
    var locationId: Int? = null
    var created: String? = null
    var items: List<OrderHistoryMenuItem>? = null
    var checkinStamp: String? = null
    var quantity: Int? = null
    var showStatus: Boolean? = null
    // Starts with all 32 bits set; each key read clears its own bit, so after the loop a set bit
    // among the low 26 means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the reader would be left on a value where the
          // next selectName expects a name.
          reader.skipValue()
        	}
        0 -> {
          // A JSON null still clears the bit, so an explicit null is passed on instead of the
          // property's default.
          isCancelable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // If a key repeats, the later value overwrites the earlier one and the bit is just
          // cleared again.
          totalCents = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          groupOrderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isEditable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          charges = nullableChargesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          dpStamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          statusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          isQuote = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          orderItemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          itemCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          serviceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          isSaved = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          dpStampDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          restaurantName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          restId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          serviceTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          locationId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          items = nullableListOfOrderHistoryMenuItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          checkinStamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          showStatus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfc000000 has only the top six bits set, which no key touches, so equality means all 26
    // keys were present. Example: if only "items" is absent, bit 0x00400000 stays set, mask0 is
    // 0xfc400000, and the reflective path below runs.
    if (mask0 == 0xfc000000.toInt()) {
      return OrderHistory(
        isCancelable = isCancelable,
        totalCents = totalCents,
        groupOrderId = groupOrderId,
        isEditable = isEditable,
        charges = charges,
        dpStamp = dpStamp,
        itemName = itemName,
        statusId = statusId,
        orderId = orderId,
        isQuote = isQuote,
        orderItemId = orderItemId,
        itemCount = itemCount,
        serviceType = serviceType,
        isSaved = isSaved,
        status = status,
        dpStampDisplay = dpStampDisplay,
        restaurantName = restaurantName,
        restId = restId,
        address1 = address1,
        serviceTypeId = serviceTypeId,
        locationId = locationId,
        created = created,
        items = items,
        checkinStamp = checkinStamp,
        quantity = quantity,
        showStatus = showStatus
      )
    }
      // Unit.let only turns the block into an expression; the cast is needed because newInstance
      // returns Object.
      @Suppress("UNCHECKED_CAST")
      return  Unit.let {
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
          // The parameter types must match the constructor exactly. They are the 26 property types
          // in options order, MutableList's Java class standing for java.util.List, then the Int
          // mask and the DefaultConstructorMarker. If no such constructor exists,
          // getDeclaredConstructor throws NoSuchMethodException.
          localConstructorRef = OrderHistory::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Charges::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, MutableList::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
        }
        // In Kotlin's default-argument constructor each set mask bit makes that parameter take its
        // default and ignore the passed argument. Absent keys therefore get defaults, while
        // present keys, even null ones, keep what was read; the trailing null fills the marker
        // parameter.
        localConstructorRef.newInstance(isCancelable, totalCents, groupOrderId, isEditable, charges,
            dpStamp, itemName, statusId, orderId, isQuote, orderItemId, itemCount, serviceType,
            isSaved, status, dpStampDisplay, restaurantName, restId, address1, serviceTypeId,
            locationId, created, items, checkinStamp, quantity, showStatus, mask0, null)
            } as OrderHistory

  }

  override fun toJson(writer: JsonWriter, value_: OrderHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order whatever its value; a null property goes through its
    // nullable adapter, and whether the name and null then appear depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("is_cancelable")
    nullableBooleanAdapter.toJson(writer, value_.isCancelable)
    writer.name("total_cents")
    nullableIntAdapter.toJson(writer, value_.totalCents)
    writer.name("group_order_id")
    nullableIntAdapter.toJson(writer, value_.groupOrderId)
    writer.name("is_editable")
    nullableBooleanAdapter.toJson(writer, value_.isEditable)
    writer.name("charges")
    nullableChargesAdapter.toJson(writer, value_.charges)
    writer.name("dpstamp")
    nullableStringAdapter.toJson(writer, value_.dpStamp)
    writer.name("itemname")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("statusid")
    nullableIntAdapter.toJson(writer, value_.statusId)
    writer.name("orderid")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("is_quote")
    nullableBooleanAdapter.toJson(writer, value_.isQuote)
    writer.name("orderitemid")
    nullableIntAdapter.toJson(writer, value_.orderItemId)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value_.itemCount)
    writer.name("service_type")
    nullableStringAdapter.toJson(writer, value_.serviceType)
    writer.name("is_saved")
    nullableBooleanAdapter.toJson(writer, value_.isSaved)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("dpstamp_display")
    nullableStringAdapter.toJson(writer, value_.dpStampDisplay)
    writer.name("restaurantname")
    nullableStringAdapter.toJson(writer, value_.restaurantName)
    writer.name("restid")
    nullableIntAdapter.toJson(writer, value_.restId)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("service_type_id")
    nullableIntAdapter.toJson(writer, value_.serviceTypeId)
    writer.name("locationid")
    nullableIntAdapter.toJson(writer, value_.locationId)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("items")
    nullableListOfOrderHistoryMenuItemAdapter.toJson(writer, value_.items)
    // Written with the same capital S that fromJson matches, so the output reads back into
    // checkinStamp.
    writer.name("checkin_Stamp")
    nullableStringAdapter.toJson(writer, value_.checkinStamp)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("show_status")
    nullableBooleanAdapter.toJson(writer, value_.showStatus)
    writer.endObject()
  }
}
