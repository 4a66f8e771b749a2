/*
 * Converts a JSON pop-up description to and from
 * ConfigThemeApiResponse.DataApiResponse.CustomPopUp. fromJson reads four optional keys, clearing
 * one mask bit for each key found. It then builds the object directly when all four appeared, or
 * through a cached default-argument constructor so that missing fields take their defaults. toJson
 * writes the same four keys back.
 */
package com.synotix.app.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigThemeApiResponse_DataApiResponse_CustomPopUpJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigThemeApiResponse.DataApiResponse.CustomPopUp>() {
  /**
   * Branch indices 0 to 3 in fromJson follow this order; "enable" at index 2 feeds the enabled
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "enable",
      "show_once")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * Shared by the enabled and showOnce fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  @Volatile
  private var constructorRef:
      Constructor<ConfigThemeApiResponse.DataApiResponse.CustomPopUp>? = null

  override fun toString(): String {
    val stringBuilder = StringBuilder(72)
    stringBuilder.append("GeneratedJsonAdapter(").append("ConfigThemeApiResponse.DataApiResponse.CustomPopUp").append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): ConfigThemeApiResponse.DataApiResponse.CustomPopUp {
    var header: String? = null
    var body: String? = null
    var enabled: Boolean? = null
    var showOnce: Boolean? = null
    // Bits 0 to 3 track header, body, enable and show_once; all four clear gives 0xfffffff0.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The JSON key is "enable" but the value goes into enabled, and toJson writes it back
          // under "enable".
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          showOnce = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"header":"Hi","enable":true} clears bits 0 and 2, leaving 0xfffffffa, so body and
    // showOnce come from the class defaults via the else branch.
    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    return if (mask0 == 0xfffffff0.toInt()) {
      ConfigThemeApiResponse.DataApiResponse.CustomPopUp(
          header = header,
          body = body,
          enabled = enabled,
          showOnce = showOnce
      )
    } else {
      // Looks up the constructor with the four field types plus an int mask and the marker,
      // caching it in constructorRef for later calls.
      val localConstructor:
          Constructor<ConfigThemeApiResponse.DataApiResponse.CustomPopUp> = this.constructorRef
          ?: ConfigThemeApiResponse.DataApiResponse.CustomPopUp::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults; the final null fills
      // the marker parameter.
      localConstructor.newInstance(header, body, enabled, showOnce, mask0, null)
    }
  }

  override
      fun toJson(writer: JsonWriter,
                 value_: ConfigThemeApiResponse.DataApiResponse.CustomPopUp?) {
    // Rejects a null object; nullSafe must wrap this adapter to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)

    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)

    // Written as "enable" so output round-trips through fromJson's name table.
    writer.name("enable")
    nullableBooleanAdapter.toJson(writer, value_.enabled)

    writer.name("show_once")
    nullableBooleanAdapter.toJson(writer, value_.showOnce)
    writer.endObject()
  }
}
