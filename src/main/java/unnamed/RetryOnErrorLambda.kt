package unnamed

/**
 * Returns false once attempt reaches retries, e.g. attempt 3 of retries 3; otherwise the predicate
 * judges cause.
 */
public suspend fun shouldRetry(
    cause: Throwable,
    attempt: Long,
    retries: Long,
    predicate: suspend (Throwable) -> Boolean
): Boolean {
    if (attempt >= retries) return false
    return predicate(cause)
}
