/*
 * Singleton callback that accepts a possibly null Throwable and ignores it.
 */
package unnamed

object NoOpThrowableHandler : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        // no-op
    }
}
