// Adapter: the throw of an exhaustive kotlin when that matched no branch.
package unnamed

object WhenErrors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}
