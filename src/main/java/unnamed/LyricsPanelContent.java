/*
 * Builds the music and lyrics panel as Compose column content. A header and tinted section cover
 * choosing or clearing the song. When a song with a positive duration is loaded, a column adds a
 * start-point slider plus hints about the chosen range, the video length and lyric alignment. A
 * lyrics header and section follow, and a final button either imports music or finishes. The
 * slider reads its own remembered float state in seconds, seeded from the clamped startMs and
 * passed together with that start to a LaunchedEffect; its drag and release handlers receive that
 * state along with onStartChange and onStartChangeFinished.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
/**
 * Three-argument composable body; every input is captured once in the constructor and read on each
 * invoke.
 */
public final class LyricsPanelContent implements Function3 {

    /**
     * Null means no song yet, which switches the subtitle, hides the slider and turns the final
     * button into an import button.
     */
    public final MusicTrack song;

    /**
     * Song length in ms; the slider appears only when this is above zero.
     */
    public final long songDurationMs;

    /**
     * Requested start in ms, clamped into [0, songDurationMs] before use.
     */
    public final long startMs;

    /**
     * Number of lyric lines; 0 selects the generic lyrics subtitle.
     */
    public final int lyricCount;

    /**
     * Optional label appended after the line count; null appends nothing.
     */
    public final String lyricsSource;

    /**
     * While true, the slider and the final button are disabled.
     */
    public final boolean busy;

    public final Function0 onImportSong;

    public final Function0 onDone;

    public final Function0 onClearSong;

    public final AppThemeColors colors;

    public final Function1 onStartChange;

    public final Function1 onStartChangeFinished;

    /**
     * Video length in ms, shown in seconds with one decimal.
     */
    public final long videoDurationMs;

    /**
     * Checked first when choosing which lyric hint to show.
     */
    public final boolean lyricsAligned;

    public final Function0 onPasteLyrics;

    public final Function0 onImportLyrics;

    public final Function0 onEditLyrics;

    public LyricsPanelContent(MusicTrack song, long songDurationMs, long startMs, int lyricCount, String lyricsSource, boolean busy, Function0 onImportSong, Function0 onDone, Function0 onClearSong, AppThemeColors colors, Function1 onStartChange, Function1 onStartChangeFinished, long videoDurationMs, boolean lyricsAligned, Function0 onPasteLyrics, Function0 onImportLyrics, Function0 onEditLyrics) {
        this.song = song;
        this.songDurationMs = songDurationMs;
        this.startMs = startMs;
        this.lyricCount = lyricCount;
        this.lyricsSource = lyricsSource;
        this.busy = busy;
        this.onImportSong = onImportSong;
        this.onDone = onDone;
        this.onClearSong = onClearSong;
        this.colors = colors;
        this.onStartChange = onStartChange;
        this.onStartChangeFinished = onStartChangeFinished;
        this.videoDurationMs = videoDurationMs;
        this.lyricsAligned = lyricsAligned;
        this.onPasteLyrics = onPasteLyrics;
        this.onImportLyrics = onImportLyrics;
        this.onEditLyrics = onEditLyrics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope content = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        content.getClass();
        // Nothing runs when the flags mark no argument as changed and the composer allows
        // skipping.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MusicTrack song = this.song;
        // The subtitle asks for a local song when none is loaded, and for a segment once one is.
        String str = song == null ? "从本地选一首歌，替换视频原声；会读取歌曲自带的歌词" : "从歌里选一段放进视频，歌词按这一段自动对齐";
        MediaExportKt.pageHeader("配乐", str, false, composer, 6, 4);
        // The song section body is a remembered composable lambda, so it keeps a stable identity
        // across recompositions.
        MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(-222541386, true, new ComposableLambda3(song, this.busy, this.onImportSong, this.onClearSong, this.colors), composer, 54), composer, 48);
        int lyricCount = this.lyricCount;
        long songDurationMs = this.songDurationMs;
        // Both checks matter: the slider range ends at songDurationMs / 1000, and coerceIn throws
        // IllegalArgumentException if the duration is negative.
        if (song != null && songDurationMs > 0) {
            composer.startReplaceGroup(-1443464222);
            // Example: startMs -500 becomes 0; startMs 250000 with a 200000 duration becomes
            // 200000.
            long start = RangesKt.coerceIn(this.startMs, 0L, songDurationMs);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created only on first composition and seeded in seconds, so 83500 ms gives 83.5f;
            // later start changes do not reseed it here.
            if (remembered == empty) {
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(start / 1000.0f);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState startState = (MutableFloatState) remembered;
            // The effect object is rebuilt when start changes, and the LaunchedEffect is keyed on
            // start, so a new startMs restarts it with the same state object.
            boolean startChanged = composer.changed(start);
            Object effect = composer.rememberedValue();
            if (startChanged || effect == empty) {
                effect = new SyncStartEffect(start, startState, null);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(Long.valueOf(start), (Function2) effect, composer, 0);
            Modifier modifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.Companion);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Column holding the start slider and its hints.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new AlignFunction(9)), horizontalAlignment, composer, 54);
            // Column node setup: create or reuse the node, then apply the policy, locals, key hash
            // and modifier.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The label uses the clamped start, not the live slider value: 83500 ms gives 83.5,
            // which rounds to 84 seconds.
            String startText = AtomicOps.formatSeconds(MathKt.roundToInt(start / 1000.0f));
            // The slider position comes from the remembered state, so it can differ from the label
            // while dragging.
            float startValue = startState.getFloatValue();
            // Range in seconds; for example 200000 ms gives 0..200.
            ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.0f, songDurationMs / 1000.0f);
            boolean enabled = !this.busy;
            Function1 onStartChange = this.onStartChange;
            boolean startChangeChanged = composer.changedInstance(onStartChange);
            Object changeHandler = composer.rememberedValue();
            if (startChangeChanged || changeHandler == empty) {
                // Rebuilt only when onStartChange changes; it also holds startState.
                changeHandler = new DispatchFunction9(6, onStartChange, startState);
                composer.updateRememberedValue(changeHandler);
            }
            Function1 onValueChange = (Function1) changeHandler;
            Function1 onStartChangeFinished = this.onStartChangeFinished;
            boolean finishedChanged = composer.changedInstance(onStartChangeFinished);
            Object finishHandler = composer.rememberedValue();
            if (finishedChanged || finishHandler == empty) {
                // Same pattern for release: rebuilt only when onStartChangeFinished changes.
                finishHandler = new SliderFinishAction(onStartChangeFinished, startState);
                composer.updateRememberedValue(finishHandler);
            }
            SettingRows.slider("配乐起点", startText, startValue, range, enabled, null, onValueChange, (Function0) finishHandler, 0.0f, composer, 6, 288);
            long videoDurationMs = this.videoDurationMs;
            // Video seconds rounded to one decimal: 12345 ms becomes 123.45, rounds to 123, then
            // divides to 12.3.
            String str2 = AtomicOps.formatRange(start, videoDurationMs) + " · 视频 " + (MathKt.roundToInt(videoDurationMs / 100.0f) / 10.0f) + " 秒";
            SettingRows.hint(str2, null, false, null, composer, 0, 14);
            // Hint priority: aligned lyrics with their count first, then a song without embedded
            // lyrics, then lyrics without timing for this segment.
            if (this.lyricsAligned) {
                composer.startReplaceGroup(-1511366285);
                SettingRows.hint("歌词已按这一段对齐：" + lyricCount + " 句", null, false, null, composer, 0, 14);
                composer.endReplaceGroup();
            } else if (StringsKt.isBlank(song.lyrics)) {
                composer.startReplaceGroup(-1511363434);
                SettingRows.hint("这首歌没有自带歌词，可在“歌词”里粘贴或导入 LRC", null, false, null, composer, 6, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1511361072);
                SettingRows.hint("这一段没有时间轴歌词，可在“歌词”里选择", null, false, null, composer, 6, 14);
                composer.endReplaceGroup();
            }
            // Ends the column node, then the replace group opened for the slider branch.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // An empty group keeps the group structure parallel to the slider branch when no
            // slider is shown.
            composer.startReplaceGroup(-1442287958);
            composer.endReplaceGroup();
        }
        String source = this.lyricsSource;
        // Example: 12 lines with source "LRC" gives "已填 12 句：LRC"; a null source drops the colon
        // part.
        String str4 = lyricCount == 0 ? "歌曲自带歌词会自动读取；没有时可粘贴、导入 LRC 或手动填写" : "已填 " + lyricCount + " 句" + (source != null ? "：".concat(source) : "");
        MediaExportKt.pageHeader("歌词", str4, false, composer, 6, 4);
        // The lyrics section receives busy, the three lyric callbacks and the line count.
        MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(1952549165, true, new LyricEditAction(this.busy, this.onPasteLyrics, this.onImportLyrics, lyricCount, this.onEditLyrics), composer, 54), composer, 48);
        // Without a song the button calls onImportSong, otherwise it calls onDone; either way it
        // is disabled while busy.
        AppControls.button(song == null ? "导入本地音乐" : "完成", !this.busy, false, false, false, false, song == null ? this.onImportSong : this.onDone, composer, 0, 60);
        return Unit.INSTANCE;
    }
}
