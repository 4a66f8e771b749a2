/*
 * Reads and writes CategoryApi as JSON through Moshi, delegating each field to a nested adapter
 * taken from the Moshi instance at construction. fromJson walks the object's keys and records in a
 * bit mask which of the five properties appeared. It then calls the primary constructor when all
 * five appeared. Otherwise it calls the synthetic defaults constructor, so absent properties take
 * their declared defaults. toJson writes the five keys in a fixed order, each through the same
 * nested adapters.
 */
package com.synotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class CategoryApiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryApi>() {
    /**
     * The order of these keys fixes the indexes selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id",
        "name", "short_desc", "image_urls", "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryId")

    private val nullableImageUrlAdapter: JsonAdapter<ImageUrl?> =
        moshi.adapter(ImageUrl::class.java, emptySet(), "imageUrls")

    private val nullableListOfMenuItemApiAdapter: JsonAdapter<List<MenuItemApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemApi::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<CategoryApi>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CategoryApi").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryApi {
        var categoryId: String? = null
        var name: String? = null
        var shortDesc: String? = null
        var imageUrls: ImageUrl? = null
        var items: List<MenuItemApi>? = null
        // All bits start set and each key read clears its own bit (category_id 0x1 through items
        // 0x10), so a bit still set marks a property to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    shortDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    imageUrls = nullableImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    items = nullableListOfMenuItemApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was present; e.g. a missing
        // items key leaves mask0 = -16 and takes the else path.
        if (mask0 == -32) {
                return CategoryApi(
                    categoryId = categoryId,
                    name = name,
                    shortDesc = shortDesc,
                    imageUrls = imageUrls,
                    items = items,
                )
        } else {
            // Looks up the constructor that takes the five properties plus the int mask and
            // Moshi's marker, which Kotlin generates for default parameters.
            val localConstructor: Constructor<CategoryApi> = this.constructorRef ?:
                CategoryApi::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, ImageUrl::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
            // The mask tells the constructor which arguments to replace with their defaults; null
            // fills the marker slot.
            return localConstructor.newInstance(
                categoryId,
                name,
                shortDesc,
                imageUrls,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("short_desc")
        nullableStringAdapter.toJson(writer, value_.shortDesc)
        writer.name("image_urls")
        nullableImageUrlAdapter.toJson(writer, value_.imageUrls)
        writer.name("items")
        nullableListOfMenuItemApiAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
