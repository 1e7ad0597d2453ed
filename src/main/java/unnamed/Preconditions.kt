// Adapter: the failure branch of kotlin require()/requireNotNull() (inline in Kotlin), which the decompiled code calls directly.
package unnamed

object Preconditions {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun requireNonNegative(value: Int) {
        require(value >= 0) { "value ($value) must be >= 0" }
    }
}
