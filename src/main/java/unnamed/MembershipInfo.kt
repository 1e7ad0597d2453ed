// MembershipInfo: the membership of an account as /v1/account/map-membership (and pay-plans) report it.
package unnamed

data class MembershipInfo(
    @JvmField val active: Boolean,
    @JvmField val permanent: Boolean,
    @JvmField val expired: Boolean,
    @JvmField val expiresAt: Long,
    @JvmField val plan: String,
    @JvmField val unlimited: Boolean,
    @JvmField val needsEmailVerification: Boolean,
    @JvmField val remainingUses: Map<String, Int>,
)
