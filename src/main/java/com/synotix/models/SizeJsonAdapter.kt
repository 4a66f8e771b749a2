/*
 * Converts Size objects to and from JSON with Moshi, using delegate adapters for nullable strings
 * and nullable Ints. fromJson clears a mask bit for each key it reads. It then builds the object
 * directly when all five keys were present, or otherwise through a cached defaults constructor
 * that receives the mask. toJson writes all five keys in a fixed order.
 */
package com.synotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class SizeJsonAdapter(moshi: Moshi) : JsonAdapter<Size>() {
    /**
     * Each name's position here is its case number and mask bit in fromJson, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("external_id",
        "itemSize_id", "name", "short_name", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "externalId")

    /**
     * The boxed Integer type lets a JSON null be read as null instead of failing as a primitive
     * int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "itemSizeId")

    @Volatile
    private var constructorRef: Constructor<Size>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Size").append(')')
    }

    override fun fromJson(reader: JsonReader): Size {
        var externalId: String? = null
        var itemSizeId: Int? = null
        var name: String? = null
        var shortName: String? = null
        var description: String? = null

        reader.beginObject()
        // Every bit starts set, and a key clears its bit even when its value is null. For example,
        // reading only name and description gives 0xffffffeb, leaving bits 0, 1 and 3 for
        // defaults. 0xffffffe0 means all five keys were read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    itemSizeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 5 fields were present: no defaults needed
        if (mask == 0xffffffe0.toInt()) {
            return Size(externalId, itemSizeId, name, shortName, description)
        } else {
            // The parameter types must mirror Size's constructor: Integer stays boxed, followed by
            // the int mask and the marker. The lookup happens once and is then reused.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Size::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                externalId, itemSizeId, name, shortName, description, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Size?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("itemSize_id")
        nullableIntAdapter.toJson(writer, value_.itemSizeId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
