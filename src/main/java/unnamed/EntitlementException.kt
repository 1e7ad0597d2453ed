// EntitlementException: a glass-template export was refused (not signed in, quota used up, or the quota service failed).
package unnamed

class EntitlementException(
    message: String,
    @JvmField val releaseController: Boolean = false,
    @JvmField val isQuotaLimitError: Boolean = false,
) : Exception(message)
