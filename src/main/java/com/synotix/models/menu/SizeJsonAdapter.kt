/*
 * Converts Size objects to and from JSON with Moshi, using one nullable String adapter for four
 * fields and a nullable Boolean adapter for isdefault. fromJson clears a mask bit for each key it
 * reads. When all five keys appeared it calls the constructor directly; otherwise it uses a cached
 * default-argument constructor so absent properties fall back to null.
 */
package com.synotix.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Size>() {
    /**
     * Position in this table is both the branch number in fromJson and the mask bit, so both must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("footnote", "sizeid",
            "isdefault", "shortname", "sizename")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "footnote")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isdefault")

    /**
     * Filled lazily on the first object that lacks a key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Size>? = null

    /**
     * 26 is the exact length of GeneratedJsonAdapter(Size).
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Size").append(')')
        }

    override fun fromJson(reader: JsonReader): Size {
        reader.beginObject()
        var footnote: String? = null
        var sizeId: String? = null
        var isdefault: Boolean? = null
        var shortname: String? = null
        var sizename: String? = null
        // Starts with every bit set; a key read clears its bit even when its value is JSON null.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { footnote = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv()
                }
                1 -> { sizeId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv()
                }
                2 -> { isdefault = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 4.inv()
                }
                3 -> { shortname = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv()
                }
                4 -> { sizename = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so every key was present; a missing sizename
        // keeps bit 4 set, giving -16.
        if (mask0 == -32) {
            return Size(footnote, sizeId, isdefault, shortname, sizename)
        } else {
            val localConstructor: Constructor<Size>? = this.constructorRef
            val finalConstructor: Constructor<Size> = localConstructor ?:
                    Size::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java,
                            String::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER). also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters take defaults; null fills
            // the marker slot.
            return finalConstructor.newInstance(footnote, sizeId, isdefault, shortname, sizename,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Size?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in table order; a null value's key shows only if the writer serializes
        // nulls.
        writer.name("footnote")
        this.nullableStringAdapter.toJson(writer, value_.footnote)
        writer.name("sizeid")
        this.nullableStringAdapter.toJson(writer, value_.sizeId)
        writer.name("isdefault")
        this.nullableBooleanAdapter.toJson(writer, value_.isdefault)
        writer.name("shortname")
        this.nullableStringAdapter.toJson(writer, value_.shortname)
        writer.name("sizename")
        this.nullableStringAdapter.toJson(writer, value_.sizename)
        writer.endObject()
    }
}
