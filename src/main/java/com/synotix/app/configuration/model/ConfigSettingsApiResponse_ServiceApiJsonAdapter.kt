/*
 * Converts a JSON object of service settings to and from ConfigSettingsApiResponse.ServiceApi,
 * field by field. fromJson matches each key against a fixed name table and reads it with one of
 * three shared nullable adapters. It records which keys appeared in a bit mask. If every key was
 * present it calls the constructor directly; otherwise it calls, through a cached reflective
 * constructor, the Kotlin default-argument constructor so that absent fields take the class's
 * declared defaults. toJson writes all twenty keys in the same order as the name table.
 */
package com.synotix.app.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigSettingsApiResponse_ServiceApiJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigSettingsApiResponse.ServiceApi>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson
   * depend on that position. Reordering, inserting or removing a name here without renumbering the
   * branches and their mask bits would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_visible",
      "requires_customer_present", "display_name", "name", "requires_ready_date", "description",
      "service_type_id", "requires_shipping", "requires_address", "max_count",
      "requires_ready_stamp", "requires_dispatch", "is_exclusive", "group_display_name",
      "requires_guest_count", "service_group_id", "group_desc", "group_name",
      "service_type_order_label", "max_distance_miles")

  /**
   * One adapter serves every Boolean field, not only isVisible; the label is just the first field
   * of that type. The same holds for the String and Int adapters below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVisible")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "serviceTypeId")

  /**
   * Caches the default-argument constructor after its first reflective lookup. Volatile makes a
   * stored reference visible to other threads. Two threads racing here may each look it up once,
   * but both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigSettingsApiResponse.ServiceApi>? = null

  override fun toString(): String {
    // The capacity is the exact output length: 21 characters for the prefix, 36 for the type name
    // and 1 for the closing parenthesis, 58 in total.
    val stringBuilder = StringBuilder(58)
    stringBuilder.append("GeneratedJsonAdapter(").append("ConfigSettingsApiResponse.ServiceApi")
        .append(')')
    return stringBuilder.toString()
  }

  /**
   * A missing key leaves its local variable null with its mask bit set, so that field takes its
   * default. A key whose value is an explicit JSON null also leaves the variable null, but clears
   * the bit, so null overrides the default. If a key appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): ConfigSettingsApiResponse.ServiceApi {
    var isVisible: Boolean? = null
    var requiresCustomerPresent: Boolean? = null
    var displayName: String? = null
    var serviceName: String? = null
    var requiresReadyDate: Boolean? = null
    var description: String? = null
    var serviceTypeId: Int? = null
    var requiresShipping: Boolean? = null
    var requiresAddress: Boolean? = null
    var maxCount: Int? = null
    var requiresReadyStamp: Boolean? = null
    var requiresDispatch: Boolean? = null
    var isExclusive: Boolean? = null
    var groupDisplayName: String? = null
    var requiresGuestCount: Boolean? = null
    var serviceGroupId: Int? = null
    var groupDesc: String? = null
    var groupName: String? = null
    var serviceTypeOrderLabel: String? = null
    var maxDistanceMiles: Int? = null
    // Starts with all 32 bits set; bit i stands for the key at index i of options and is cleared
    // when that key is read. Only bits 0 to 19 are used, so the upper twelve stay set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name that is not in options, which sends it to the skip branch at the
      // end.
      when (reader.selectName(options)) {
        0 -> {
          isVisible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          requiresCustomerPresent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          // The JSON key "name" is read into serviceName and passed to the constructor's name
          // parameter.
          serviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          requiresReadyDate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          serviceTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          requiresShipping = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          requiresAddress = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          maxCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          requiresReadyStamp = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          requiresDispatch = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          isExclusive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        13 -> {
          groupDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        14 -> {
          requiresGuestCount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }

        15 -> {
          serviceGroupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }

        16 -> {
          groupDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }

        17 -> {
          groupName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }

        18 -> {
          serviceTypeOrderLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }

        19 -> {
          // Clears bit 19, the last of the twenty field bits; after this, a mask where every key
          // was seen equals 0xfff00000.
          maxDistanceMiles = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext and selectName
          // calls would land on the value instead of the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The mask equals 0xfff00000 only when all twenty low bits were cleared, meaning every key
    // appeared at least once. Example: with only "is_visible" and "name" present, mask0 is -1 with
    // bits 0 and 3 cleared, 0xfffffff6, so the else branch runs.
    return if (mask0 == 0xfff00000.toInt()) {
      ConfigSettingsApiResponse.ServiceApi(
          isVisible = isVisible,
          requiresCustomerPresent = requiresCustomerPresent,
          displayName = displayName,
          name = serviceName,
          requiresReadyDate = requiresReadyDate,
          description = description,
          serviceTypeId = serviceTypeId,
          requiresShipping = requiresShipping,
          requiresAddress = requiresAddress,
          maxCount = maxCount,
          requiresReadyStamp = requiresReadyStamp,
          requiresDispatch = requiresDispatch,
          isExclusive = isExclusive,
          groupDisplayName = groupDisplayName,
          requiresGuestCount = requiresGuestCount,
          serviceGroupId = serviceGroupId,
          groupDesc = groupDesc,
          groupName = groupName,
          serviceTypeOrderLabel = serviceTypeOrderLabel,
          maxDistanceMiles = maxDistanceMiles
      )
    } else {
      // The lookup lists the twenty field types, then a primitive int for the mask and the marker
      // class. It must match the default-argument constructor's signature exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor =
          this.constructorRef ?:
              ConfigSettingsApiResponse.ServiceApi::class.java.getDeclaredConstructor(
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java,
              Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
              String::class.java,
              String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The constructor uses the class's default for each parameter whose bit is still set in
      // mask0, and the passed value for each cleared bit. The marker argument is always null.
      localConstructor.newInstance(
          isVisible,
          requiresCustomerPresent,
          displayName,
          serviceName,
          requiresReadyDate,
          description,
          serviceTypeId,
          requiresShipping,
          requiresAddress,
          maxCount,
          requiresReadyStamp,
          requiresDispatch,
          isExclusive,
          groupDisplayName,
          requiresGuestCount,
          serviceGroupId,
          groupDesc,
          groupName,
          serviceTypeOrderLabel,
          maxDistanceMiles,
          mask0,
          null
      )
    }
  }

  /**
   * Throws rather than writing a JSON null for a null object; wrapping the adapter with nullSafe
   * handles that case instead.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigSettingsApiResponse.ServiceApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when its value is null. Whether null pairs actually appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("is_visible")
    nullableBooleanAdapter.toJson(writer, value_.isVisible)

    writer.name("requires_customer_present")
    nullableBooleanAdapter.toJson(writer, value_.requiresCustomerPresent)

    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)

    // The name property is written under "name", mirroring how fromJson reads that key into
    // serviceName.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("requires_ready_date")
    nullableBooleanAdapter.toJson(writer, value_.requiresReadyDate)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("service_type_id")
    nullableIntAdapter.toJson(writer, value_.serviceTypeId)

    writer.name("requires_shipping")
    nullableBooleanAdapter.toJson(writer, value_.requiresShipping)

    writer.name("requires_address")
    nullableBooleanAdapter.toJson(writer, value_.requiresAddress)

    writer.name("max_count")
    nullableIntAdapter.toJson(writer, value_.maxCount)

    writer.name("requires_ready_stamp")
    nullableBooleanAdapter.toJson(writer, value_.requiresReadyStamp)

    writer.name("requires_dispatch")
    nullableBooleanAdapter.toJson(writer, value_.requiresDispatch)

    writer.name("is_exclusive")
    nullableBooleanAdapter.toJson(writer, value_.isExclusive)

    writer.name("group_display_name")
    nullableStringAdapter.toJson(writer, value_.groupDisplayName)

    writer.name("requires_guest_count")
    nullableBooleanAdapter.toJson(writer, value_.requiresGuestCount)

    writer.name("service_group_id")
    nullableIntAdapter.toJson(writer, value_.serviceGroupId)

    writer.name("group_desc")
    nullableStringAdapter.toJson(writer, value_.groupDesc)

    writer.name("group_name")
    nullableStringAdapter.toJson(writer, value_.groupName)

    writer.name("service_type_order_label")
    nullableStringAdapter.toJson(writer, value_.serviceTypeOrderLabel)

    writer.name("max_distance_miles")
    nullableIntAdapter.toJson(writer, value_.maxDistanceMiles)
    writer.endObject()
  }
}
