// Adapter: the throws of failed index/require checks that the decompiled code calls directly.
package unnamed

object ErrorHelpers {
    @JvmStatic fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwRequirementFailed(message: String): Nothing = throw IllegalArgumentException(message)
}
