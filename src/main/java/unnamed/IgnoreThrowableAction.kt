package unnamed

// Error handler that discards the throwable.
val IgnoreThrowableAction: (Throwable) -> Unit = { }
