// The home page (ProfileMode.Empty) that MainScreenContent draws: the header with the avatar, the promotion card (PromoBanner's) and the creation entries wired to PanelActions.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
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
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val text = TextStyle(color = Color(colors.ripple.toULong()))
        val waterfall = ImageSizes.getLayoutMode(LocalContext.current) == LayoutMode.Waterfall
        val entries = ArrayList<Entry>()
        entries.add(Entry("照片水印", "照片 · Live", state.importReady) { actions.onOpenPhoto.invoke() })
        entries.add(Entry("视频水印", "原分辨率", state.importReady) { actions.onOpenVideo.invoke() })
        for (style in GlassStyle.values()) {
            entries.add(Entry(style.label, null, state.importReady) { actions.onSelectGlassStyle.invoke(style); actions.onOpenLiquidMerge.invoke() })
        }
        entries.add(Entry("地图水印", null, true) {
            if (state.premium && ProfileTabPolicy.isRestricted(ProfileMode.MapWatermark)) actions.onShowOverlay.invoke(ProfileTabPolicy.titleFor(ProfileMode.MapWatermark)) else actions.onOpenMapWatermark.invoke()
        })
        entries.add(Entry("足迹地图", null, true) { actions.onOpenFootprints.invoke() })
        entries.add(Entry("从文件导入原图", state.selectedPhoto, state.importReady) { actions.onOpenOriginal.invoke() })
        Column(
            Modifier.fillMaxSize().background(Color(colors.primary.toULong())).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val avatar = state.avatar
                if (avatar != null) {
                    Image(avatar.asImageBitmap(), null, Modifier.size(40.dp).clickable { state.onAvatarClick.invoke() })
                }
                BasicText(state.profile?.let { it.displayName.ifEmpty { it.username } } ?: "登录 / 注册", Modifier.clickable { actions.onOpenProfile.invoke() }, text)
            }
            if (promo != null && (promo.placement == "home" || promo.placement == "both")) {
                PromoBanner.promoCard(promo, false, onPromoAction, onPromoDismiss, null, text)
            }
            // The home layout (主页风格): a list, or the waterfall's two columns of cards.
            if (waterfall) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (column in 0..1) {
                        Column(Modifier.weight(1.0f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            entries.filterIndexed { index, _ -> index % 2 == column }.forEach { entry(it, text, Modifier.background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp))) }
                        }
                    }
                }
            } else {
                entries.forEach { entry(it, text, Modifier) }
            }
        }
    }

    private class Entry(val title: String, val subtitle: String?, val enabled: Boolean, val onClick: () -> Unit)

    @Composable
    private fun entry(entry: Entry, text: TextStyle, card: Modifier) {
        Column(Modifier.fillMaxWidth().then(card).clickable(enabled = entry.enabled, onClick = entry.onClick).padding(12.dp)) {
            BasicText(entry.title, style = text)
            if (entry.subtitle != null) BasicText(entry.subtitle, style = text)
        }
    }
}
