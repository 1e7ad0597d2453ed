// PageStore: the music page's store (the glass page's music style), written from its callers: the song and LRC pickers'
// callback (ImageUriHandler 0 and 1 → audioImportCoroutine, WordFileLoader) and the lyrics panel (LyricsPanelContent);
// the track is read by MusicImportCoroutine through the music repository (LiveWidgetStore) and applied to the page's settings.
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PageStore(
    context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val filePicker: FilePickerState,
    private val page: MediaPickerSession,
    private val settings: MutableState<Any?>,
) {
    @JvmField var generation = 0L
    @JvmField var requestId = 0L
    val mutex = Mutex()
    val uiState = MusicPageState()
    val audioRepository = LiveWidgetStore(context.applicationContext, 0)
    var loadedTrack: MusicTrack? = null
    var lastExportItem: ExportItem? = null
    var lastPreview: LiquidMergeSettings? = null
    private var player: MediaPlayerResource? = null
    /** The lyrics pick's message (DispatchFunction9 4), cleared when a new pick starts. */
    @JvmField val errorMessage = mutableStateOf<String?>(null)

    /** How many lyric lines the cover shows. */
    fun lineCapacity(): Int = 24

    /** A change of the page's settings, applied to the current ones. */
    fun submit(change: (Any?) -> Any?) {
        settings.value = change(currentSettings())
    }

    /** The page's photo the music goes with (the first picked one), if any. */
    fun currentPage(): ExportItem? = page.state.items.firstOrNull() as ExportItem?

    fun currentSettings(): LiquidMergeSettings = settings.value as LiquidMergeSettings

    /** A result belongs to the page as it is when the same photo and settings are still shown. */
    fun matchesSelection(item: ExportItem?, preview: LiquidMergeSettings): Boolean = currentPage() === item && currentSettings() == preview

    /** The imported track becomes the cover's song: its title (or file name), artist and own lyrics. */
    fun postUpdate(update: () -> MusicTrack) {
        val track = update()
        val current = currentSettings()
        settings.value = withMusic(current, current.musicLyrics, current.musicLyricStarts, LyricsParser.truncateText(24, track.title.ifBlank { track.name }), LyricsParser.truncateText(24, track.artist), 0L)
        if (track.lyrics.isNotBlank()) openLrc(track.lyrics)
    }

    /** LRC (or plain) lyrics text: its lines from the song's start point become the cover's lyrics. */
    fun openLrc(text: String) {
        val result = if (LyricsParser.hasTimedLine(text)) LyricsParser.parseLrc(text) else LyricsParser.parsePlainLines(text)
        val current = currentSettings()
        val alignment = align(result, current.musicAudioStartMs)
        settings.value = withMusic(current, alignment.lyrics, alignment.starts, current.musicTitle, current.musicArtist, current.musicAudioStartMs)
    }

    /** Typed lyrics replace what a running song or LRC read would bring: its result no longer applies. */
    fun commit(item: ExportItem?, preview: LiquidMergeSettings?) {
        generation += 1L
        lastExportItem = item
        lastPreview = preview
    }

    fun pasteLyrics() {
        val clipboard = audioRepository.context.getSystemService(ClipboardManager::class.java)
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(audioRepository.context)?.toString()
        if (!text.isNullOrBlank()) openLrc(text)
    }

    /** The song's start point moved: the lyrics are aligned again to the lines from there. */
    fun setStart(startMs: Long) {
        val current = currentSettings()
        val lyrics = uiState.currentTrack?.lyrics?.takeIf { it.isNotBlank() }
        val alignment = if (lyrics != null) align(if (LyricsParser.hasTimedLine(lyrics)) LyricsParser.parseLrc(lyrics) else LyricsParser.parsePlainLines(lyrics), startMs) else MusicLyricAlignment(current.musicLyrics, current.musicLyricStarts)
        settings.value = withMusic(current, alignment.lyrics, alignment.starts, current.musicTitle, current.musicArtist, startMs)
    }

    /** The song's texts as the field editor (SongInfoEditorContent) committed them; a title or artist left blank shows the track's own. */
    fun applyEdit(edited: LiquidMergeSettings) {
        val track = uiState.currentTrack
        settings.value = withMusic(edited, edited.musicLyrics, edited.musicLyricStarts, LyricsParser.truncateText(24, edited.musicTitle.ifBlank { track?.title?.ifBlank { track.name } ?: "" }),
            LyricsParser.truncateText(24, edited.musicArtist.ifBlank { track?.artist ?: "" }), edited.musicAudioStartMs)
    }

    fun setSongInfo(title: String, artist: String, lyrics: String) {
        val current = currentSettings()
        val clipped = LyricClipper.clip(24, lyrics)
        val starts = if (clipped == current.musicLyrics) current.musicLyricStarts else emptyList<Long>()
        settings.value = withMusic(current, clipped, starts, LyricsParser.truncateText(24, title), LyricsParser.truncateText(24, artist), current.musicAudioStartMs)
    }

    /** The preview player plays the track from [positionMs] (MusicPreviewPlayback), from a copy of the stored audio. */
    fun play(track: MusicTrack, positionMs: Long, startPlaying: Boolean, looping: Boolean) {
        scope.launch {
            val resource = player?.takeIf { it.resource.holder.revisionKey == track.revisionKey } ?: try {
                withContext(Dispatchers.IO) { openPlayer(track) }
            } catch (e: Exception) {
                Logger2.rethrowIfCancellation(e)
                Logger2.logError("music preview playback failed", e)
                return@launch
            } ?: return@launch
            if (player !== resource) player?.close()
            player = resource
            resource.player.isLooping = looping
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, MusicPreviewPlayback(resource, startPlaying, positionMs, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    private fun openPlayer(track: MusicTrack): MediaPlayerResource? {
        val context = audioRepository.context
        val copy = FileLocks.callLocked(File(File(context.filesDir, "liquid_merge"), "music_audio"), StateTask({ }, context, track.revisionKey)) as CloseableResource? ?: return null
        val player = android.media.MediaPlayer()
        try {
            player.setDataSource(copy.holder.audioFile.absolutePath)
            player.prepare()
        } catch (e: Exception) {
            player.release()
            copy.close()
            throw e
        }
        return MediaPlayerResource(player, copy)
    }

    fun releaseCurrent() {
        player?.close()
        player = null
    }

    /** 移除配乐: the stored audio, its metadata and lyrics go; the cover keeps its texts. */
    fun removeMusic() {
        generation += 1L
        releaseCurrent()
        uiState.trackState.value = null
        uiState.setLoading(false)
        val context = audioRepository.context
        scope.launch(Dispatchers.IO) { FileLocks.runLocked(File(File(context.filesDir, "liquid_merge"), "music_audio"), ActionTask(context, 2)) }
    }

    private fun align(result: LyricsResult, startMs: Long): MusicLyricAlignment {
        val lines = (result.lines as List<LyricsLine>).filter { !result.timed || it.timeMs >= startMs }
            .map { it to LyricsParser.truncateText(20, it.text.replace('/', ' ').replace('\uff0f', ' ')) }
            .filter { it.second.isNotEmpty() }.take(24)
        return MusicLyricAlignment(lines.joinToString(" / ") { it.second }, if (result.timed) lines.map { it.first.timeMs - startMs } else emptyList<Long>())
    }

    private fun withMusic(s: LiquidMergeSettings, lyrics: String, starts: List<*>, title: String, artist: String, startMs: Long): LiquidMergeSettings =
        LiquidMergeSettings.copy(s, null, null, null, null, null, null, null, null, false, null, lyrics, null, null, startMs, starts, title, artist, null, null,
            null, false, 0f, null, null, false, 0f, 0f, null, false, null, false, null, false, false, (1024 or 8192 or 16384 or 32768 or 65536).inv(), 3)
}

/** The music page's track and loading states (PageStore.uiState). */
class MusicPageState {
    @JvmField val trackState = mutableStateOf<MusicTrack?>(null)
    @JvmField val previewState = mutableStateOf<Any?>(null)
    @JvmField val loading = mutableStateOf(false)
    /** The lyrics being edited (ComposeHelpersKt.EditorOverlays' lyrics editor) and whether the preview plays. */
    @JvmField val pendingEdit = mutableStateOf<Any?>(null)
    @JvmField val playing = mutableStateOf(false)

    val currentTrack: MusicTrack? get() = trackState.value

    fun isPlaying(): Boolean = playing.value

    fun setLoading(value: Boolean) {
        loading.value = value
    }
}

/** The song import (MusicImportCoroutine kind 0): the picked file staged, checked and stored as the music track. */
@Suppress("UNCHECKED_CAST")
suspend fun LiveWidgetStore.importAudio(uri: Uri): MusicTrack =
    withContext(Dispatchers.IO, MusicImportCoroutine(this, uri, null, 0) as suspend CoroutineScope.() -> Any?) as MusicTrack

/** The lyrics file's text (MusicImportCoroutine kind 1). */
@Suppress("UNCHECKED_CAST")
suspend fun LiveWidgetStore.importCover(uri: Uri): String =
    withContext(Dispatchers.IO, MusicImportCoroutine(this, uri, null, 1) as suspend CoroutineScope.() -> Any?) as String? ?: throw IllegalStateException()
