/*
 * Lets a DataStore read and write any protobuf-lite message. Reading delegates to the given parse
 * function, and writing delegates to the message's own writeTo.
 */
package com.synotix.app.core

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import java.io.InputStream
import java.io.OutputStream

/** DataStore serializer of a protobuf-lite message; unreadable data counts as corruption. */
class ProtoSerializer<T : MessageLite>(
    override val defaultValue: T,
    private val parse: (InputStream) -> T,
) : Serializer<T> {
    override suspend fun readFrom(input: InputStream): T = try {
        parse(input)
    } catch (e: InvalidProtocolBufferException) {
        // Only a protobuf parse failure becomes a CorruptionException; any other exception from
        // parse passes through unchanged.
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
}
