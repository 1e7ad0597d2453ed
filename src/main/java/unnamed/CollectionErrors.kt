// Adapter: the throws of kotlin collection functions (first{} with no match) that the decompiled code calls directly.
package unnamed

object CollectionErrors {
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
