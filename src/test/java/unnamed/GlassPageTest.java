package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.media.MediaFormat;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.AnnotatedString;
import com.veltabex.mask.MainActivity;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.StubServer;

/** The glass page (LiquidMerge): photos picked there go through the style's renderer and are saved to the album through the style's quota; a stamp unlocks its city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {GlassVideoFakes.ProgramNames.class, GlassVideoFakes.Uploads.class, GlassVideoFakes.SurfaceCodec.class, MapWatermarkSaveTest.DrawnFrames.class,
        VideoWatermarkEditorTest.EncoderEgl.class, GlassVideoFakes.WrittenTracks.class, GlassVideoFakes.TrackReader.class})
public class GlassPageTest {
    private static final int W = 1200;
    private static final int H = 900;
    private final Application app = RuntimeEnvironment.getApplication();
    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Before
    public void setUp() throws Exception {
        new PhotoWatermarkEditorTest().setUp();
        GlassVideoFakes.reset();
        PrivacyConsent.manager.acceptFull(app);
        LoginViewModel form = new LoginViewModel(app);
        form.passwordInput$delegate.setValue("Secret-pass-42");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> ((Function1) new LoginRequest(form, "register", "glasspage", null, 0)).invoke(c));
        assertNotNull(AccountRepository.currentAccount());
    }

    private Uri put(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.nanoTime() + ".jpg");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return uri;
    }

    private Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static void await(Activity activity, String text) throws InterruptedException {
        BooleanSupplier done = () -> ScreenDriver.texts(activity).stream().anyMatch(t -> t.contains(text));
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue(text + " not in " + ScreenDriver.texts(activity), done.getAsBoolean());
    }

    /** From the home page, the glass card of the style. */
    static MainActivity page(String style) {
        MainActivity activity = open(null);
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, style));
        return activity;
    }

    /** 添加照片: the system picker answers with the photo, which the page then shows. */
    static void pick(MainActivity activity, Uri photo, int count) throws InterruptedException {
        assertTrue(ScreenDriver.tapText(activity, "添加照片"));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        await(activity, "已选 " + count + " 张");
    }

    static void export(MainActivity activity, String message) throws InterruptedException {
        assertTrue(ScreenDriver.tapText(activity, "导出"));
        await(activity, message);
    }

    /** The videos muxed whole: their tracks' formats and samples. */
    static List<GlassVideoFakes.Written> videos() {
        List<GlassVideoFakes.Written> out = new ArrayList<>();
        for (GlassVideoFakes.Written written : GlassVideoFakes.WrittenTracks.files.values()) if (written.track("video/") >= 0) out.add(written);
        return out;
    }

    /**
     * Each photo goes through the merge style's renderer (VideoFrameRenderer's LiquidMergeRenderer, the glass pass of
     * LiquidMergeHdrGlRenderer) into the encoder: 90 frames at 30 fps of the photo's size, read back and saved as a video. GL,
     * the codec and the muxer are the fakes of GlassVideoFakes: the frames are drawn by no GPU.
     */
    @Test
    public void twoPhotosPickedOnTheMergePageAreSavedAsGlassVideosAndTheFourthFreeOneIsRefused() throws Exception {
        Uri first = put(Color.rgb(40, 120, 200));
        Uri second = put(Color.rgb(200, 120, 40));
        MainActivity activity = page("融合玻璃");
        pick(activity, first, 1);
        pick(activity, second, 2);
        export(activity, "已保存到相册：2 个视频");

        assertEquals(4, PhotoWatermarkEditorTest.Album.rows.size());
        List<GlassVideoFakes.Written> videos = videos();
        assertEquals(2, videos.size());
        for (GlassVideoFakes.Written video : videos) {
            MediaFormat format = video.formats.get(video.track("video/"));
            assertEquals(W, format.getInteger(MediaFormat.KEY_WIDTH));
            assertEquals(H, format.getInteger(MediaFormat.KEY_HEIGHT));
            List<long[]> frames = video.samples.get(video.track("video/"));
            assertEquals(GlassPageExporter.FRAMES, frames.size());
            assertEquals(1000000L * (GlassPageExporter.FRAMES - 1) / 30, frames.get(frames.size() - 1)[0]);
        }
        // Two of the account's three free exports of the day are used; of the next two only one is saved.
        export(activity, "今日免费次数不足，还有 1 个未导出；开通会员不限次");
        assertEquals(5, PhotoWatermarkEditorTest.Album.rows.size());
        export(activity, "今日 3 次免费已用完，明天再来或开通会员不限次");
        assertEquals(5, PhotoWatermarkEditorTest.Album.rows.size());
    }

    /**
     * 动感实况's photos go through its renderer, ParamFrameRenderer: the photo on the card with its parameter tiles (their texts
     * the overlay it uploads), read back and saved as photos, counted as 2 张照片.
     */
    @Test
    public void twoPhotosOnTheParamFramePageAreSavedAsPhotosDrawnByItsRenderer() throws Exception {
        MainActivity activity = page("动感实况");
        pick(activity, new PhotoWatermarkEditorTest().putPhoto(android.media.ExifInterface.TAG_F_NUMBER, "1.8", android.media.ExifInterface.TAG_ISO_SPEED_RATINGS, "100"), 1);
        pick(activity, put(Color.rgb(200, 120, 40)), 2);
        export(activity, "已保存到相册：2 张照片");

        assertEquals(4, PhotoWatermarkEditorTest.Album.rows.size());
        assertTrue(videos().isEmpty());
        Bitmap saved = decode(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 3));
        assertEquals(saved.getWidth(), saved.getHeight());
        // The tiles' texts, drawn over the card's lower right part (CardLayouts.spacingFor) and uploaded for the final pass.
        int ink = 0;
        for (Bitmap upload : GlassVideoFakes.Uploads.bitmaps.values()) {
            if (!upload.hasAlpha() || Color.alpha(upload.getPixel(0, 0)) != 0) continue;
            for (int x = 0; x < upload.getWidth(); x += 2) for (int y = 0; y < upload.getHeight(); y += 2) if (Color.alpha(upload.getPixel(x, y)) > 128) ink++;
        }
        assertTrue(String.valueOf(ink), ink > 100);
    }

    @Test
    public void aStampExportShowsItsCityInTheStampBook() throws Exception {
        LiquidMergeSettings stamp = LiquidMergeSettings.copy(new LiquidMergeSettings(), null, null, null, null, null, null, MediaKind2.Stamp, null, false, null, null, null, null, 0L, null,
                null, null, "杭州", null, null, false, 0f, null, null, false, 0f, 0f, null, false, null, false, null, false, false, -131137, 3);
        new DispatchFunction9(8, app, GlassStyle.Stamp).invoke(stamp);
        MainActivity activity = page("玻璃印章");
        pick(activity, put(Color.rgb(40, 120, 200)), 1);
        exportAndSeeHangzhouUnlocked(activity);
    }

    /** A located photo with a blank 章名: the bar's placeholder is the photo's city (PlaceSearch over its GPS), and its export lights that city. */
    @Test
    @Config(shadows = MapWatermarkSaveTest.WestLakeGeocoder.class)
    public void aLocatedPhotoWithABlankStampNameLightsItsCity() throws Exception {
        MainActivity activity = page("玻璃印章");
        pick(activity, new PhotoWatermarkEditorTest().putPhoto(ExifInterface.TAG_GPS_LATITUDE, "30/1,15/1,0/1", ExifInterface.TAG_GPS_LATITUDE_REF, "N",
                ExifInterface.TAG_GPS_LONGITUDE, "120/1,9/1,0/1", ExifInterface.TAG_GPS_LONGITUDE_REF, "E"), 1);
        assertTrue(ScreenDriver.tapText(activity, "修改"));
        await(activity, "章名（留空使用城市名）");
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("杭州"));
        assertTrue(ScreenDriver.tapText(activity, "完成"));
        exportAndSeeHangzhouUnlocked(activity);
    }

    /** 导出, then the profile (the home page's name row), its stamp count, then the stamp book, where 杭州 stands among the unlocked. */
    private static void exportAndSeeHangzhouUnlocked(MainActivity activity) throws InterruptedException {
        export(activity, "完成");
        assertTrue(ScreenDriver.tapText(activity, "完成"));
        assertTrue(ScreenDriver.tapText(activity, ""));
        List<String> profile = ScreenDriver.texts(activity);
        assertEquals(profile.toString(), "1", profile.get(profile.indexOf("印章数量") - 1));
        assertTrue(ScreenDriver.tapText(activity, "印章数量"));
        ScreenDriver.tapInDialog("查看印章图鉴");
        List<String> book = ScreenDriver.texts(activity);
        int hangzhou = book.indexOf("杭州");
        assertTrue(book.toString(), hangzhou > book.indexOf("已解锁") && hangzhou < book.indexOf("未解锁"));
    }

    /** 玻璃印章's 修改 (ShareActionContent's stamp chip) opens the first commit's field editor on its 章名 bar; its 完成 makes the typed name the stamp's. */
    @Test
    public void theStampNameTypedInItsFieldEditorBecomesTheStamps() throws Exception {
        MainActivity activity = page("玻璃印章");
        assertTrue(ScreenDriver.tapText(activity, "修改"));
        await(activity, "章名（留空使用城市名）");
        MusicImportTest.editable(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode()).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("杭州", java.util.Collections.emptyList()));
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "完成"));
        for (int i = 0; i < 100 && !"杭州".equals(ComposeHelpersKt.loadSettings(app, GlassStyle.Stamp).stampName); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertEquals("杭州", ComposeHelpersKt.loadSettings(app, GlassStyle.Stamp).stampName);
        assertTrue(ScreenDriver.texts(activity).contains("修改"));
    }
}
