/*
 * Converts a JSON object holding five optional surface entries to and from
 * ConfigThemeApiResponse.DataApiResponse.Colors.Advanced. Each entry is read and written by one
 * shared Surface adapter. fromJson tracks the keys it sees in a bit mask. It uses the plain
 * constructor only when all five appeared; otherwise it uses a cached default-argument constructor
 * so that absent surfaces take their declared defaults.
 */
package com.synotix.app.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigThemeApiResponse_DataApiResponse_Colors_AdvancedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigThemeApiResponse.DataApiResponse.Colors.Advanced>() {
  /**
   * Index order here fixes the when branch numbers and mask bits in fromJson, from bit 0 for
   * default_surface to bit 4 for bottom_navigation_surface.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default_surface", "card_surface",
      "brand_surface", "top_navigation_surface", "bottom_navigation_surface")

  /**
   * One Surface adapter handles all five keys; it is obtained from Moshi once, when this adapter
   * is constructed.
   */
  private val nullableSurfaceAdapter:
      JsonAdapter<ConfigThemeApiResponse.DataApiResponse.Colors.Surface?> = moshi.adapter(
      ConfigThemeApiResponse.DataApiResponse.Colors.Surface::class.java, emptySet(),
      "defaultSurface")

  /**
   * Holds the default-argument constructor after the first reflective lookup, so later partial
   * objects skip the reflection cost.
   */
  @Volatile
  private var constructorRef:
      Constructor<ConfigThemeApiResponse.DataApiResponse.Colors.Advanced>? = null

  override fun toString(): String {
    // 21 prefix characters, plus 54 for the type name, plus 1 closing parenthesis, equals the
    // capacity of 76.
    val stringBuilder = StringBuilder(76)
    stringBuilder.append("GeneratedJsonAdapter(").append("ConfigThemeApiResponse.DataApiResponse.Colors.Advanced").append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): ConfigThemeApiResponse.DataApiResponse.Colors.Advanced
      {
    var defaultSurface: ConfigThemeApiResponse.DataApiResponse.Colors.Surface? = null
    var cardSurface: ConfigThemeApiResponse.DataApiResponse.Colors.Surface? = null
    var brandSurface: ConfigThemeApiResponse.DataApiResponse.Colors.Surface? = null
    var topNavigationSurface: ConfigThemeApiResponse.DataApiResponse.Colors.Surface? = null
    var bottomNavigationSurface: ConfigThemeApiResponse.DataApiResponse.Colors.Surface? = null
    // Bits 0 to 4 are cleared as their keys are read; a clear bit means the key was present, even
    // with a null value.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here stores null and still clears bit 0, so the field stays null instead
          // of taking its default.
          defaultSurface = nullableSurfaceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cardSurface = nullableSurfaceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          brandSurface = nullableSurfaceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          topNavigationSurface = nullableSurfaceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bottomNavigationSurface = nullableSurfaceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name and value together, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xffffffe0 means all five low bits are clear, so every surface key was present. Example:
    // with only card_surface, the mask is 0xfffffffd, and the reflective path fills the other four
    // surfaces from their defaults.
    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    return if (mask0 == 0xffffffe0.toInt()) {
      ConfigThemeApiResponse.DataApiResponse.Colors.Advanced(
          defaultSurface = defaultSurface,
          cardSurface = cardSurface,
          brandSurface = brandSurface,
          topNavigationSurface = topNavigationSurface,
          bottomNavigationSurface = bottomNavigationSurface
      )
    } else {
      // The signature is five Surface parameters, an int mask and the marker class, matching the
      // constructor Kotlin emits for default arguments.
      val localConstructor:
          Constructor<ConfigThemeApiResponse.DataApiResponse.Colors.Advanced> = this.constructorRef
          ?: ConfigThemeApiResponse.DataApiResponse.Colors.Advanced::class.java.getDeclaredConstructor(
          ConfigThemeApiResponse.DataApiResponse.Colors.Surface::class.java,
          ConfigThemeApiResponse.DataApiResponse.Colors.Surface::class.java,
          ConfigThemeApiResponse.DataApiResponse.Colors.Surface::class.java,
          ConfigThemeApiResponse.DataApiResponse.Colors.Surface::class.java,
          ConfigThemeApiResponse.DataApiResponse.Colors.Surface::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes the mask so the constructor applies defaults for set bits; the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
          defaultSurface,
          cardSurface,
          brandSurface,
          topNavigationSurface,
          bottomNavigationSurface,
          mask0,
          null
      )
    }
  }

  /**
   * Refuses a null object with a NullPointerException; callers needing null output must wrap the
   * adapter with nullSafe.
   */
  override
      fun toJson(writer: JsonWriter,
                 value_: ConfigThemeApiResponse.DataApiResponse.Colors.Advanced?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in options order, each through the shared Surface adapter, including
    // surfaces that are null.
    writer.beginObject()
    writer.name("default_surface")
    nullableSurfaceAdapter.toJson(writer, value_.defaultSurface)

    writer.name("card_surface")
    nullableSurfaceAdapter.toJson(writer, value_.cardSurface)

    writer.name("brand_surface")
    nullableSurfaceAdapter.toJson(writer, value_.brandSurface)

    writer.name("top_navigation_surface")
    nullableSurfaceAdapter.toJson(writer, value_.topNavigationSurface)

    writer.name("bottom_navigation_surface")
    nullableSurfaceAdapter.toJson(writer, value_.bottomNavigationSurface)
    writer.endObject()
  }
}
