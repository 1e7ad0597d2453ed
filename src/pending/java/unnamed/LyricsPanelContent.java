package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Renders the soundtrack and lyrics sections of a panel; the start slider appears only when a song
 * with a positive duration is selected.
 */
public final class LyricsPanelContent implements ComposeFunction3 {

    public final Song song;

    public final long songDurationMs;

    public final long startMs;

    public final int lyricCount;

    public final String lyricsSource;

    public final boolean busy;

    public final Task onImportSong;

    public final Task onDone;

    public final Task onClearSong;

    public final AppThemeColors colors;

    public final Function1 onStartChange;

    public final Function1 onStartChangeFinished;

    public final long videoDurationMs;

    public final boolean lyricsAligned;

    public final Task onPasteLyrics;

    public final Task onImportLyrics;

    public final Task onEditLyrics;

    public LyricsPanelContent(Song song, long songDurationMs, long startMs, int lyricCount, String lyricsSource, boolean busy, Task onImportSong, Task onDone, Task onClearSong, AppThemeColors colors, Function1 onStartChange, Function1 onStartChangeFinished, long videoDurationMs, boolean lyricsAligned, Task onPasteLyrics, Task onImportLyrics, Task onEditLyrics) {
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
        ContentScope content = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        content.getClass();
        // Skips the body when the composer reports nothing relevant changed since the last
        // composition.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Song song = this.song;
        String str = song == null ? "从本地选一首歌，替换视频原声；会读取歌曲自带的歌词" : "从歌里选一段放进视频，歌词按这一段自动对齐";
        DelayUtil.sectionHeader("配乐", str, false, composer, 6, 4);
        DelayUtil.sectionCard(null, ComposableLambdas.rememberLambda(-222541386, new ComposableLambda3(song, this.busy, this.onImportSong, this.onClearSong, this.colors), composer), composer, 48);
        int lyricCount = this.lyricCount;
        long songDurationMs = this.songDurationMs;
        // Both conditions are needed: without a song there is nothing to trim, and a zero duration
        // would give the slider an empty range.
        if (song != null && songDurationMs > 0) {
            composer.startReplaceGroup(-1443464222);
            // Clamps the stored start into the song, so a start of 200000 ms against a 180000 ms
            // song shows as 180000.
            long start = RuntimeHelpers.coerceIn(this.startMs, 0L, songDurationMs);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults2.EMPTY;
            // The slider position is kept in seconds as a float and created only once, so dragging
            // survives recomposition.
            if (remembered == empty) {
                remembered = new MutableFloatState(start / 1000.0f);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState startState = (MutableFloatState) remembered;
            boolean startChanged = composer.changed(start);
            Object effect = composer.rememberedValue();
            // A new sync effect is built whenever the clamped start changes, so an outside change
            // to startMs moves the slider back into line.
            if (startChanged || effect == empty) {
                effect = new SyncStartEffect(start, startState, null);
                composer.updateRememberedValue(effect);
            }
            ComposeHelpersKt.launchedEffect((Function2) effect, composer, Long.valueOf(start));
            Modifier modifier = SizeModifiers.fillMaxWidth(1.0f, Color2.DEFAULT);
            HorizontalAlignment horizontalAlignment = Alignments.START;
            // Column holding the start slider and its hints.
            ColumnPolicy policy = BoxLayout.columnPolicy(new SpacedArrangement(4.0f, true, new AlignFunction(9)), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Alignment2 locals = composer.currentLocals();
            Modifier materialized = RuntimeHelpers.materializeModifier(composer, modifier);
            ContentColor.INSTANCE.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelper.update(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposerHelper.update(NodeSetters.SET_LOCALS, composer, locals);
            ComposerHelper.update(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposerHelper.apply(composer, NodeSetters.APPLY_KEY_HASH);
            ComposerHelper.update(NodeSetters.SET_MODIFIER, composer, materialized);
            // The label rounds to whole seconds: 12600 ms gives 12.6, which shows as 13.
            String startText = BuildersKt.formatSeconds(ListUtils.roundToInt(start / 1000.0f));
            float startValue = startState.getFloatValue();
            ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.0f, songDurationMs / 1000.0f);
            boolean enabled = !this.busy;
            Function1 onStartChange = this.onStartChange;
            boolean startChangeChanged = composer.changedInstance(onStartChange);
            Object changeHandler = composer.rememberedValue();
            // Handlers are rebuilt only when the callback instance changes, so the slider is not
            // handed a new lambda on every recomposition.
            if (startChangeChanged || changeHandler == empty) {
                changeHandler = new DispatchFunction9(6, onStartChange, startState);
                composer.updateRememberedValue(changeHandler);
            }
            Function1 onValueChange = (Function1) changeHandler;
            Function1 onStartChangeFinished = this.onStartChangeFinished;
            boolean finishedChanged = composer.changedInstance(onStartChangeFinished);
            Object finishHandler = composer.rememberedValue();
            if (finishedChanged || finishHandler == empty) {
                finishHandler = new LongTransform(4, onStartChangeFinished, startState);
                composer.updateRememberedValue(finishHandler);
            }
            SettingRows.slider("配乐起点", startText, startValue, range, enabled, null, onValueChange, (Task) finishHandler, 0.0f, composer, 6, 288);
            long videoDurationMs = this.videoDurationMs;
            // Video length is shown to one decimal place: 12345 ms becomes 123 tenths, which reads
            // as 12.3 seconds.
            String str2 = BuildersKt.formatRange(start, videoDurationMs) + " · 视频 " + (ListUtils.roundToInt(videoDurationMs / 100.0f) / 10.0f) + " 秒";
            SettingRows.hint(str2, null, false, null, composer, 0, 14);
            // Only one hint is shown: aligned lyrics take priority, then a blank embedded-lyrics
            // field, then the case where embedded lyrics exist but have no timed lines for this
            // section.
            if (this.lyricsAligned) {
                composer.startReplaceGroup(-1511366285);
                SettingRows.hint("歌词已按这一段对齐：" + lyricCount + " 句", null, false, null, composer, 0, 14);
                composer.endGroup(false);
            } else if (StringUtils.isBlank(song.embeddedLyrics)) {
                composer.startReplaceGroup(-1511363434);
                SettingRows.hint("这首歌没有自带歌词，可在“歌词”里粘贴或导入 LRC", null, false, null, composer, 6, 14);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1511361072);
                SettingRows.hint("这一段没有时间轴歌词，可在“歌词”里选择", null, false, null, composer, 6, 14);
                composer.endGroup(false);
            }
            // Closes the column node first, then the replace group opened for the slider branch;
            // this order must match the start calls.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // An empty group keeps the group structure the same in both branches.
            composer.startReplaceGroup(-1442287958);
            composer.endGroup(false);
        }
        String source = this.lyricsSource;
        // Lyric count 0 gives the import prompt. Otherwise it shows the count, with the source
        // appended only when it is non-null.
        String str4 = lyricCount == 0 ? "歌曲自带歌词会自动读取；没有时可粘贴、导入 LRC 或手动填写" : "已填 " + lyricCount + " 句" + (source != null ? "：".concat(source) : "");
        DelayUtil.sectionHeader("歌词", str4, false, composer, 6, 4);
        DelayUtil.sectionCard(null, ComposableLambdas.rememberLambda(1952549165, new LyricEditAction(this.busy, this.onPasteLyrics, this.onImportLyrics, lyricCount, this.onEditLyrics), composer), composer, 48);
        // With no song, the primary button imports music; once a song exists, it finishes instead.
        ObjectUtils.primaryButton(song == null ? "导入本地音乐" : "完成", !this.busy, false, false, false, false, song == null ? this.onImportSong : this.onDone, composer, 0, 60);
        return Unit.INSTANCE;
    }
}
