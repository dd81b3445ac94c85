package app.monitor.serializers

import a.a.a.C
import com.calreren.sdk.monitor.JGOVariableValueType
import f.c.a.N
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor

/**
 * A serializer which converts a comma-delimited string of variable declarations of the following
 * format:
 * ```
 * variable1:type,variable2:type,variable3
 * ```
 * Into a list of `Pair<String, JGOVariableValueType>`. Declarations without a type default to
 * `JGOVariableValueType.OBJECT`.
 */
internal object StartupVariablesSerializer : KSerializer<ReadOnlyList<Pair<String, JGOVariableValueType>>> {
    /**
     * The descriptor is built from the imported helpers and is named "JGOStartupVariables".
     */
    override val descriptor: SerialDescriptor = C.a(N.c, "JGOStartupVariables")

    override fun deserialize(decoder: Decoder): ReadOnlyList<Pair<String, JGOVariableValueType>> {
        // Only trailing empty entries are dropped, so "a,,b" yields an entry with an empty name. A
        // blank input yields an empty list rather than one entry with an empty name.
        val list = decoder.decodeString().takeUnless { it.isBlank() }?.split(",")?.dropLastWhile { it.isEmpty() }?.map {
            val split = it.split(":").dropLastWhile { it.isEmpty() }
            val name = split[0].trim()
            val type = if (split.size > 1)
                // Only the second colon-separated part is used as the type; anything after a
                // further colon is ignored.
                JGOVariableValueType.fromName(split[1])
            else JGOVariableValueType.OBJECT
            name to type
        } ?: emptyList()
        return ReadOnlyList(list)
    }

    /**
     * Encoding is not implemented, so this serializer only supports reading.
     */
    override fun serialize(encoder: Encoder, obj: ReadOnlyList<Pair<String, JGOVariableValueType>>) {
        TODO()
    }
}
