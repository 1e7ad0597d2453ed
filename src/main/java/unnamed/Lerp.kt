// Lerp: the Profile page (ProfileComponents.ProfileScreen fed from the account, the promotion and the settings entries) and the profile message hand-over.
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Lerp {
    @JvmStatic
    @Composable
    fun promoScreen(owner: Owner, avatars: AvatarLoader, promo: PromoState, onInstall: (Any?) -> Unit, onDismissPromotion: (Any?) -> Unit, onEntry: (Any?) -> Unit) {
        val info = avatars.toUserInfo()
        val context = LocalContext.current
        val profileId = info?.profileId
        val scope = rememberCoroutineScope()
        val revision = remember { mutableIntStateOf(0) }
        val cover by produceState<CachedLogoResult?>(null, profileId, revision.intValue) {
            value = withContext(Dispatchers.IO, ProfileCacheTask(context, profileId, null, 5) as suspend CoroutineScope.() -> Any?) as CachedLogoResult
        }
        // A picked image becomes the cover of this profile (a signed-out pick is kept without an id); removing deletes it (ProfileCacheTask 6).
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) scope.launch {
                withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { input -> CoverFiles.coverImageFile(context, profileId).outputStream().use { input.copyTo(it) } }
                    CoverFiles.coverDetailFile(context, profileId).delete()
                }
                revision.intValue++
            }
        }
        val uploading = DiagnosticUploads.uploading.value
        val hasLogs by produceState(false, uploading) { value = withContext(Dispatchers.IO) { FileLogger.readRecentLog() != null } }
        ProfileComponents.ProfileScreen(
            info?.let { it.displayName.ifEmpty { it.username } },
            { onEntry(SettingsEntry.Account) },
            { onEntry(SettingsEntry.About) },
            { onEntry(SettingsEntry.Theme) },
            { onEntry(SettingsEntry.Membership) },
            !promo.premium,
            avatars.getAvatar(),
            promo.premium,
            { onEntry(SettingsEntry.Labs) },
            info?.accountNumber ?: "",
            cover?.bitmap,
            cover?.file,
            { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
            { scope.launch { withContext(Dispatchers.IO, ProfileCacheTask(context, profileId, null, 6) as suspend CoroutineScope.() -> Any?); revision.intValue++ } },
            ProfileCounts2(promo.configCount, null, null),
            { onEntry(SettingsEntry.Configurations) },
            { onEntry(SettingsEntry.Shares) },
            { onEntry(SettingsEntry.ImportCode) },
            { onEntry(SettingsEntry.Samples) },
            hasLogs,
            uploading,
            promo.available,
            { onEntry(SettingsEntry.UploadDiagnostics) },
            profileId,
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
