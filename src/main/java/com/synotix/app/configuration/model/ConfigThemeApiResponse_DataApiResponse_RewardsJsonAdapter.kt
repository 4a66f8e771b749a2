/*
 * Converts the Rewards configuration object to and from a six-key JSON object. fromJson reads
 * values into locals and clears bit 1 shl n of an int mask for the key at option index n. It then
 * uses the plain constructor when all six keys appeared, or a cached reflective defaults
 * constructor otherwise. The nested SecondaryButton value goes to the adapter Moshi supplies for
 * that type, and toJson names the keys in the same order as the options list.
 */
package com.synotix.app.configuration.model

import com.synotix.app.configuration.model.ConfigThemeApiResponse.DataApiResponse.Rewards
import com.synotix.app.configuration.model.ConfigThemeApiResponse.DataApiResponse.SecondaryButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigThemeApiResponse_DataApiResponse_RewardsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Rewards>() {
    /**
     * Indexes 0 to 5 returned by selectName follow this order and must match the branches below
     * and their mask bits 1 to 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image", "display_rewards_page", "secondary_button",
        "display_perks_section", "display_anniversary_date", "hide_lifetime_balance"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * One boxed Boolean adapter serves all four Boolean? properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayRewardsPage")

    private val nullableSecondaryButtonAdapter: JsonAdapter<SecondaryButton?> =
        moshi.adapter(SecondaryButton::class.java, emptySet(), "secondaryButton")

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Rewards>? = null

    /**
     * 68 is the exact built length: 21 for the prefix, 46 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ConfigThemeApiResponse.DataApiResponse.Rewards").append(')')
    }

    override fun fromJson(reader: JsonReader): Rewards {
        var image: String? = null
        var displayRewardsPage: Boolean? = null
        var secondaryButton: SecondaryButton? = null
        var displayPerksSection: Boolean? = null
        var displayAnniversaryDate: Boolean? = null
        var hideLifetimeBalance: Boolean? = null
        // Only the low six bits track keys, so reading all six leaves 0xFFFFFFC0, the value tested
        // below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key clears its bit even when the value is JSON null, so image is
                    // then null rather than its default.
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    displayRewardsPage = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    secondaryButton = nullableSecondaryButtonAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    displayPerksSection = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    displayAnniversaryDate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    hideLifetimeBalance = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: a body with only "image" and "display_rewards_page" clears bits 1 and 2 and
        // leaves mask 0xFFFFFFFC, so the defaults constructor runs and the other four properties
        // take their defaults.
        reader.endObject()
        // All fields present: call the primary constructor; otherwise use the defaults constructor with the mask
        return if (mask == 0xFFFFFFC0.toInt()) {
            Rewards(
                image = image, displayRewardsPage = displayRewardsPage,
                secondaryButton = secondaryButton, displayPerksSection = displayPerksSection,
                displayAnniversaryDate = displayAnniversaryDate,
                hideLifetimeBalance = hideLifetimeBalance
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // Parameter list of the synthetic defaults constructor: the six properties in
                // declaration order, the int mask, then the DefaultConstructorMarker class.
                ctor = Rewards::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType,
                    SecondaryButton::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // The trailing null fills the marker slot, and mask bits that are still set select
            // defaults for the matching arguments.
            ctor.newInstance(
                image, displayRewardsPage, secondaryButton, displayPerksSection,
                displayAnniversaryDate, hideLifetimeBalance, mask, null
            )
        }
    }

    /**
     * A null Rewards is rejected; callers that need to write null wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Rewards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named before its value goes to a nullable adapter; whether entries with null
        // values reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("display_rewards_page")
        nullableBooleanAdapter.toJson(writer, value_.displayRewardsPage)
        writer.name("secondary_button")
        nullableSecondaryButtonAdapter.toJson(writer, value_.secondaryButton)
        writer.name("display_perks_section")
        nullableBooleanAdapter.toJson(writer, value_.displayPerksSection)
        writer.name("display_anniversary_date")
        nullableBooleanAdapter.toJson(writer, value_.displayAnniversaryDate)
        writer.name("hide_lifetime_balance")
        nullableBooleanAdapter.toJson(writer, value_.hideLifetimeBalance)
        writer.endObject()
    }
}
