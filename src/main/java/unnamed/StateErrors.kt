// Adapter: the throw of a failed kotlin checkNotNull()/check() that the decompiled code calls directly.
package unnamed

object StateErrors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
