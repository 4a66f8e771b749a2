/*
 * Converts a gift card purchase provider object to and from a JSON object with seven known keys.
 * fromJson reads the keys in any order into local nullable variables and records in a bitmask
 * which keys appeared. When every key was present it calls the plain seven-argument constructor.
 * Otherwise it goes through a reflected constructor that fills each absent parameter from its
 * default. toJson writes the same seven keys in a fixed order, and the only state kept between
 * calls is the cached reflected constructor.
 */
package com.synotix.app.configuration.model

import com.synotix.app.configuration.model.ConfigSettingsApiResponse.GiftCardItem
import com.synotix.app.configuration.model.ConfigSettingsApiResponse.GiftCardPurchaseProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigSettingsApiResponse_GiftCardPurchaseProviderJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardPurchaseProvider>() {
  /**
   * Order matters because selectName returns the index of the matched name in this list, and both
   * the when branch in fromJson and the mask bit it clears follow that index; "purchase_store_id"
   * feeds purchaseRestId and "refill_gift_card_item" feeds reloadGiftCardItem.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchase_payproc", "gift_card_type_id",
      "purchase_store_id", "purchase_service_type_id", "new_gift_card_item", "refill_gift_card_item",
      "show_pin")

  /**
   * One boxed Int adapter is shared by purchase_payproc, gift_card_type_id and
   * purchase_service_type_id, so each of those properties can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "purchasePayProc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "purchaseRestId")

  private val nullableListOfGiftCardItemAdapter: JsonAdapter<List<GiftCardItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiftCardItem::class.java),
      emptySet(), "newGiftCardItem")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showPin")

  /**
   * Looked up on the first fromJson call that misses a key and reused after that; volatile makes
   * the stored value visible across threads, and two threads racing may each look it up once and
   * store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<GiftCardPurchaseProvider>? = null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ConfigSettingsApiResponse.GiftCardPurchaseProvider").append(')') }

  override fun fromJson(reader: JsonReader): GiftCardPurchaseProvider {
    var purchasePayProc: Int? = null
    var giftCardTypeId: Int? = null
    var purchaseRestId: String? = null
    var purchaseServiceTypeId: Int? = null
    var newGiftCardItem: List<GiftCardItem>? = null
    var reloadGiftCardItem: List<GiftCardItem>? = null
    var showPin: Boolean? = null
    // Starts with all 32 bits set, and each recognised key clears its own bit, from bit 0 for
    // index 0 up to bit 6 for index 6; a key present with a JSON null still clears its bit, so
    // that explicit null replaces any default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed together with their whole value, nested structures
          // included, so the reader stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, each occurrence reassigns the variable, so the last value wins.
          purchasePayProc = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          giftCardTypeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          purchaseRestId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          purchaseServiceTypeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          newGiftCardItem = nullableListOfGiftCardItemAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          reloadGiftCardItem = nullableListOfGiftCardItemAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          showPin = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff80 only when the seven low bits are all cleared, meaning every key
    // was read, so the direct constructor receives each value exactly as read.
    return if (mask == 0xffffff80.toInt()) {
      GiftCardPurchaseProvider(purchasePayProc, giftCardTypeId, purchaseRestId, purchaseServiceTypeId,
          newGiftCardItem, reloadGiftCardItem, showPin)
    } else {
      // The constructor looked up here takes the seven values plus an int mask and a marker slot,
      // and a set bit makes it use that parameter's default instead of the passed value. For
      // example, JSON holding only gift_card_type_id and show_pin leaves mask 0xffffffbd, so
      // parameters 0, 2, 3, 4 and 5 fall back to defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GiftCardPurchaseProvider> =
          this.constructorRef ?: ConfigSettingsApiResponse.GiftCardPurchaseProvider::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, List::class.java,
              List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter types passed to getDeclaredConstructor, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          purchasePayProc,
          giftCardTypeId,
          purchaseRestId,
          purchaseServiceTypeId,
          newGiftCardItem,
          reloadGiftCardItem,
          showPin,
          mask, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GiftCardPurchaseProvider?) {
    // A null value is not encoded as JSON null; the method throws before anything is written, so
    // the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written every time, even for null properties, and whether those null
    // entries reach the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("purchase_payproc")
    nullableIntAdapter.toJson(writer, value_.purchasePayProc)
    writer.name("gift_card_type_id")
    nullableIntAdapter.toJson(writer, value_.giftCardTypeId)
    writer.name("purchase_store_id")
    nullableStringAdapter.toJson(writer, value_.purchaseRestId)
    writer.name("purchase_service_type_id")
    nullableIntAdapter.toJson(writer, value_.purchaseServiceTypeId)
    writer.name("new_gift_card_item")
    nullableListOfGiftCardItemAdapter.toJson(writer, value_.newGiftCardItem)
    writer.name("refill_gift_card_item")
    nullableListOfGiftCardItemAdapter.toJson(writer, value_.reloadGiftCardItem)
    writer.name("show_pin")
    nullableBooleanAdapter.toJson(writer, value_.showPin)
    writer.endObject()
  }
}
