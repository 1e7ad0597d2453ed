/*
 * Saves one photo item from a source file into a destination folder. run reads its settings from
 * the FlagHolder and Selection and tries PixelFormatConverter first, returning as soon as that
 * reports success. The same inputs go to calibrateOplusBrightness instead in three cases: the
 * converter is turned off, the HDR effects are active, or it returns false.
 */
package unnamed

import android.content.Context
import java.io.File

class SaveFileTask(
    private val context: Context,
    private val item: PhotoItem,
    private val repo: MediaRepository,
    private val retries: Int,
    private val pipelineCache: ShareCallback
) {
    suspend fun run(
        source: File,
        destDir: File,
        flags: FlagHolder,
        config: Selection
    ) {
        val hdrInfo = flags.hdrInfo
        val maker = config.maker
        val wide = flags.wide
        val flipH = flags.flipH
        val custom = flags.custom
        val amap = flags.amap
        val gamMode = flags.gamMode
        val brightness = config.brightness
        val contrastCfg = config.contrastCfg
        val osMode = config.osMode
        val flags2 = flags.mode == ActionType.OplusMatchedColorConversion
        val maxRetries = retries

        // Try the converter first; fall back below when it is skipped or returns false
        val effects = hdrInfo?.effects
        // The converter is skipped when config is disabled or when HDR effects are present and
        // active. A missing hdrInfo or effects does not skip it.
        val skipConverter = !config.enabled || (effects != null && effects.active)
        if (!skipConverter) {
            val offset = hdrInfo?.offset
            // wide is part of the key only in OplusMatchedColorConversion mode; otherwise the key
            // gets null.
            val key = ProducerKey(maker, flipH, custom, amap, gamMode, offset, if (flags2) wide else null)
            val ok = PixelFormatConverter.convert(context, item, source, destDir, repo, maxRetries, key, this.pipelineCache)
            if (ok) return
        }

        calibrateOplusBrightness(
            context,
            item,
            source,
            destDir,
            repo,
            maxRetries,
            maker,
            brightness,
            flipH,
            custom,
            contrastCfg,
            amap,
            flags.mode,
            gamMode,
            true,
            hdrInfo,
            wide,
            osMode,
            this.pipelineCache
        )
    }
}
