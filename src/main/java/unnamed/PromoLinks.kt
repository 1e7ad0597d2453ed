// The promo card's link click (ProfileInstallOp): veltabex:// links go through the ActionDispatcher4 router to the page they name, http(s) links open the browser.
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.util.Locale

object PromoLinks {
    @JvmStatic
    fun handleLinkClick(
        context: Context,
        basicMode: Boolean,
        boardController: BoardController,
        syncWorker: SyncWorker,
        mediaPicker: MediaPickerState,
        mapViewModel: MapDetailViewModel,
        controller: Controller,
        membershipFlag: MutableState<Any?>,
        glassStyleState: MutableState<Any?>,
        dispatcher: Dispatcher2,
        selectedPhoto: MutableState<Any?>,
        messageState: MutableState<Any?>,
        promo: PromoInfo,
        mode: ProfileMode,
    ) {
        if ((promo.actionType ?: "").trim().equals("none", ignoreCase = true)) return
        val target = (promo.actionTarget ?: "").trim()
        val fallbackUrl = (promo.fallbackUrl ?: "").trim()
        val link = if (target.isEmpty()) fallbackUrl else target
        when (schemeOf(link)) {
            "veltabex" -> {
                val handlers = DeepLinkHandlers(
                    { style: Any? ->
                        SelectionHandler(mapViewModel, 1).invoke(StreetPanorama.valueOf((style as MapWatermarkStyle).name))
                        boardController.moveTo(ProfileMode.MapWatermark, mode)
                    },
                    { feature: Any? ->
                        glassStyleState.value = GlassStyle.valueOf((feature as GlassFeature).name)
                        boardController.moveTo(ProfileMode.LiquidMerge, mode)
                    },
                    { label: Any? -> messageState.value = label },
                    { boardController.select(ProfileMode.Labs) },
                    { mediaPicker.startPhotoPicker() },
                    {
                        syncWorker.prepare()
                        boardController.moveTo(ProfileMode.Configurations, mode)
                    },
                    {
                        syncWorker.sync()
                        boardController.moveTo(ProfileMode.Configurations, mode)
                    },
                    {
                        membershipFlag.value = true
                        boardController.moveTo(ProfileMode.Account, mode)
                    },
                    {
                        if (!syncWorker.readOnly) {
                            syncWorker.tab.value = SettingsTab.Configurations
                            syncWorker.revision.intValue = syncWorker.revision.intValue + 1
                        }
                        boardController.moveTo(ProfileMode.Configurations, mode)
                    },
                )
                ActionDispatcher4(handlers, basicMode, context, 6).invoke(link)
            }
            "http", "https" -> openBrowser(context, link)
            // Other schemes are never launched; an http(s) fallback url is opened instead.
            else -> if (schemeOf(fallbackUrl) in setOf("http", "https")) openBrowser(context, fallbackUrl)
        }
    }

    private fun schemeOf(link: String): String? =
        if (link.isEmpty()) null else Uri.parse(link).scheme?.lowercase(Locale.ROOT)

    private fun openBrowser(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "未安装支持该链接的应用", Toast.LENGTH_SHORT).show()
        }
    }
}
