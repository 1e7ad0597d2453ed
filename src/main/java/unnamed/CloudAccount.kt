// The signed-in account that a private-cloud page works for, with the local profile it uploads; equal by user and token.
package unnamed

class CloudAccount(val userId: String, val token: String, val profile: LocalConfig) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is CloudAccount && userId == other.userId && token == other.token)

    override fun hashCode(): Int = userId.hashCode() * 31 + token.hashCode()

    override fun toString(): String = "CloudAccount(userId=$userId)"
}
