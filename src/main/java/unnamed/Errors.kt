// Adapter: the throw branches of kotlin inline functions (when, first{}, check/error) that the decompiled code calls directly.
package unnamed

object Errors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalKey(prefix: String, key: Any?, suffix: String): Nothing = throw IllegalArgumentException(prefix + key + suffix)
}
