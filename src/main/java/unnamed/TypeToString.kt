/*
 * Peels off one array layer per loop pass: int[][] gives element int and 2 dimensions, so the
 * result is "int[][]" rather than the JVM's "[[I".
 */
package unnamed

import java.lang.reflect.Type

/**
 * A class prints as its name, an array class as its element class's name followed by one "[]" per
 * dimension (for example "java.lang.String[][]"); any other type prints as its toString.
 */
internal fun Type.typeToString(): String {
    if (this !is Class<*>) return toString()
    var element: Class<*> = this
    var dimensions = 0
    while (element.isArray) {
        element = element.componentType
        dimensions++
    }
    return element.name + "[]".repeat(dimensions)
}
