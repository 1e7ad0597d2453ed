// Adapter: the failure branch of kotlin require() (inline in Kotlin), which the decompiled code calls directly.
package unnamed

object ArgumentChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
