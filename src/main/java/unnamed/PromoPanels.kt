// The home page (ProfileMode.Empty) that MainScreenContent draws: the header with the avatar, then the first commit's home content,
// ComposableScreenContent (the promotion banner, PromoBanner's, and as the theme's layout says its pager, the template row of
// ComposeLambda2 kind 2 beside the feature grid of WatermarkPickerContent 1, for 瀑布流, or its list panel of the same entries). The
// body of showPromoCard is in no file: it gives the content the quotas of the workspace badges and carries its states to PanelActions.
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
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object PromoPanels {
    @Suppress("UNCHECKED_CAST")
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
        val cache = badges as WorkspaceBadgeCache?
        // The glass quotas (融合玻璃, 流体玻璃, 浮光玻璃, 音乐封面) and the map kinds' trial, as the template row and the grid label them.
        val quotas = listOf(BadgeType.Merge, BadgeType.Column, BadgeType.Menu, BadgeType.Music).map { quota(cache?.badgeFor(it)) }
        val mapQuota = if (quotas.contains("不限次")) "不限次" else "试用 3 次"
        val header = remember { ShareDelegate() }
        val pager = remember { PagerHolder() }
        val displayMode = remember(waterfall) { mutableStateOf<Any?>(if (waterfall) DisplayMode.Pager else DisplayMode.List) }
        val photoPick = remember { mutableStateOf<Any?>(false) }
        val photoSecond = remember { mutableStateOf<Any?>(false) }
        val panel = remember { mutableStateOf<Any?>(null) }
        val style = remember { mutableStateOf<Any?>(null) }
        val blocking = remember { mutableStateOf<Any?>({ false }) }
        val panelState = remember { mutableStateOf<Any?>(PanelState()) }
        // A map template opens the map page with its kind chosen on the page's start route (in basic mode the restricted page's notice); a footprint template the footprint pick.
        val onTemplate: Function1<Any?, Any?> = { template: Any? ->
            val kind = when (template as Template) {
                Template.Magazine -> StreetPanorama.MAGAZINE
                Template.Single -> StreetPanorama.SINGLE
                Template.Chapter -> StreetPanorama.CHAPTER
                else -> null
            }
            if (kind == null) {
                actions.onOpenFootprints.invoke()
            } else if (state.premium && ProfileTabPolicy.isRestricted(ProfileMode.MapWatermark)) {
                actions.onShowOverlay.invoke(ProfileTabPolicy.titleFor(ProfileMode.MapWatermark))
            } else {
                actions.onSelectMapEffect.invoke(kind, false)
                actions.onOpenMapWatermark.invoke()
            }
        }
        // The list panel's entries are the pager's, in its order: the template row's, then the grid's.
        val templateLabels = RenderContinuation(mapQuota, mapQuota, mapQuota, "免费", 14)
        val templatePick = RenderContinuation(onTemplate, header, panel, style)
        val providers = Template.values().map { PickerOptionItem(OptionKind.Photo, it.label, templateLabels.invoke(it) as String?, { templatePick.invoke(it) }) } + listOf(
            PickerOptionItem(OptionKind.Photo, "照片水印", "照片 · Live", PhotoWatermarkAction(header, photoPick, photoSecond, 0)),
            PickerOptionItem(OptionKind.Merge, "融合玻璃", quotas[0], OptionSelectAction(header, panel, style, 0)),
            PickerOptionItem(OptionKind.Motion, "动感实况", "免费", OptionSelectAction(header, panel, style, 3)),
            PickerOptionItem(OptionKind.Column, "流体玻璃", quotas[1], OptionSelectAction(header, panel, style, 8)),
            PickerOptionItem(OptionKind.Menu, "浮光玻璃", quotas[2], OptionSelectAction(header, panel, style, 10)),
            PickerOptionItem(OptionKind.Music, "音乐封面", quotas[3], OptionSelectAction(header, panel, style, 11)),
            PickerOptionItem(OptionKind.Video, "视频水印", "原分辨率", actions.onOpenVideo),
        )
        LaunchedEffect(photoPick.value) {
            if (photoPick.value == true) {
                photoPick.value = false
                actions.onOpenPhoto.invoke()
            }
        }
        LaunchedEffect(style.value) {
            val chosen = style.value as GlassStyle? ?: return@LaunchedEffect
            style.value = null
            actions.onSelectGlassStyle.invoke(chosen)
            actions.onOpenLiquidMerge.invoke()
        }
        Column(
            Modifier.fillMaxSize().background(Color(colors.primary.toULong())).then(if (waterfall) Modifier else Modifier.verticalScroll(rememberScrollState())).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val avatar = state.avatar
                if (avatar != null) {
                    Image(avatar.asImageBitmap(), null, Modifier.size(40.dp).clickable { state.onAvatarClick.invoke() })
                }
                BasicText(state.profile?.let { it.displayName.ifEmpty { it.username } } ?: "登录 / 注册", Modifier.clickable { actions.onOpenProfile.invoke() }, text)
            }
            // 液态签名 stays a written entry: neither the first commit's home (its grid, its template row) nor another route opens that style.
            BasicText(GlassStyle.Signature.label, Modifier.fillMaxWidth().clickable(enabled = state.importReady) { actions.onSelectGlassStyle.invoke(GlassStyle.Signature); actions.onOpenLiquidMerge.invoke() }.padding(12.dp), text)
            val banner = promo?.takeIf { it.placement == "home" || it.placement == "both" }
            CompositionLocalProvider((SettingsScreens.cornerLarge as ProvidableCompositionLocal<Any?>) provides ScreenMetrics(LocalConfiguration.current.screenWidthDp - 32f)) {
                ComposableScreenContent(
                    banner, null, providers, state.importReady, actions.onOpenEditor, actions.onClearSelectedPhoto, pager, displayMode as MutableState<*>,
                    onPromoAction, onPromoDismiss, onTemplate, state.mapKind, true, header, actions.onShowOverlay, mapQuota, mapQuota, mapQuota, "免费",
                    blocking, panel, style, photoPick, photoSecond, quotas[0], quotas[1], quotas[2], quotas[3], actions.onOpenVideo, panelState,
                ).invoke(this, currentComposer, 0)
            }
        }
    }

    /** A glass badge's quota as the home labels it: 不限次 for a member, else what is left (today's, for a daily quota); blank while not loaded. */
    private fun quota(badge: LiquidMergeQuota?): String =
        if (badge == null) "" else if (badge.member) "不限次" else if (badge.lifetime) "剩余 ${badge.remaining} 次" else "今日剩余 ${badge.remaining} 次"
}
