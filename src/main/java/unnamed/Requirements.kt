// Adapter: the failure branch of kotlin require() (inline in Kotlin), which the decompiled code calls directly.
package unnamed

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
