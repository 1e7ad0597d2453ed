package unnamed;

import static org.junit.Assert.assertArrayEquals;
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
import android.net.Uri;
import android.provider.MediaStore;
import com.veltabex.mask.MainActivity;
import com.veltabex.mask.background.ExportKeepAliveService;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.StubServer;

/** A Live (motion) photo saved from the editor: the Live export quota grants it, and the album gets the watermarked still with the original video; past the 3 free exports the save is refused with the membership dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePhotoEditorTest {
    private static final int W = 1200;
    private static final int H = 900;
    private static final String PHOTO = "\u7167\u7247\u6c34\u5370";
    private static final String SAVE = "\u4fdd\u5b58";
    private static final String DONE = "\u5b8c\u6210";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PhotoWatermarkEditorTest album = new PhotoWatermarkEditorTest();

    @Before
    public void setUp() throws Exception {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        album.setUp();
        PrivacyConsent.manager.acceptFull(app);
        LoginViewModel form = new LoginViewModel(app);
        form.passwordInput$delegate.setValue("Secret-pass-42");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> ((Function1) new LoginRequest(form, "register", "liveeditor", null, 0)).invoke(c));
        assertNotNull(AccountRepository.currentAccount());
    }

    private JSONObject live(String action, String operationId) throws InterruptedException {
        return (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> MotionPhotoUtils.callLiveExport(app, action, operationId, (kotlin.coroutines.Continuation) c));
    }

    /** A motion photo in MediaStore: a JPEG whose XMP MicroVideoOffset gives the MP4 after it. */
    private Uri putMotionPhoto(byte[] video) throws Exception {
        byte[] photo = MotionPhotoTest.withXmp(still(),
                MotionPhotoTest.xmp("GCamera:MicroVideo=\"1\" GCamera:MicroVideoVersion=\"1\" GCamera:MicroVideoOffset=\"" + video.length + "\""));
        return put(MotionPhotoTest.concat(photo, video));
    }

    private static byte[] still() {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        return MotionPhotoTest.jpeg(bitmap);
    }

    private Uri put(byte[] bytes) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.nanoTime() + ".jpg");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        return uri;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** From the home page: 照片水印, the system photo picker answers with the photo, and the editor opens on it. */
    private static MainActivity pick(Uri photo) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, PHOTO));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        await(() -> ScreenDriver.texts(activity).contains(SAVE));
        return activity;
    }

    private Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void aSavedLivePhotoKeepsItsVideoUnderTheWatermarkedStill() throws Exception {
        byte[] video = MotionPhotoTest.mp4();
        Uri picked = putMotionPhoto(video);
        MainActivity editor = pick(picked);
        assertTrue(ScreenDriver.tapText(editor, SAVE));
        await(() -> ScreenDriver.texts(editor).contains(DONE));

        assertEquals(2, PhotoWatermarkEditorTest.Album.rows.size());
        long id = PhotoWatermarkEditorTest.Album.next - 1;
        assertTrue(PhotoWatermarkEditorTest.Album.rows.get(id).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_MP.jpg"));
        File saved = PhotoWatermarkEditorTest.Album.file(id);
        EmbeddedVideoRange range = ColorUtils.parseXmpVideoRange(saved);
        assertNotNull(range);
        assertTrue(MotionPhotoBoxesKt.verifyHasVideoTrack(saved, range));
        assertArrayEquals(video, MotionPhotoTest.read(saved, range.start, range.size));
        Bitmap source = decode(picked);
        Bitmap still = decode(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
        assertEquals(0, PhotoWatermarkEditorTest.differing(source, still, 0, H / 4));
        assertTrue(PhotoWatermarkEditorTest.differing(source, still, H * 3 / 4, H) > 100);
        // The export was committed against the account's free Live exports.
        JSONObject status = live("status", null);
        assertEquals(1, status.getInt("used"));
        assertEquals(2, status.getInt("remaining"));
        // The save ran as an ExportOperation: it started the export keep-alive service and released it at its end.
        assertTrue(startedKeepAlive(app));
        assertTrue(KeepAliveManager.activeTokens.isEmpty());
    }

    static boolean startedKeepAlive(Application app) {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (ExportKeepAliveService.class.getName().equals(started.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** An MP4 whose ftyp box is the minimal 16 bytes, as the OPPO layout has it, with one video track. */
    private static byte[] oppoMp4(int fill) {
        byte[] hdlr = MotionPhotoTest.box("hdlr", new byte[8], "vide".getBytes(StandardCharsets.US_ASCII), new byte[12]);
        byte[] mdat = new byte[120];
        Arrays.fill(mdat, (byte) fill);
        return MotionPhotoTest.concat(MotionPhotoTest.box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), new byte[] {0, 0, 2, 0}),
                MotionPhotoTest.box("moov", MotionPhotoTest.box("trak", MotionPhotoTest.box("mdia", hdlr))), MotionPhotoTest.box("mdat", mdat));
    }

    /** An OPPO Live photo (XMP in the oplus namespace without video offsets; primary MP4, sub-video, then a JSON directory naming live.subVideo and an 8-byte footer) opens as Live with the primary video alone, and the save keeps just that. */
    @Test
    public void anOppoLivePhotoOpensWithItsPrimaryVideoAndIsSavedWithoutTheSubVideo() throws Exception {
        byte[] primary = oppoMp4(1);
        byte[] sub = oppoMp4(2);
        byte[] directory = ("{\"entries\":[{\"name\":\"live.subVideo\",\"offset\":" + sub.length + ",\"length\":" + sub.length + "}]}").getBytes(StandardCharsets.UTF_8);
        byte[] footer = MotionPhotoTest.concat(ByteBuffer.allocate(4).putInt(directory.length).array(), "jxrs".getBytes(StandardCharsets.US_ASCII));
        byte[] photo = MotionPhotoTest.withXmp(still(), MotionPhotoTest.xmp("xmlns:OpCamera=\"http://ns.oplus.com/photos/1.0/camera/\" OpCamera:MotionPhotoOwner=\"oplus\""));
        MainActivity editor = pick(put(MotionPhotoTest.concat(photo, primary, sub, directory, footer)));
        assertTrue(ScreenDriver.tapText(editor, SAVE));
        await(() -> ScreenDriver.texts(editor).contains(DONE));

        File saved = PhotoWatermarkEditorTest.Album.file(PhotoWatermarkEditorTest.Album.next - 1);
        EmbeddedVideoRange range = ColorUtils.parseXmpVideoRange(saved);
        assertNotNull(range);
        assertArrayEquals(primary, MotionPhotoTest.read(saved, range.start, range.size));
    }

    @Test
    public void aLiveSaveWhileSignedOutShowsThatItNeedsAnAccountAndWritesNothing() throws Exception {
        assertTrue(AccountRepository.clearSession(app, null));
        MainActivity editor = pick(putMotionPhoto(MotionPhotoTest.mp4()));
        assertTrue(ScreenDriver.tapText(editor, SAVE));
        await(() -> ScreenDriver.texts(editor).toString().contains("\u8bf7\u5148\u767b\u5f55"));
        assertEquals(1, PhotoWatermarkEditorTest.Album.rows.size());
    }

    @Test
    public void pastTheThreeFreeLiveExportsALiveSaveShowsTheMembershipDialogAndWritesNothingButAStillIsSaved() throws Exception {
        for (int i = 1; i <= 3; i++) {
            String operation = "live-editor-op-000" + i;
            assertTrue(live("consume", operation).getBoolean("authorized"));
            live("commit", operation);
        }
        MainActivity editor = pick(putMotionPhoto(MotionPhotoTest.mp4()));
        assertTrue(ScreenDriver.tapText(editor, SAVE));
        await(() -> ScreenDriver.dialogTexts().contains("Live \u514d\u8d39\u5bfc\u51fa\u6b21\u6570\u5df2\u7528\u5b8c"));
        // 开通会员 opens the membership page.
        ScreenDriver.tapInDialog("\u5f00\u901a\u4f1a\u5458");
        await(() -> ScreenDriver.texts(editor).toString().contains("\u6708\u4f1a\u5458"));

        assertEquals(1, PhotoWatermarkEditorTest.Album.rows.size());
        JSONObject status = live("status", null);
        assertEquals(3, status.getInt("used"));
        assertEquals(0, status.getInt("remaining"));

        // A still photo is no Live export: it is still saved.
        MainActivity photo = pick(put(still()));
        assertTrue(ScreenDriver.tapText(photo, SAVE));
        await(() -> ScreenDriver.texts(photo).contains(DONE));
        assertEquals(3, PhotoWatermarkEditorTest.Album.rows.size());
    }
}
