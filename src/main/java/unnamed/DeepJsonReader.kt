/*
 * Chooses how to read the next JSON element from the peeked token, reading objects inside the
 * deep-recursion scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

private class DeepJsonReader(val reader: JsonTreeReader) {
    // Branches on the lexer's numeric token codes.
    suspend fun DeepRecursiveScope<Unit, JsonElement>.readElement(): JsonElement {
        // Peeking leaves the token unconsumed; any unmatched code ends in lexer.fail, which
        // throws.
        return when (reader.lexer.peekNextToken().toInt()) {
            6 -> with(reader) { readObject() }
            0 -> reader.b(false)
            1 -> reader.b(true)
            8 -> reader.a()
            else -> reader.lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
