package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.veltabex.mask.MainActivity;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The music cover's import: a picked song is staged, checked, read and committed with its lyrics. */
@RunWith(RobolectricTestRunner.class)
public class MusicImportTest {
    static int channels = 2;

    /** The picked files; the platform's decoders (stand-ins here) answer for the staged copy. */
    public static final class Songs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File[] staged = new File(getContext().getFilesDir(), "liquid_merge").listFiles();
            for (File file : staged == null ? new File[0] : staged) {
                try {
                    String path = file.getCanonicalPath();
                    ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat("audio/mpeg", 44100, channels), new byte[0]);
                    ShadowMediaMetadataRetriever.addMetadata(path, 7, "夜曲");
                    ShadowMediaMetadataRetriever.addMetadata(path, 2, "歌手");
                    ShadowMediaMetadataRetriever.addMetadata(path, 9, "180000");
                } catch (IOException e) {
                    throw new FileNotFoundException(e.getMessage());
                }
            }
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Songs.class, "test.songs");
        channels = 2;
    }

    /** An MP3 whose ID3 tag holds the lyrics (USLT, UTF-8), followed by an MPEG frame header. */
    private Uri mp3(String name, String lyrics) throws IOException {
        byte[] text = lyrics.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(new byte[] {3, 'c', 'h', 'i', 0});
        frame.write(text);
        int size = frame.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int tagSize = 10 + size;
        out.write(new byte[] {'I', 'D', '3', 3, 0, 0, (byte) (tagSize >> 21 & 127), (byte) (tagSize >> 14 & 127), (byte) (tagSize >> 7 & 127), (byte) (tagSize & 127)});
        out.write(new byte[] {'U', 'S', 'L', 'T', (byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size, 0, 0});
        frame.writeTo(out);
        out.write(new byte[] {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64, 0, 0, 0, 0});
        return file(name, out.toByteArray());
    }

    private Uri file(String name, byte[] bytes) {
        FilesKt.writeBytes(new File(app.getCacheDir(), name), bytes);
        return Uri.parse("content://test.songs/" + name);
    }

    /** As the music page runs it: the coroutine on the IO dispatcher (kind 0 the song, kind 1 an LRC file). */
    @SuppressWarnings("unchecked")
    private Object run(Uri uri, int kind) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) new MusicImportCoroutine(new LiveWidgetStore(app, 0), uri, null, kind));
    }

    private MusicTrack stored() {
        return (MusicTrack) new ActionTask(app, 7).invoke();
    }

    @Test
    public void aSongWithLrcLyricsIsStoredWithItsTimedLines() throws Exception {
        MusicTrack track = (MusicTrack) run(mp3("song.mp3", "[ti:夜曲]\n[00:12.34]第一句\n[00:05]开头"), 0);
        assertEquals("夜曲", track.name);
        assertEquals(180000L, track.durationMs);
        MusicTrack saved = stored();
        assertEquals(track.revisionKey, saved.revisionKey);
        LyricsResult lyrics = LyricsParser.parseLrc(saved.lyrics);
        assertTrue(lyrics.timed);
        List lines = lyrics.lines;
        assertEquals(2, lines.size());
        assertEquals(5000L, ((LyricsLine) lines.get(0)).timeMs);
        assertEquals("第一句", ((LyricsLine) lines.get(1)).text);
    }

    @Test
    public void aRejectedSongLeavesThePreviousTrackInPlace() throws Exception {
        MusicTrack first = (MusicTrack) run(mp3("first.mp3", "纯文本"), 0);
        channels = 6;
        try {
            run(mp3("surround.mp3", ""), 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("声道的环绕声"));
        }
        assertEquals(first.revisionKey, stored().revisionKey);
    }

    @Test
    public void anLrcFileIsDecodedAndAnOversizedOneRefused() throws Exception {
        byte[] gbk = "[00:01.00]你好".getBytes(java.nio.charset.Charset.forName("GB18030"));
        assertEquals("[00:01.00]你好", run(file("a.lrc", gbk), 1));
        try {
            run(file("big.lrc", new byte[600 * 1024]), 1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("文件太大，不像歌词文件", e.getMessage());
        }
    }
    /** From the music page: the song picker (导入本地音乐) or the LRC picker (导入 LRC) answers with the file. */
    private static void choose(MainActivity activity, String button, Uri file) {
        SemanticsNode node = exactly(ScreenDriver.root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode(), button);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    private static SemanticsNode exactly(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.size() == 1 && texts.get(0).getText().equals(text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = exactly(child, text);
            if (found != null) return found;
        }
        return null;
    }


    /**
     * The music style's renderer draws the song's card over the photo into the video's 90 frames, and the page's song is its
     * sound: the muxer gets the video's frames and the song's audio track (GL, codec and muxer are GlassVideoFakes').
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {GlassVideoFakes.ProgramNames.class, GlassVideoFakes.Uploads.class, GlassVideoFakes.SurfaceCodec.class, MapWatermarkSaveTest.DrawnFrames.class,
            VideoWatermarkEditorTest.EncoderEgl.class, GlassVideoFakes.WrittenTracks.class, GlassVideoFakes.TrackReader.class})
    public void aSongWithAnLrcFileOnTheMusicPageEndsInASavedVideoWithTheSongAsItsSound() throws Exception {
        new GlassPageTest().setUp();
        Uri photo = new PhotoWatermarkEditorTest().putPhoto();
        MainActivity activity = GlassPageTest.page("音乐封面");
        choose(activity, "导入本地音乐", mp3("song.mp3", ""));
        GlassPageTest.await(activity, "3:00");
        // The song's range under 配乐起点 is the exported video's length.
        GlassPageTest.await(activity, "0:00 - 0:03 · 视频 3.0 秒");
        choose(activity, "导入 LRC", file("night.lrc", "[00:05]Stars over the lake\n[00:09]Second line".getBytes(StandardCharsets.UTF_8)));
        GlassPageTest.await(activity, "已填 2 句");
        // The stored song as the platform's extractor reads it: one audio sample.
        ShadowMediaExtractor.reset();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(stored().audioFile.getPath()), MediaFormat.createAudioFormat("audio/mpeg", 44100, 2), new byte[4096]);
        GlassPageTest.pick(activity, photo, 1);
        assertTrue(ScreenDriver.tapText(activity, "导出"));
        for (int i = 0; i < 400 && Collections.frequency(ScreenDriver.texts(activity), "完成") < 2; i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertEquals(ScreenDriver.texts(activity).toString(), 2, PhotoWatermarkEditorTest.Album.rows.size());

        LiquidMergeSettings cover = ComposeHelpersKt.loadSettings(app, GlassStyle.Music);
        assertEquals("夜曲", cover.musicTitle);
        assertEquals("Stars over the lake / Second line", cover.musicLyrics);
        GlassVideoFakes.Written saved = null;
        for (GlassVideoFakes.Written written : GlassPageTest.videos()) if (written.track("audio/") >= 0) saved = written;
        assertEquals(GlassPageExporter.FRAMES, saved.samples.get(saved.track("video/")).size());
        assertEquals("audio/mpeg", saved.formats.get(saved.track("audio/")).getString(MediaFormat.KEY_MIME));
        assertEquals(1, saved.samples.get(saved.track("audio/")).size());
        // The card (LiquidMusicLayout.SMALL and its shadow) is drawn into the overlay band of the frames.
        Bitmap band = null;
        for (Bitmap upload : GlassVideoFakes.Uploads.bitmaps.values()) if (upload.getHeight() > upload.getWidth()) band = upload;
        int ink = 0;
        for (int x = 0; x < band.getWidth(); x++) for (int y = 0; y < band.getHeight(); y++) if (Color.alpha(band.getPixel(x, y)) > 128) ink++;
        assertTrue(String.valueOf(ink), ink > 200);
    }

    /** 歌名 (ShareActionContent 3's chip) opens the first commit's field editor (SongInfoEditorContent); its 完成 makes the typed title the cover's and closes it. */
    @Test
    public void theSongTitleTypedInTheMusicPageFieldEditorBecomesTheCoverTitle() throws Exception {
        new GlassPageTest().setUp();
        MainActivity activity = GlassPageTest.page("音乐封面");
        choose(activity, "导入本地音乐", mp3("song.mp3", ""));
        GlassPageTest.await(activity, "3:00");
        assertTrue(ScreenDriver.tapText(activity, "歌名"));
        GlassPageTest.await(activity, "歌名（留空显示原来的内容）");
        SemanticsNode field = editable(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode());
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("晴天", java.util.Collections.emptyList()));
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "完成"));
        for (int i = 0; i < 100 && !"晴天".equals(ComposeHelpersKt.loadSettings(app, GlassStyle.Music).musicTitle); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue(ScreenDriver.texts(activity).contains("歌名"));
        assertEquals("晴天", ComposeHelpersKt.loadSettings(app, GlassStyle.Music).musicTitle);
    }

    /** A song whose own lyrics are plain lines (no time tags) keeps them on the cover when its start under 配乐起点 moves. */
    @Test
    @SuppressWarnings("unchecked")
    public void aSongsPlainLyricsStayOnTheCoverWhenItsStartMoves() throws Exception {
        new GlassPageTest().setUp();
        MainActivity activity = GlassPageTest.page("音乐封面");
        choose(activity, "导入本地音乐", mp3("song.mp3", "第一句\n第二句"));
        GlassPageTest.await(activity, "3:00");
        SemanticsNode start = GlassStylePickerTest.slider(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode());
        ((kotlin.jvm.functions.Function1<Float, Boolean>) start.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(30f);
        GlassPageTest.await(activity, "0:30 - 0:33");
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("已填 2 句"));
        for (int i = 0; i < 100 && ComposeHelpersKt.loadSettings(app, GlassStyle.Music).musicAudioStartMs != 30000L; i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertEquals("第一句 / 第二句", ComposeHelpersKt.loadSettings(app, GlassStyle.Music).musicLyrics);
    }

    static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aTextFilePickedAsTheSongOnTheMusicPageKeepsThePreviousTrackWithItsMessage() throws Exception {
        new GlassPageTest().setUp();
        MainActivity activity = GlassPageTest.page("音乐封面");
        choose(activity, "导入本地音乐", mp3("first.mp3", ""));
        GlassPageTest.await(activity, "3:00");
        String kept = stored().revisionKey;
        choose(activity, "更换音乐", file("notes.txt", "not audio".getBytes(StandardCharsets.UTF_8)));
        GlassPageTest.await(activity, "无法读取这首音乐。请选择 MP3");
        List<String> texts = ScreenDriver.texts(activity);
        assertTrue(texts.toString(), texts.contains("夜曲") && texts.contains("3:00"));
        assertEquals(kept, stored().revisionKey);
    }
}
