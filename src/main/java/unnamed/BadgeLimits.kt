// BadgeLimits: free uses of a glass feature for non-members (3 a day, or 3 in total for lifetime types).
package unnamed

val BadgeType.freeLimit: Int
    get() = 3
