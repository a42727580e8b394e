/*
 * Stateless; an empty string gives only the line break, and the input is not trimmed first.
 */
package unnamed

/**
 * Ends a string with a line break, so mapped sanction lines can be joined one under another.
 */
object AppendNewlineFunction : (String) -> String {
    override fun invoke(line: String): String = line + "\n"
}
