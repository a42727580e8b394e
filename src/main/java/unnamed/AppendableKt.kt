package unnamed

import java.io.IOException

/**
 * Appends all arguments to the given [Appendable].
 */
@Throws(IOException::class)
public fun <T : Appendable> T.append(vararg value: CharSequence?): T {
    // A null item reaches Appendable.append(CharSequence?), which appends the four characters
    // "null" rather than skipping it.
    for (item in value) {
        append(item)
    }
    // Returns the receiver as T so calls can chain.
    return this
}

/**
 * Appends string representation of the specified [element] to this [Appendable] using optional [transform] function
 * to produce char sequence representation of [element].
 *
 * @param element element to be appended
 * @param transform function that receives `element` and returns its char sequence representation
 */
@Throws(IOException::class)
public fun <T : Any?> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A non-null transform wins even when the element is already a CharSequence or Char.
    when {
        transform != null -> append(transform(element))
        // A null element also matches here and is appended as "null".
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}


/**
 * Appends a subsequence of given [value] to this [Appendable] and returns this [Appendable].
 *
 * @param startIndex the inclusive start index of a subsequence of [value] to append.
 * @param endIndex the exclusive end index of a subsequence of [value] to append.
 */
@SinceKotlin("1.4")
@Throws(IOException::class)
@Suppress("UNCHECKED_CAST")
public fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T = append(value, startIndex, endIndex) as T
