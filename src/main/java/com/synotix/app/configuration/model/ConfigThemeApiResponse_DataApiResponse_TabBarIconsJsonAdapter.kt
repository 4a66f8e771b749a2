/*
 * Converts the TabBarIcons configuration object to and from JSON; it holds five tab entries keyed
 * home, rewards, order, scan_to_pay and more. Every entry has the same nested type, so a single
 * TabBarIcon adapter reads and writes all five. fromJson tracks which keys appeared in an int mask
 * and builds through the primary constructor only when all five were seen. Otherwise it uses a
 * cached reflective defaults constructor.
 */
package com.synotix.app.configuration.model

import com.synotix.app.configuration.model.ConfigThemeApiResponse.DataApiResponse.TabBarIcons
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigThemeApiResponse_DataApiResponse_TabBarIconsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TabBarIcons>() {
    /**
     * Option index n maps to mask bit 1 shl n, so "scan_to_pay" at index 3 clears 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "home", "rewards", "order", "scan_to_pay", "more"
    )

    /**
     * Shared by all five properties; the name "home" is only the first of them.
     */
    private val nullableTabBarIconAdapter: JsonAdapter<TabBarIcons.TabBarIcon?> =
        moshi.adapter(TabBarIcons.TabBarIcon::class.java, emptySet(), "home")

    /**
     * Null until the first object missing a key needs the defaults constructor; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<TabBarIcons>? = null

    /**
     * 72 is the exact length: 21 prefix characters, 50 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("ConfigThemeApiResponse.DataApiResponse.TabBarIcons").append(')')
    }

    override fun fromJson(reader: JsonReader): TabBarIcons {
        var home: TabBarIcons.TabBarIcon? = null
        var rewards: TabBarIcons.TabBarIcon? = null
        var order: TabBarIcons.TabBarIcon? = null
        var scanToPay: TabBarIcons.TabBarIcon? = null
        var more: TabBarIcons.TabBarIcon? = null
        // The low five bits stand for the five keys, so all present leaves 0xFFFFFFE0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still counts as present, so home becomes null instead of its
                    // default.
                    home = nullableTabBarIconAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rewards = nullableTabBarIconAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    order = nullableTabBarIconAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    scanToPay = nullableTabBarIconAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    more = nullableTabBarIconAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown key: selectName left the name unread, so the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: a body without "more" keeps bit 16 set, so the mask is 0xFFFFFFF0 and the
        // defaults constructor gives more its default.
        reader.endObject()
        // All fields present: call the primary constructor; otherwise use the defaults constructor with the mask
        return if (mask == 0xFFFFFFE0.toInt()) {
            TabBarIcons(
                home = home, rewards = rewards, order = order,
                scanToPay = scanToPay, more = more
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // Five TabBarIcon parameters, then the int mask and the DefaultConstructorMarker
                // class, matching the synthetic constructor's signature.
                ctor = TabBarIcons::class.java.getDeclaredConstructor(
                    TabBarIcons.TabBarIcon::class.java, TabBarIcons.TabBarIcon::class.java,
                    TabBarIcons.TabBarIcon::class.java, TabBarIcons.TabBarIcon::class.java,
                    TabBarIcons.TabBarIcon::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // Mask bits that are still set pick defaults for those slots, and the trailing null
            // fills the marker parameter.
            ctor.newInstance(home, rewards, order, scanToPay, more, mask, null)
        }
    }

    /**
     * Only a non-null TabBarIcons can be written; nullSafe() is needed to emit a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TabBarIcons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are named in option order, and each entry is passed to the nullable adapter even
        // when it is null.
        writer.beginObject()
        writer.name("home")
        nullableTabBarIconAdapter.toJson(writer, value_.home)
        writer.name("rewards")
        nullableTabBarIconAdapter.toJson(writer, value_.rewards)
        writer.name("order")
        nullableTabBarIconAdapter.toJson(writer, value_.order)
        writer.name("scan_to_pay")
        nullableTabBarIconAdapter.toJson(writer, value_.scanToPay)
        writer.name("more")
        nullableTabBarIconAdapter.toJson(writer, value_.more)
        writer.endObject()
    }
}
