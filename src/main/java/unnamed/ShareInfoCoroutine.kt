/*
 * Passes a source and property, plus the stored context, session and badge type, to
 * EntitlementManager.requestFeatureAccess and returns its result.
 */
package unnamed

import android.content.Context

class ShareInfoCoroutine(
    val context: Context,
    val accessInfo: UserAccountSession,
    val type: BadgeType,
    val variant: Int
) {
    suspend fun invoke(
        source: String,
        property: String
    ): Any? {
        return EntitlementManager.requestFeatureAccess(context, accessInfo, source, property, type)
    }
}
