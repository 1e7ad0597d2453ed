// Fatal-throwable filter of the update check's runCatching: the throwable that must be rethrown, or null.
package unnamed

object ThrowableFilter {
    @JvmStatic
    fun toRethrow(error: Throwable): Throwable? = Logger2.unrecoverable(error)
}
