// ConfigCache: the previews of shared configurations by share code (CommunityConfigRoutine; SearchState.previewCache): the lock a
// load holds, each entry's preview, load time and configuration, and the cache's version; with CommunityPreview (a picture, its
// kind and its name), PreviewKind and CommunityPreviews.build, a configuration's preview from its icon.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.sync.Mutex

class ConfigCache {
    @JvmField val lock = Mutex()
    @JvmField val entries = HashMap<String, Entry>()
    @JvmField var version = 0

    class Entry(@JvmField val preview: CommunityPreview, @JvmField val loadedAt: Long, @JvmField val config: LogoDetail?)

    companion object {
        /** Keeps [preview] for [shareCode], loaded now, unless the cache's version moved on since [version] was read (flags: defaults, unused). */
        @JvmStatic
        fun store(cache: ConfigCache, shareCode: String, preview: CommunityPreview, version: Int, config: LogoDetail?, flags: Int) {
            if (cache.version == version) {
                cache.entries[shareCode] = Entry(preview, System.currentTimeMillis(), config)
            }
        }
    }
}

class CommunityPreview(@JvmField val bitmap: Bitmap?, @JvmField val kind: PreviewKind, @JvmField val name: String?)

enum class PreviewKind { Ready, Unavailable }

object CommunityPreviews {
    /** The configuration's preview: its icon (the large one where it has one), none when it has no icon, and its name. */
    @JvmStatic
    fun build(context: Context, config: LogoDetail): CommunityPreview {
        val icon = if (config.largeIconData == null && config.iconData == null) null else LiveWidgetStore(context, 0).importMedia(config, false)
        return CommunityPreview(icon, PreviewKind.Ready, config.name)
    }
}
