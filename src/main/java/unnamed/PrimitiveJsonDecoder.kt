/*
 * Decodes a lone JSON primitive. init pushes the single tag "primitive", so tag lookups during
 * decoding get back the stored value.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class PrimitiveJsonDecoder(
    json: Json,
    val primitiveValue: JsonPrimitive
) : s_2(json, primitiveValue) {

    init {
        pushTag("primitive")
    }

    override fun b(tag: String): JsonElement {
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return primitiveValue
    }

    /**
     * Always 0, since the primitive is the only element.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return 0
    }

    override fun e(): JsonElement {
        return primitiveValue
    }
}
