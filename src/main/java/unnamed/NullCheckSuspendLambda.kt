/*
 * Suspending predicate that is true for any non-null value and never actually suspends.
 */
package unnamed

class NullCheckSuspendLambda : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}
