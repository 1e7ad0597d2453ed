package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.StubServer;

/** The map watermark page: the single map's preview of the picked photo's place, read through the snapshot cache, loaded again when another place is picked; a place off the map is refused with its reason. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapPreviewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The album: photo files by MediaStore id. */
    public static final class Album extends ContentProvider {
        static final Map<Long, File> files = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_display_name"});
            File file = files.get(ContentUris.parseId(uri));
            if (file != null) cursor.addRow(new Object[] {ContentUris.parseId(uri), file.getName()});
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(ContentUris.parseId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        Album.files.clear();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.ACCESS_MEDIA_LOCATION");
    }

    /** A photo taken at the given EXIF GPS place. */
    private Uri photo(String latitude, String longitude) throws Exception {
        File file = new File(app.getCacheDir(), "shot-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface tags = new ExifInterface(file.getPath());
        tags.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitude);
        tags.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        tags.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitude);
        tags.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        tags.saveAttributes();
        long id = Album.files.size() + 1;
        Album.files.put(id, file);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** The snapshot the map renderer left in its file cache for a point (light tiles, labels, zoom 13), 24 pixels wide. */
    private void cachedSnapshot(double lat, double lng, int height) throws Exception {
        File file = new File(new File(app.getCacheDir(), "map-snapshot"), String.format(Locale.US, "map_%d_%d_2420_tdt-20261106-proxy-v1-ann_z130.png", Math.round(lat * 100000), Math.round(lng * 100000)));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(24, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static SemanticsNode preview(SemanticsNode node) {
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null && description.contains("\u5730\u56fe\u9884\u89c8")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = preview(child);
            if (found != null) return found;
        }
        return null;
    }

    /** The preview once it is drawn the given number of pixels high; null when it is not within a few seconds. */
    private static SemanticsNode preview(MainActivity activity, int height) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // Compose lays out a changed tree when it draws; the test lays it out the same way before reading sizes.
            ScreenDriver.root(activity).measureAndLayoutForTest();
            SemanticsNode node = preview(ScreenDriver.root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (node != null && node.getLayoutInfo().getHeight() == height) return node;
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        return null;
    }

    private MainActivity mapPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        ScreenDriver.tapText(activity, "\u540c\u610f\u5e76\u7ee7\u7eed");
        assertTrue(ScreenDriver.tapText(activity, "\u5355\u70b9\u5730\u56fe"));
        return activity;
    }

    private static void pick(MainActivity activity, Uri photo) {
        assertTrue(ScreenDriver.tapText(activity, "\u4ece\u6587\u4ef6\u5bfc\u5165\u539f\u56fe"));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ScreenDriver.idle();
    }

    @Test
    public void thePickedPhotosPlaceIsPreviewedAndAnotherPlaceLoadsItsOwn() throws Exception {
        cachedSnapshot(31.25, 121.5, 24);
        cachedSnapshot(30.5, 120.25, 48);
        MainActivity activity = mapPage();
        pick(activity, photo("31/1,15/1,0/1", "121/1,30/1,0/1"));
        // The preview is as high as its snapshot's pixels.
        assertNotNull(ScreenDriver.texts(activity).toString(), preview(activity, 24));

        pick(activity, photo("30/1,30/1,0/1", "120/1,15/1,0/1"));
        assertNotNull(ScreenDriver.texts(activity).toString(), preview(activity, 48));
    }

    @Test
    public void aPlaceBeyondTheMapsLatitudesIsRefusedWithItsReason() throws Exception {
        MainActivity activity = mapPage();
        pick(activity, photo("86/1,0/1,0/1", "121/1,30/1,0/1"));
        for (int i = 0; i < 100 && !ScreenDriver.texts(activity).contains("\u6b64\u5750\u6807\u8d85\u51fa\u5730\u56fe\u652f\u6301\u8303\u56f4"); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("\u6b64\u5750\u6807\u8d85\u51fa\u5730\u56fe\u652f\u6301\u8303\u56f4"));
    }
}
