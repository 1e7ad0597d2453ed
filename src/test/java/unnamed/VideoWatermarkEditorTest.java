package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLUtils;
import android.provider.MediaStore;
import android.view.Surface;
import com.veltabex.mask.MainActivity;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * A video picked from the home page opens in the editor on its first frame, and 保存 sends every frame with the card to the
 * Live encoder (LiveVideoEncoder over EglFrameRenderer) while the export keep-alive service runs. Robolectric's codec gives
 * no output for a surface input, so the run ends at the encoder's finish, which refuses the incomplete MP4.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {VideoWatermarkEditorTest.EncoderEgl.class, VideoWatermarkEditorTest.EncoderTexture.class, VideoWatermarkEditorTest.NamedCodec.class, VideoWatermarkEditorTest.FrameTimes.class})
public class VideoWatermarkEditorTest {
    private static final int W = 320;
    private static final int H = 240;
    private final Application app = RuntimeEnvironment.getApplication();
    private final PhotoWatermarkEditorTest album = new PhotoWatermarkEditorTest();

    /** EGL as Robolectric fakes it, with 8-bit RGB configs (the encoder's setup reads them). */
    @Implements(EGL14.class)
    public static class EncoderEgl extends ShadowEGL14 {
        @Implementation
        protected static boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value, int offset) {
            value[offset] = 8;
            return true;
        }
    }

    /** Robolectric's codecs, named (the encoder records the codec's name). */
    @Implements(MediaCodec.class)
    public static class NamedCodec extends ShadowMediaCodec {
        @Implementation
        protected String getCanonicalName() {
            return "c2.robolectric.avc.encoder";
        }

        @Implementation
        protected Surface createInputSurface() {
            return new Surface(new SurfaceTexture(1));
        }
    }

    /** Frame times as EGL takes them. */
    @Implements(EGLExt.class)
    public static class FrameTimes {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long time) {
            return true;
        }
    }

    /** The frames uploaded to the encoder's input texture. */
    @Implements(GLUtils.class)
    public static class EncoderTexture {
        static final List<Bitmap> frames = new ArrayList<>();

        @Implementation
        protected static void texSubImage2D(int target, int level, int x, int y, Bitmap bitmap, int format, int type) {
            frames.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }

    @Before
    public void setUp() {
        album.setUp();
        PrivacyConsent.manager.acceptFull(app);
        EncoderTexture.frames.clear();
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> { }));
    }

    /** A 100 ms video at about 30 fps in MediaStore (the rate kept as an Integer or a Float): three frames of one colour, with an audio track. */
    private Uri putVideo(Number frameRate) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "VID_" + System.nanoTime() + ".mp4");
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[64]);
        }
        DataSource source = DataSource.toDataSource(app, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "100");
        for (long t : new long[] {0, 33333, 66666}) {
            Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(30, 160, 90));
            ShadowMediaMetadataRetriever.addFrame(source, t, frame);
        }
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", W, H);
        if (frameRate instanceof Float) video.setFloat(MediaFormat.KEY_FRAME_RATE, frameRate.floatValue());
        else video.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate.intValue());
        ShadowMediaExtractor.addTrack(source, video, new byte[32]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[32]);
        return uri;
    }

    @Test
    public void aPickedVideoOpensInTheEditorAndItsSaveSendsEveryFrameWithTheCardToTheEncoder() throws Exception {
        saveInEditor(putVideo(30));

        assertEquals(3, EncoderTexture.frames.size());
        Bitmap source = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(30, 160, 90));
        for (Bitmap frame : EncoderTexture.frames) {
            assertEquals(0, PhotoWatermarkEditorTest.differing(source, frame, 0, H / 4));
            assertTrue(PhotoWatermarkEditorTest.differing(source, frame, H * 3 / 4, H) > 100);
        }
        // The run held the export keep-alive service and released it; the refused MP4 reached no album row.
        assertTrue(LivePhotoEditorTest.startedKeepAlive(app));
        assertTrue(KeepAliveManager.activeTokens.isEmpty());
        assertEquals(1, PhotoWatermarkEditorTest.Album.rows.size());
    }

    /** A video whose frame rate is kept as a Float (29.97) goes through the same save: every frame reaches the encoder. */
    @Test
    public void aVideoWithAFloatFrameRateSendsEveryFrameToTheEncoderOnSave() throws Exception {
        saveInEditor(putVideo(29.97f));
        assertEquals(3, EncoderTexture.frames.size());
    }

    /** Picks the video from the home page and saves it in the editor, up to the encoder's finish. */
    private void saveInEditor(Uri picked) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "\u89c6\u9891\u6c34\u5370"));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> ScreenDriver.texts(activity).contains("\u4fdd\u5b58"));

        assertTrue(ScreenDriver.tapText(activity, "\u4fdd\u5b58"));
        await(() -> ScreenDriver.texts(activity).toString().contains("Live \u89c6\u9891\u7f16\u7801\u4e0d\u5b8c\u6574"));
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
