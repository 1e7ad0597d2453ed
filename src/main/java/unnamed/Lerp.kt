// Lerp: the Profile page (ProfileComponents.ProfileScreen fed from the account, the promotion and the settings entries) and the profile message hand-over.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer

object Lerp {
    @JvmStatic
    @Composable
    fun promoScreen(owner: Owner, avatars: AvatarLoader, promo: PromoState, onInstall: (Any?) -> Unit, onDismissPromotion: (Any?) -> Unit, onEntry: (Any?) -> Unit) {
        val info = avatars.toUserInfo()
        ProfileComponents.ProfileScreen(
            info?.displayName ?: info?.username ?: "",
            { onEntry(SettingsEntry.Account) },
            { onEntry(SettingsEntry.About) },
            { onEntry(SettingsEntry.Theme) },
            { onEntry(SettingsEntry.Membership) },
            promo.premium,
            avatars.getAvatar(),
            promo.premium,
            { onEntry(SettingsEntry.Labs) },
            info?.accountNumber ?: "",
            null,
            null,
            {},
            {},
            ProfileCounts2(promo.configCount, null, null),
            { onEntry(SettingsEntry.Configurations) },
            { onEntry(SettingsEntry.Shares) },
            { onEntry(SettingsEntry.ImportCode) },
            { onEntry(SettingsEntry.UploadDiagnostics) },
            promo.visible,
            promo.premium,
            promo.available,
            { onEntry(SettingsEntry.Samples) },
            "",
            { onEntry(SettingsEntry.Stamps) },
            owner.warning,
            promo.promotion,
            onInstall,
            onDismissPromotion,
            currentComposer,
            0,
            0,
        )
    }

    /** Hands the profile owner's pending message to the main message state, then clears it. */
    @JvmStatic
    @Composable
    fun renderBanner(owner: Owner, onMessage: (Any?) -> Unit) {
        val message = owner.pendingMessage.value ?: return
        LaunchedEffect(message) {
            onMessage(message)
            owner.pendingMessage.value = null
        }
    }
}
