package app.monitor.serializers

import com.calreren.sdk.monitor.JGOVariableValueType
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.internal.StringDescriptor
import kotlinx.serialization.withName

/**
 * A serializer which converts a comma-delimited string of variable declarations of the following
 * format:
 * ```
 * variable1:type,variable2:type,variable3
 * ```
 * Into a list of `Pair<String, JGOVariableValueType>`. Declarations without a type default to
 * `JGOVariableValueType.OBJECT`.
 */
internal object StartupVariablesSerializer : KSerializer<ReadOnlyList2> {
    /**
     * The descriptor is built from the imported helpers and is named "JGOStartupVariables".
     */
    override val descriptor: SerialDescriptor = StringDescriptor.withName("JGOStartupVariables")

    override fun deserialize(decoder: Decoder): ReadOnlyList2 {
        // Only trailing empty entries are dropped, so "a,,b" yields an entry with an empty name. A
        // blank input yields an empty list rather than one entry with an empty name.
        val list = decoder.decodeString().takeUnless { it.isBlank() }?.split(",")?.dropLastWhile { it.isEmpty() }?.map {
            val split = it.split(":").dropLastWhile { it.isEmpty() }
            val name = split[0].trim()
            val type = if (split.size > 1)
                // Only the second colon-separated part is used as the type; anything after a
                // further colon is ignored.
                JGOVariableValueType.Companion.parse(split[1])
            else JGOVariableValueType.OBJECT
            name to type
        } ?: emptyList()
        return ReadOnlyList2(list)
    }

    /**
     * Encoding is not implemented, so this serializer only supports reading.
     */
    override fun serialize(encoder: Encoder, obj: ReadOnlyList2) {
        TODO()
    }
}
