package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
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
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLUtils;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import kotlin.jvm.functions.Function1;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import stubs.server.AccountBackend;
import stubs.server.StubServer;

/** The map watermark page's save: the picked photo's map drawn over it into a new album image, through a map-export trial; a photo without GPS is refused; back leaves a map page a link opened. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapWatermarkSaveTest {
    private static final int W = 800;
    private static final int H = 600;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        PhotoWatermarkEditorTest.Album.rows.clear();
        PhotoWatermarkEditorTest.Album.next = 1;
        PhotoWatermarkEditorTest.Album.dir = new File(app.getCacheDir(), "album");
        PhotoWatermarkEditorTest.Album.dir.mkdirs();
        Robolectric.setupContentProvider(PhotoWatermarkEditorTest.Album.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.ACCESS_MEDIA_LOCATION");
        // No session of an earlier test: the account is read again from this application's store.
        AccountRepository.open(app);
    }

    @SuppressWarnings("unchecked")
    private JSONObject call(String path, JSONObject body, boolean signedIn) throws Exception {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new AccountRequestContinuation(null, null, app, path, body, signedIn, signedIn));
        Object value = result.getClass().getMethod("unbox-impl").invoke(result);
        Throwable failure = Results.exceptionOrNull(value);
        if (failure != null) throw (Exception) failure;
        return (JSONObject) value;
    }

    /** A signed-in account with a verified email, as the map trials need. */
    private void signIn() throws Exception {
        AccountRepository.saveLoginResponse(app, null, call("/v1/account/register", new JSONObject().put("username", "walker").put("password", "secret-123"), false));
        JSONObject sent = call("/v1/account/email-send", new JSONObject().put("email", "walker@mail.example"), true);
        call("/v1/account/email-confirm", new JSONObject().put("challengeId", sent.getString("challengeId")).put("code", AccountBackend.INSTANCE.lastEmailCode("walker@mail.example")), true);
    }

    /** A blue photo in the album, taken at the given EXIF GPS place (none when null). */
    private Uri photo(String latitude, String longitude) throws Exception {
        File file = new File(app.getCacheDir(), "shot-" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        if (latitude != null) {
            ExifInterface tags = new ExifInterface(file.getPath());
            tags.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitude);
            tags.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
            tags.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitude);
            tags.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
            tags.saveAttributes();
        }
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        return uri;
    }

    private MainActivity mapPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        ScreenDriver.tapText(activity, "同意并继续");
        assertTrue(ScreenDriver.tapText(activity, "单点地图"));
        return activity;
    }

    private static void pick(MainActivity activity, Uri photo) {
        assertTrue(ScreenDriver.tapText(activity, "从文件导入原图"));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ScreenDriver.idle();
    }

    private static boolean waitFor(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !ScreenDriver.texts(activity).contains(text); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        return ScreenDriver.texts(activity).contains(text);
    }

    /** The system geocoder, which names every place West Lake's district. */
    @Implements(Geocoder.class)
    public static final class WestLakeGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            Address westLake = new Address(Locale.CHINA);
            westLake.setAdminArea("浙江省");
            westLake.setLocality("杭州市");
            westLake.setSubLocality("西湖区");
            listener.onGeocode(List.of(westLake));
        }
    }

    @Test
    @Config(shadows = WestLakeGeocoder.class)
    public void aChapterMapOfThePickedPlaceIsDrawnIntoANewAlbumImageAndUsesOneTrial() throws Exception {
        signIn();
        MainActivity activity = mapPage();
        assertTrue(ScreenDriver.tapText(activity, "到站专场"));
        assertTrue(waitFor(activity, "剩余 3/3 次"));
        saveChapterMap(activity);
        assertTrue(ScreenDriver.texts(activity).toString(), waitFor(activity, "已保存到相册"));

        assertEquals(2, PhotoWatermarkEditorTest.Album.rows.size());
        Bitmap saved = BitmapFactory.decodeFile(PhotoWatermarkEditorTest.Album.file(2).getPath());
        assertEquals(W, saved.getWidth());
        // The chapter map sits over the lower right half of the photo; the rest is the photo as it was.
        assertTrue(Math.abs(Color.green(saved.getPixel(W * 3 / 4, H - W / 25 - 4)) - 120) > 40);
        assertEquals(120, Color.green(saved.getPixel(20, 20)), 6);
        assertEquals(2, call("/v1/account/map-membership", new JSONObject(), true).getJSONObject("remaining").getInt("chapter"));
        // The page reads its trials again after the save.
        assertTrue(ScreenDriver.texts(activity).toString(), waitFor(activity, "剩余 2/3 次"));
        assertTrue(app.getSharedPreferences("map_export_tickets", 0).getAll().isEmpty());
    }

    @Test
    @Config(shadows = WestLakeGeocoder.class)
    public void aMagazineMapStillKeepsThePhotoAboveItsCard() throws Exception {
        MainActivity activity = mapPage();
        assertTrue(ScreenDriver.tapText(activity, "杂志地图"));
        saveChapterMap(activity);
        assertTrue(ScreenDriver.texts(activity).toString(), waitFor(activity, "已保存到相册"));
        Bitmap saved = BitmapFactory.decodeFile(PhotoWatermarkEditorTest.Album.file(2).getPath());
        // The card takes the lower half of the landscape photo; its upper half is the photo as it was.
        assertEquals(120, Color.green(saved.getPixel(W - 20, H / 2 - 20)), 6);
        assertTrue(Math.abs(Color.green(saved.getPixel(W - 20, H - 20)) - 120) > 40);
    }

    /** Picks a West Lake photo on the chapter map page, waits for its map and saves it as a still. */
    private void saveChapterMap(MainActivity activity) throws Exception {
        pick(activity, photo("30/1,15/1,0/1", "120/1,9/1,0/1"));
        awaitMap(activity);
        assertTrue(ScreenDriver.tapText(activity, "保存"));
        ScreenDriver.tapInDialog("静态图片");
    }

    /** The slider whose range ends at the given value. */
    private static SemanticsNode slider(SemanticsNode node, float end) {
        ProgressBarRangeInfo range = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null);
        if (range != null && range.getRange().getEndInclusive() == end) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = slider(child, end);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the picked place's name and its map. */
    private static void awaitMap(MainActivity activity) throws Exception {
        assertTrue(ScreenDriver.texts(activity).toString(), waitFor(activity, "浙江省杭州市西湖区"));
        for (int i = 0; i < 300 && MapPreviewTest.preview(ScreenDriver.root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode()) == null; i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
    }

    @Test
    @Config(shadows = WestLakeGeocoder.class)
    public void aSavePastTheTrialsIsRefusedWithThePagesPromptAndGivesItsTicketBack() throws Exception {
        signIn();
        for (int i = 0; i < 3; i++) {
            JSONObject body = new JSONObject().put("trialType", "chapter").put("operationId", "used-trial-000000" + i);
            call("/v1/account/map-export-consume", body, true);
            call("/v1/account/map-export-commit", body, true);
        }
        MainActivity activity = mapPage();
        assertTrue(ScreenDriver.tapText(activity, "到站专场"));
        saveChapterMap(activity);
        assertTrue(ScreenDriver.texts(activity).toString(), waitFor(activity, "地图水印 3 次试用已用完，开通会员不限次"));
        assertTrue(ScreenDriver.dialogTexts().contains("开通"));
        assertEquals(1, PhotoWatermarkEditorTest.Album.rows.size());
        assertTrue(app.getSharedPreferences("map_export_tickets", 0).getAll().isEmpty());
    }

    /** The frames the map animation uploads to the encoder's input: how many, and the last. */
    @Implements(GLUtils.class)
    public static class AnimationFrames {
        static int count;
        static Bitmap last;

        @Implementation
        protected static void texSubImage2D(int target, int level, int x, int y, Bitmap bitmap, int format, int type) {
            count++;
            if (last != null) last.recycle();
            last = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    /** Frame times as EGL takes them, queued for the codec. */
    @Implements(EGLExt.class)
    public static class DrawnFrames {
        static final ArrayDeque<Long> times = new ArrayDeque<>();

        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nanos) {
            times.add(nanos / 1000);
            return true;
        }
    }

    /** A codec that gives one encoded sample for each frame drawn to its input surface, at its time, and ends its stream after its input. */
    @Implements(MediaCodec.class)
    public static class FrameCodec extends VideoWatermarkEditorTest.NamedCodec {
        private boolean formatGiven;
        private boolean inputEnded;

        @Implementation
        protected int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
            if (!formatGiven) {
                formatGiven = true;
                return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
            }
            Long time = DrawnFrames.times.poll();
            if (time != null) {
                info.set(0, 16, time, 0);
                return 0;
            }
            if (!inputEnded) return MediaCodec.INFO_TRY_AGAIN_LATER;
            info.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return 0;
        }

        @Implementation
        protected MediaFormat getOutputFormat() {
            return MediaFormat.createVideoFormat("video/avc", 1080, 1350);
        }

        @Implementation
        protected ByteBuffer getOutputBuffer(int index) {
            return ByteBuffer.allocate(16);
        }

        @Implementation
        protected void releaseOutputBuffer(int index, boolean render) {
        }

        @Implementation
        protected void signalEndOfInputStream() {
            inputEnded = true;
        }
    }

    @Test
    @Config(shadows = {WestLakeGeocoder.class, AnimationFrames.class, DrawnFrames.class, FrameCodec.class, VideoWatermarkEditorTest.EncoderEgl.class})
    @SuppressWarnings("unchecked")
    public void aSingleMapVideoOfTheCardsLengthEncodesTheMapAnimationAsAnExportOperationAndGivesItsTrialBackWhenItFails() throws Exception {
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> { }));
        AnimationFrames.count = 0;
        DrawnFrames.times.clear();
        signIn();
        MainActivity activity = mapPage();
        assertTrue(waitFor(activity, "Live 3/3 · 视频 3/3"));
        pick(activity, photo("30/1,15/1,0/1", "120/1,9/1,0/1"));
        awaitMap(activity);
        // The settings card's 时长 (2 to 6 s) set to its shortest.
        SemanticsNode seconds = slider(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(), 6f);
        ((Function1<Float, Boolean>) seconds.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(2f);
        ScreenDriver.idle();
        assertTrue(ScreenDriver.texts(activity).contains("2.0 秒"));
        assertTrue(ScreenDriver.tapText(activity, "保存"));
        ScreenDriver.tapInDialog("动画视频");
        // The encoder's MP4 is accepted; its read-back (GifDecoder.decode) finds no video track in what Robolectric's muxer wrote.
        assertTrue(ScreenDriver.texts(activity).toString(), waitFor(activity, "视频没有画面轨道"));

        // 2 s at 30 fps; the last frame is the photo with the map card in the single map's corner.
        assertEquals(60, AnimationFrames.count);
        assertEquals(1080, AnimationFrames.last.getWidth());
        assertEquals(120, Color.green(AnimationFrames.last.getPixel(20, 20)), 6);
        assertTrue(Math.abs(Color.green(AnimationFrames.last.getPixel(1080 - 1080 / 6 - 43, 1350 - 60)) - 120) > 40);
        assertTrue(LivePhotoEditorTest.startedKeepAlive(app));
        assertTrue(KeepAliveManager.activeTokens.isEmpty());
        assertEquals(1, PhotoWatermarkEditorTest.Album.rows.size());
        // The trial is given back.
        assertEquals(3, call("/v1/account/map-membership", new JSONObject(), true).getJSONObject("remaining").getInt("single_video"));
        assertTrue(app.getSharedPreferences("map_export_tickets", 0).getAll().isEmpty());
    }

    @Test
    public void aPhotoWithoutGpsIsRefusedWithAMessage() throws Exception {
        MainActivity activity = mapPage();
        pick(activity, photo(null, null));
        assertTrue(ScreenDriver.texts(activity).toString(), waitFor(activity, "未读取到拍摄坐标"));
        assertFalse(ScreenDriver.texts(activity).contains("保存"));
    }

    @Test
    public void backLeavesAMapPageThatALinkOpened() throws Exception {
        StubServer.promotionSlot = new JSONObject().put("promoId", "magazine").put("placement", "both").put("title", "杂志地图上新")
                .put("actionLabel", "去做杂志地图").put("actionType", "deeplink").put("actionTarget", "veltabex://feature/magazine_map");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        ScreenDriver.tapText(activity, "同意并继续");
        assertTrue(waitFor(activity, "去做杂志地图"));
        assertTrue(ScreenDriver.tapText(activity, "去做杂志地图"));
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("杂志地图"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenDriver.idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("照片水印"));
    }
}
