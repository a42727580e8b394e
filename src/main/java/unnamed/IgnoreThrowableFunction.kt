package unnamed

// Accepts a Throwable and ignores it.
object IgnoreThrowableFunction : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        // Any value that is not a Throwable, including null, makes this cast throw.
        val throwable = value as Throwable
    }
}
