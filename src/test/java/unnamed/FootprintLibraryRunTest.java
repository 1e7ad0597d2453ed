package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import com.veltabex.mask.FootprintLibraryService;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.StubServer;

/** The footprint library run: photos picked through 足迹地图 are read for their GPS and time, grouped into visits and joined by a route, while FootprintLibraryService shows the run and its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FootprintLibraryRunTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        Album.files.clear();
        Album.gate = new CountDownLatch(1);
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }

    /** The album: MediaStore's images by id; off the main thread its files open once the test lets the run read them. */
    public static final class Album extends ContentProvider {
        static final Map<Long, File> files = new HashMap<>();
        static CountDownLatch gate;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {files.get(ContentUris.parseId(uri)).getName()});
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                if (Looper.myLooper() != Looper.getMainLooper()) gate.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return ParcelFileDescriptor.open(files.get(ContentUris.parseId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** A JPEG in MediaStore taken at the given place (EXIF rationals) and time. */
    Uri photo(String latitude, String longitude, String takenAt) throws Exception {
        File file = new File(app.getCacheDir(), "camera-" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface tags = new ExifInterface(file.getPath());
        tags.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitude);
        tags.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        tags.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitude);
        tags.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        tags.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, takenAt);
        tags.saveAttributes();
        long id = Album.files.size() + 1;
        Album.files.put(id, file);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void twoPlacesPickedThroughFootprintsGiveTwoVisitsAndARouteBetweenThem() throws Exception {
        Uri lake = photo("30/1,15/1,0/1", "120/1,9/1,0/1", "2026:05:01 09:00:00");
        Uri lakeLater = photo("30/1,15/1,3/1", "120/1,9/1,0/1", "2026:05:01 09:20:00");
        Uri station = photo("30/1,17/1,24/1", "120/1,12/1,36/1", "2026:05:01 11:00:00");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        ScreenDriver.tapText(activity, "\u540c\u610f\u5e76\u7ee7\u7eed");
        pick(activity, lake, lakeLater, station);

        // The run asks FootprintLibraryService to keep it in the foreground under its request id.
        FootprintLibraryTask task = ServiceLocator.INSTANCE.footprintLibraryTask(app);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("com.veltabex.mask.footprint.START", start.getAction());
        assertEquals(((FootprintLibraryState) task.state.getValue()).requestId, start.getLongExtra("footprint_request", -1L));
        ServiceController<FootprintLibraryService> controller = Robolectric.buildService(FootprintLibraryService.class, start).create();
        controller.startCommand(0, 1);
        FootprintLibraryService service = controller.get();
        String progress = shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT);
        assertTrue(progress, progress.startsWith("camera-") && progress.endsWith(".jpg 1/3 \u00b7 \u53ef\u8fd4\u56de\u5e94\u7528\u67e5\u770b"));

        Album.gate.countDown();
        await(() -> !((FootprintLibraryState) task.state.getValue()).running);
        assertNull(((FootprintLibraryState) task.state.getValue()).message);
        FootprintResult result = ((FootprintLibraryState) task.state.getValue()).result;
        assertEquals(3, result.records.size());
        assertEquals(2, result.visits.size());
        assertEquals(0.0f, ((FootprintVisit) result.visits.get(0)).arrivalSeconds, 0.0f);
        assertEquals(1200.0f, ((FootprintVisit) result.visits.get(0)).departureSeconds, 0.0f);
        assertEquals(7200.0f, ((FootprintVisit) result.visits.get(1)).arrivalSeconds, 0.0f);
        // The drive-route host's road from the first visit to the second.
        List<?> route = result.route;
        assertTrue(route.size() > 2);
        Pair<?, ?> from = (Pair<?, ?>) route.get(0);
        Pair<?, ?> to = (Pair<?, ?>) route.get(route.size() - 1);
        assertEquals(30.25042, (Double) from.getFirst(), 1e-4);
        assertEquals(120.15, (Double) from.getSecond(), 1e-4);
        assertEquals(30.29, (Double) to.getFirst(), 1e-4);
        assertEquals(120.21, (Double) to.getSecond(), 1e-4);

        ScreenDriver.idle();
        Notification done = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2171);
        assertEquals("3 \u5f20\u7167\u7247\u5df2\u6574\u7406\uff0c\u8fd4\u56de\u5e94\u7528\u67e5\u770b", done.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The notification's 取消整理 on a second run stops it; the first run's result stays on the map page until a run replaces it. */
    @Test
    public void aCancelledSecondRunLeavesTheFirstResultOnTheMapPage() throws Exception {
        Uri lake = photo("30/1,15/1,0/1", "120/1,9/1,0/1", "2026:05:01 09:00:00");
        Uri station = photo("30/1,17/1,24/1", "120/1,12/1,36/1", "2026:05:01 11:00:00");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        ScreenDriver.tapText(activity, "\u540c\u610f\u5e76\u7ee7\u7eed");
        assertTrue(ScreenDriver.tapText(activity, "\u5355\u70b9\u5730\u56fe"));
        String shown = "\u8db3\u8ff9 \u00b7 2 \u4e2a\u5730\u70b9 \u00b7 2 \u5f20\u7167\u7247";
        pick(activity, lake, station);
        Album.gate.countDown();
        await(() -> ScreenDriver.texts(activity).contains(shown));
        Album.gate = new CountDownLatch(1);
        pick(activity, lake);
        shadowOf(app).getNextStartedService();
        ServiceController<FootprintLibraryService> controller = Robolectric.buildService(FootprintLibraryService.class, shadowOf(app).getNextStartedService()).create();
        controller.startCommand(0, 1);
        Notification running = shadowOf(controller.get()).getLastForegroundNotification();
        controller.withIntent(shadowOf(running.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        Album.gate.countDown();
        await(() -> ScreenDriver.texts(activity).contains("\u5df2\u505c\u6b62\u6574\u7406\uff0c\u5df2\u663e\u793a\u7684\u7ed3\u679c\u4ecd\u53ef\u67e5\u770b\u3002"));
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains(shown));
    }

    /** 足迹地图, then the system picker (ACTION_PICK_IMAGES) answers with the photos. */
    private static void pick(MainActivity activity, Uri... photos) {
        assertTrue(ScreenDriver.tapText(activity, "\u8db3\u8ff9\u5730\u56fe"));
        Intent picked = new Intent();
        picked.setClipData(new ClipData("photos", new String[] {"image/jpeg"}, new ClipData.Item(photos[0])));
        for (int i = 1; i < photos.length; i++) picked.getClipData().addItem(new ClipData.Item(photos[i]));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        ScreenDriver.idle();
    }
}
