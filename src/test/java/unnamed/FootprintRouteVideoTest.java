package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLUtils;
import android.provider.MediaStore;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * A footprint run started from the map page shows its visits and route there, and 保存足迹 → 动画视频 sends the route video's
 * frames to the encoder while the export keep-alive service runs. The GPU exporter stops after its EGL and GL setup at
 * HardwareRenderer.setSurface, which refuses the Surface over its output SurfaceTexture as invalid here, so the
 * compatibility renderer's frames go to LiveVideoEncoder, whose codec gives no output here: the run ends at its finish
 * (Live 视频编码不完整).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {FootprintRouteVideoTest.PacedEgl.class, FootprintRouteVideoTest.RouteFrames.class, VideoWatermarkEditorTest.NamedCodec.class, VideoWatermarkEditorTest.FrameTimes.class})
public class FootprintRouteVideoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FootprintLibraryRunTest run = new FootprintLibraryRunTest();

    /** EGL as the encoder test fakes it, which also takes a swap interval. */
    @Implements(EGL14.class)
    public static class PacedEgl extends VideoWatermarkEditorTest.EncoderEgl {
        @Implementation
        protected static boolean eglSwapInterval(EGLDisplay display, int interval) {
            return true;
        }
    }

    /** The frames uploaded to the encoder's input texture: their count, the first and last, and whether the keep-alive was held at the first. */
    @Implements(GLUtils.class)
    public static class RouteFrames {
        static int count;
        static Bitmap first;
        static Bitmap last;
        static boolean keptAlive;

        @Implementation
        protected static void texSubImage2D(int target, int level, int x, int y, Bitmap bitmap, int format, int type) {
            if (count++ == 0) {
                first = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                keptAlive = !KeepAliveManager.activeTokens.isEmpty();
            }
            last = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    @Before
    public void setUp() {
        run.setUp();
        RouteFrames.count = 0;
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> { }));
    }

    /** Every other pixel's count within 8 of the colour in each channel. */
    private static int colour(Bitmap frame, int colour) {
        int n = 0;
        for (int y = 0; y < frame.getHeight(); y += 2) {
            for (int x = 0; x < frame.getWidth(); x += 2) {
                int p = frame.getPixel(x, y);
                if (Math.abs((p >> 16 & 255) - (colour >> 16 & 255)) < 8 && Math.abs((p >> 8 & 255) - (colour >> 8 & 255)) < 8 && Math.abs((p & 255) - (colour & 255)) < 8) n++;
            }
        }
        return n;
    }

    @Test
    public void aRunOverTwoPlacesShowsItsVisitsAndRouteAndItsSaveSendsTheRouteFramesToTheEncoder() throws Exception {
        Uri lake = run.photo("30/1,15/1,0/1", "120/1,9/1,0/1", "2026:05:01 09:00:00");
        Uri lakeLater = run.photo("30/1,15/1,3/1", "120/1,9/1,0/1", "2026:05:01 09:20:00");
        Uri station = run.photo("30/1,17/1,24/1", "120/1,12/1,36/1", "2026:05:01 11:00:00");
        File plain = new File(app.getCacheDir(), "plain.jpg");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        FootprintLibraryRunTest.Album.files.put(4L, plain);
        Uri noGps = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 4L);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        ScreenDriver.tapText(activity, "\u540c\u610f\u5e76\u7ee7\u7eed");
        assertTrue(ScreenDriver.tapText(activity, "\u5355\u70b9\u5730\u56fe"));
        assertTrue(ScreenDriver.tapText(activity, "\u8db3\u8ff9\u5730\u56fe"));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(new ClipData("photos", new String[] {"image/jpeg"}, new ClipData.Item(lake)));
        for (Uri uri : new Uri[] {lakeLater, station, noGps}) picked.getClipData().addItem(new ClipData.Item(uri));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        FootprintLibraryRunTest.Album.gate.countDown();

        // The map page shows the run's two visits (the photo without GPS is left out) and its route.
        await(() -> ScreenDriver.texts(activity).contains("\u4fdd\u5b58\u8db3\u8ff9"), 500);
        assertTrue(ScreenDriver.texts(activity).contains("\u8db3\u8ff9 \u00b7 2 \u4e2a\u5730\u70b9 \u00b7 3 \u5f20\u7167\u7247"));
        assertTrue(ScreenDriver.texts(activity).contains("\u7b2c 1 \u7ad9 \u00b7 \u505c\u7559 20 \u5206\u949f"));
        assertTrue(ScreenDriver.texts(activity).contains("\u7b2c 2 \u7ad9 \u00b7 \u505c\u7559 0 \u5206\u949f"));

        assertTrue(ScreenDriver.tapText(activity, "\u4fdd\u5b58\u8db3\u8ff9"));
        ScreenDriver.tapInDialog("\u52a8\u753b\u89c6\u9891");
        await(() -> ScreenDriver.texts(activity).toString().contains("Live \u89c6\u9891\u7f16\u7801\u4e0d\u5b8c\u6574"), 3000);

        // 3.6 s at 30 fps: the first frame shows the first visit's photo and no road travelled, the last the road to the second visit.
        assertEquals(108, RouteFrames.count);
        assertTrue(colour(RouteFrames.first, 0x2878C8) > 5000);
        assertEquals(0, colour(RouteFrames.first, ObjectUtils.ROAD));
        assertTrue(colour(RouteFrames.last, ObjectUtils.ROAD) > 500);
        assertTrue(RouteFrames.keptAlive);
        assertTrue(LivePhotoEditorTest.startedKeepAlive(app));
        assertTrue(KeepAliveManager.activeTokens.isEmpty());
        assertFalse(ScreenDriver.texts(activity).contains("\u5df2\u4fdd\u5b58\u5230\u76f8\u518c"));
    }

    private static void await(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
