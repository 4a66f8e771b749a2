/*
 * Converts the DisplayOptions configuration object to and from a JSON object with twelve
 * snake_case keys, reading with Moshi's JsonReader and writing with its JsonWriter. fromJson
 * stores each value it meets in a local and clears one bit of an int mask per recognised key. It
 * then uses the plain constructor when every key was seen, or a defaults constructor found by
 * reflection otherwise. The three field adapters are fetched once from the Moshi instance at
 * construction and serve both directions. The reflected constructor is cached in a volatile field
 * after the first partial object. toJson needs a non-null value and names all twelve keys in a
 * fixed order.
 */
package com.synotix.app.configuration.model

import com.synotix.app.configuration.model.ConfigThemeApiResponse.DataApiResponse.DisplayOptions
import com.synotix.app.configuration.model.ConfigThemeApiResponse.DataApiResponse.MenuDisclaimer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigThemeApiResponse_DataApiResponse_DisplayOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisplayOptions>() {
    /**
     * Key order here fixes the index selectName returns, so it must match the when branches and
     * the bit each branch clears: index n clears bit 1 shl n, so "hide_utensils" at index 8 clears
     * 256.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "menu_items_layout", "modifier_display_style", "slides_layout",
        "display_manage_payments", "display_partial_payments", "display_scan_to_pay",
        "display_scan_for_loyalty", "hide_store_address", "hide_utensils", "menu_disclaimer",
        "collapsable_modifiers", "display_instore_tips"
    )

    /**
     * One adapter instance serves all three string properties; the name passed is only the first
     * of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "menuItemsLayout")

    /**
     * Looked up by the boxed Boolean class to match the nullable Boolean? properties; this one
     * instance serves all eight of them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayManagePayments")

    private val nullableMenuDisclaimerAdapter: JsonAdapter<MenuDisclaimer?> =
        moshi.adapter(MenuDisclaimer::class.java, emptySet(), "menuDisclaimer")

    /**
     * Caches the defaults constructor found by reflection and stays null until fromJson first sees
     * an object missing a key; volatile so other threads see the stored reference, and concurrent
     * first calls may each do the lookup and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<DisplayOptions>? = null

    /**
     * Capacity 75 is the exact length of the text built: 21 for the prefix, 53 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("ConfigThemeApiResponse.DataApiResponse.DisplayOptions").append(')')
    }

    override fun fromJson(reader: JsonReader): DisplayOptions {
        var menuItemsLayout: String? = null
        var modifierDisplayStyle: String? = null
        var slidesLayout: String? = null
        var displayManagePayments: Boolean? = null
        var displayPartialPayments: Boolean? = null
        var displayScanToPay: Boolean? = null
        var displayScanForLoyalty: Boolean? = null
        var hideStoreAddress: Boolean? = null
        var hideUtensils: Boolean? = null
        var menuDisclaimer: MenuDisclaimer? = null
        var collapsableModifiers: Boolean? = null
        var displayInstoreTips: Boolean? = null
        // Starts with all 32 bits set; only the low 12 bits map to keys, so after every key has
        // been read the mask is 0xFFFFF000.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for an unknown key without
            // consuming the name.
            when (reader.selectName(options)) {
                0 -> {
                    menuItemsLayout = nullableStringAdapter.fromJson(reader)
                    // If a key appears twice, the later value overwrites the earlier one, and
                    // clearing the bit again changes nothing.
                    mask = mask and 1.inv()
                }
                1 -> {
                    modifierDisplayStyle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    slidesLayout = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A key present with a JSON null still clears its bit, so the property gets
                    // null rather than its constructor default.
                    displayManagePayments = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    displayPartialPayments = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    displayScanToPay = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    displayScanForLoyalty = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    hideStoreAddress = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    hideUtensils = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    menuDisclaimer = nullableMenuDisclaimerAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    collapsableModifiers = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    displayInstoreTips = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                -1 -> {
                    // selectName left the name unread, so the name and then its whole value are
                    // skipped, and keys this type does not know are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example for the mask check below: if only "hide_utensils" is absent, bit 256 stays set
        // and the mask is 0xFFFFF100, so the defaults constructor runs and hideUtensils takes its
        // declared default.
        reader.endObject()
        // All fields present: call the primary constructor; otherwise use the defaults constructor with the mask
        return if (mask == 0xFFFFF000.toInt()) {
            // Every key was present, so every argument comes straight from the JSON and no
            // defaults apply.
            DisplayOptions(
                menuItemsLayout = menuItemsLayout,
                modifierDisplayStyle = modifierDisplayStyle,
                slidesLayout = slidesLayout,
                displayManagePayments = displayManagePayments,
                displayPartialPayments = displayPartialPayments,
                displayScanToPay = displayScanToPay,
                displayScanForLoyalty = displayScanForLoyalty,
                hideStoreAddress = hideStoreAddress,
                hideUtensils = hideUtensils,
                menuDisclaimer = menuDisclaimer,
                collapsableModifiers = collapsableModifiers,
                displayInstoreTips = displayInstoreTips
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // Kotlin's synthetic defaults constructor takes the twelve properties in
                // declaration order, then the int mask and a DefaultConstructorMarker. These types
                // must match exactly, or getDeclaredConstructor throws NoSuchMethodException.
                ctor = DisplayOptions::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    MenuDisclaimer::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // Mask bits that are still set tell the constructor to ignore the null passed in those
            // slots and use the defaults; the trailing null fills the marker parameter.
            ctor.newInstance(
                menuItemsLayout, modifierDisplayStyle, slidesLayout,
                displayManagePayments, displayPartialPayments, displayScanToPay,
                displayScanForLoyalty, hideStoreAddress, hideUtensils,
                menuDisclaimer, collapsableModifiers, displayInstoreTips,
                mask, null
            )
        }
    }

    /**
     * Throws for a null value rather than writing a JSON null; wrapping the adapter with
     * nullSafe() allows null.
     */
    override fun toJson(writer: JsonWriter, value_: DisplayOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_items_layout")
        // Null properties are handed to the nullable adapters, so whether a key with a null value
        // appears in the output follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.menuItemsLayout)
        writer.name("modifier_display_style")
        nullableStringAdapter.toJson(writer, value_.modifierDisplayStyle)
        writer.name("slides_layout")
        nullableStringAdapter.toJson(writer, value_.slidesLayout)
        writer.name("display_manage_payments")
        nullableBooleanAdapter.toJson(writer, value_.displayManagePayments)
        writer.name("display_partial_payments")
        nullableBooleanAdapter.toJson(writer, value_.displayPartialPayments)
        writer.name("display_scan_to_pay")
        nullableBooleanAdapter.toJson(writer, value_.displayScanToPay)
        writer.name("display_scan_for_loyalty")
        nullableBooleanAdapter.toJson(writer, value_.displayScanForLoyalty)
        writer.name("hide_store_address")
        nullableBooleanAdapter.toJson(writer, value_.hideStoreAddress)
        writer.name("hide_utensils")
        nullableBooleanAdapter.toJson(writer, value_.hideUtensils)
        writer.name("menu_disclaimer")
        nullableMenuDisclaimerAdapter.toJson(writer, value_.menuDisclaimer)
        writer.name("collapsable_modifiers")
        nullableBooleanAdapter.toJson(writer, value_.collapsableModifiers)
        writer.name("display_instore_tips")
        nullableBooleanAdapter.toJson(writer, value_.displayInstoreTips)
        writer.endObject()
    }
}
