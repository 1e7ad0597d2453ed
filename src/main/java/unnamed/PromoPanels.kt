// The home page (ProfileMode.Empty) that MainScreenContent draws: the header with the avatar, the promotion card and the creation entries wired to PanelActions.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

object PromoPanels {
    @JvmStatic
    @Composable
    fun showPromoCard(
        state: HomeScreenState,
        badges: Any?,
        actions: PanelActions,
        promo: PromoInfo?,
        onPromoAction: Function1<Any?, Any?>,
        onPromoDismiss: Function1<Any?, Any?>,
    ) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val avatar = state.avatar
                if (avatar != null) {
                    Image(avatar.asImageBitmap(), null, Modifier.size(40.dp).clickable { state.onAvatarClick.invoke() })
                }
                BasicText(state.profile?.displayName ?: state.profile?.username ?: "", Modifier.clickable { actions.onOpenProfile.invoke() })
            }
            if (promo != null) {
                Column(Modifier.fillMaxWidth().clickable { onPromoAction.invoke(promo) }.padding(12.dp)) {
                    if (promo.badge != null) BasicText(promo.badge)
                    BasicText(promo.title ?: "")
                    if (promo.subtitle != null) BasicText(promo.subtitle)
                    if (promo.actionLabel != null) BasicText(promo.actionLabel)
                    if (promo.dismissible) BasicText("×", Modifier.clickable { onPromoDismiss.invoke(promo) })
                }
            }
            entry("照片水印", "照片 · Live", state.importReady) { actions.onOpenPhoto.invoke() }
            entry("视频水印", "原分辨率", state.importReady) { actions.onOpenVideo.invoke() }
            for (style in GlassStyle.values()) {
                entry(style.label, null, state.importReady) { actions.onSelectGlassStyle.invoke(style); actions.onOpenLiquidMerge.invoke() }
            }
            entry("地图水印", null, true) {
                if (state.premium && ProfileTabPolicy.isRestricted(ProfileMode.MapWatermark)) actions.onShowOverlay.invoke(ProfileTabPolicy.titleFor(ProfileMode.MapWatermark)) else actions.onOpenMapWatermark.invoke()
            }
            entry("足迹地图", null, true) { actions.onOpenFootprints.invoke() }
            entry("从文件导入原图", state.selectedPhoto, state.importReady) { actions.onOpenOriginal.invoke() }
        }
    }

    @Composable
    private fun entry(title: String, subtitle: String?, enabled: Boolean, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(12.dp)) {
            BasicText(title)
            if (subtitle != null) BasicText(subtitle)
        }
    }
}
