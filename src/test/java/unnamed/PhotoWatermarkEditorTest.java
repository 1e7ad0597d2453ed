package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** The editor's photo watermark: a photo in MediaStore is picked, imported with its EXIF and saved with its watermark as a new album image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoWatermarkEditorTest {
    private static final int W = 1200;
    private static final int H = 900;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The album: MediaStore's images table as rows with their files. */
    public static final class Album extends ContentProvider {
        static final Map<Long, ContentValues> rows = new HashMap<>();
        static File dir;
        static long next = 1;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            long id = next++;
            rows.put(id, new ContentValues(values));
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            if (row == null) return 0;
            row.putAll(values);
            return 1;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection : new String[] {"_id", "_display_name"};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
                Object[] values = new Object[columns.length];
                // The album's rows, newest (highest id) added last.
                for (int i = 0; i < columns.length; i++) values[i] = columns[i].equals("_id") || columns[i].equals("date_added") ? row.getKey() : columns[i].equals("_size") ? file(row.getKey()).length() : row.getValue().get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        static File file(long id) {
            File f = new File(dir, id + ".jpg");
            try {
                f.createNewFile();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return f;
        }
    }

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        // No promotion on the home page, whose texts the tests compare.
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        Album.rows.clear();
        Album.next = 1;
        Album.dir = new File(app.getCacheDir(), "album");
        Album.dir.mkdirs();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }

    /** A JPEG put into MediaStore, with the given EXIF tags (name, value pairs). */
    Uri putPhoto(String... exif) throws Exception {
        return putPhoto(W, H, exif);
    }

    private Uri putPhoto(int width, int height, String... exif) throws Exception {
        File file = new File(app.getCacheDir(), "camera-" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        if (exif.length > 0) {
            ExifInterface tags = new ExifInterface(file.getPath());
            for (int i = 0; i < exif.length; i += 2) tags.setAttribute(exif[i], exif[i + 1]);
            tags.saveAttributes();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        return uri;
    }

    private static String[] camera(String model, String exposure, String iso) {
        return new String[] {
            ExifInterface.TAG_MAKE, "Xiaomi", ExifInterface.TAG_MODEL, model, ExifInterface.TAG_EXPOSURE_TIME, exposure,
            ExifInterface.TAG_F_NUMBER, "1.8", ExifInterface.TAG_ISO_SPEED_RATINGS, iso, ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, "27",
            ExifInterface.TAG_DATETIME_ORIGINAL, "2026:09:08 10:20:30",
            ExifInterface.TAG_GPS_LATITUDE, "31/1,14/1,0/1", ExifInterface.TAG_GPS_LATITUDE_REF, "N",
            ExifInterface.TAG_GPS_LONGITUDE, "121/1,28/1,0/1", ExifInterface.TAG_GPS_LONGITUDE_REF, "E",
        };
    }

    private static final String AGREE = "\u540c\u610f\u5e76\u7ee7\u7eed";
    private static final String PHOTO = "\u7167\u7247\u6c34\u5370";
    private static final String FROM_FILES = "\u4ece\u6587\u4ef6\u5bfc\u5165\u539f\u56fe";
    private static final String SAVE = "\u4fdd\u5b58";
    private static final String DONE = "\u5b8c\u6210";
    private static final String SAVE_CURRENT = "\u4fdd\u5b58\u5f53\u524d\u8fd9\u5f20";
    private static final String MORE = "\u66f4\u591a";

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The home page after the consent gate. */
    private MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        ScreenDriver.tapText(activity, AGREE);
        return activity;
    }

    /** The system photo picker that the photo entry opens, asked for the photos' location metadata. */
    private static ShadowActivity.IntentForResult openPhotoPicker(MainActivity activity) {
        assertTrue(ScreenDriver.tapText(activity, PHOTO));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        assertTrue(pick.intent.getBooleanExtra("android.provider.extra.REQUEST_LOCATION_METADATA_ACCESS", false));
        return pick;
    }

    /** From the home page: 照片水印, the system photo picker answers with the photo, and the editor opens on it. */
    private MainActivity pick(Uri photo) throws InterruptedException {
        MainActivity activity = home();
        ShadowActivity.IntentForResult pick = openPhotoPicker(activity);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        await(() -> ScreenDriver.texts(activity).contains(SAVE));
        return activity;
    }

    /** From the home page: 照片水印, the system photo picker answers with the photos picked together. */
    private MainActivity pickAll(Uri... photos) throws InterruptedException {
        MainActivity activity = home();
        ShadowActivity.IntentForResult pick = openPhotoPicker(activity);
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri(null, photos[0]);
        for (int i = 1; i < photos.length; i++) clip.addItem(new ClipData.Item(photos[i]));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        await(() -> ScreenDriver.texts(activity).contains(SAVE));
        return activity;
    }

    /** 保存 in the editor: the new album item. */
    private Uri save(MainActivity activity) throws InterruptedException {
        return save(activity, null, 1);
    }

    /** 保存 and, with more than one photo, the menu's save row: the newest of the new album items. */
    private Uri save(MainActivity activity, String row, int count) throws InterruptedException {
        int before = Album.rows.size();
        assertTrue(ScreenDriver.tapText(activity, SAVE));
        if (row != null) ScreenDriver.tapInDialog(row);
        await(() -> ScreenDriver.texts(activity).contains(DONE));
        assertEquals(before + count, Album.rows.size());
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Album.next - 1);
    }

    private static String model(Uri saved) throws Exception {
        return new ExifInterface(Album.file(ContentUris.parseId(saved)).getPath()).getAttribute(ExifInterface.TAG_MODEL);
    }

    private Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** How many sampled pixels in rows [top, bottom) differ clearly between the two images. */
    static int differing(Bitmap a, Bitmap b, int top, int bottom) {
        int count = 0;
        for (int y = top; y < bottom; y += 4) {
            for (int x = 0; x < a.getWidth(); x += 4) {
                int p = a.getPixel(x, y), q = b.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q)) > 60) count++;
            }
        }
        return count;
    }

    @Test
    public void aPickedPhotoIsSavedAsANewAlbumImageWithItsExifWatermark() throws Exception {
        Uri picked = putPhoto(camera("23127PN0CC", "0.008333", "100"));
        byte[] original = Files.readAllBytes(Album.file(ContentUris.parseId(picked)).toPath());
        MainActivity editor = pick(picked);
        // The photo's GPS gives its place: no prompt to import the original for it.
        assertFalse(ScreenDriver.texts(editor).contains(FROM_FILES));
        Uri saved = save(editor);

        assertEquals(Integer.valueOf(0), Album.rows.get(ContentUris.parseId(saved)).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertTrue(Arrays.equals(original, Files.readAllBytes(Album.file(ContentUris.parseId(picked)).toPath())));
        Bitmap source = decode(picked);
        Bitmap out = decode(saved);
        assertEquals(W, out.getWidth());
        assertEquals(H, out.getHeight());
        assertEquals(0, differing(source, out, 0, H / 4));
        assertTrue(differing(source, out, H * 3 / 4, H) > 100);
        ExifInterface exif = new ExifInterface(Album.file(ContentUris.parseId(saved)).getPath());
        assertEquals("23127PN0CC", exif.getAttribute(ExifInterface.TAG_MODEL));
        assertTrue(exif.getLatLong(new float[2]));

        // Another shot, the same but for the exposure and ISO in its EXIF, gets another parameter line.
        Bitmap other = decode(save(pick(putPhoto(camera("23127PN0CC", "0.0005", "1600")))));
        assertTrue(differing(out, other, H * 3 / 4, H) > 0);
        assertEquals(0, differing(out, other, 0, H / 4));
    }

    /** Rotation or a second main window: the recreated window saves as the first did (its registry is its own). */
    @Test
    public void aPhotoIsSavedAfterTheMainActivityIsRecreated() throws Exception {
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver.idle();
        ScreenDriver.tapText(window.get(), AGREE);
        MainActivity activity = window.recreate().get();
        ShadowActivity.IntentForResult pick = openPhotoPicker(activity);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(putPhoto()));
        await(() -> ScreenDriver.texts(activity).contains(SAVE));
        save(activity);
    }

    @Test
    public void aPhotoWithoutExifOrGpsIsSavedWithoutThemAndAsksForItsPlace() throws Exception {
        Uri picked = putPhoto();
        MainActivity editor = pick(picked);
        assertTrue(ScreenDriver.texts(editor).contains(FROM_FILES));
        Uri saved = save(editor);

        assertTrue(differing(decode(picked), decode(saved), H * 3 / 4, H) > 100);
        ExifInterface exif = new ExifInterface(Album.file(ContentUris.parseId(saved)).getPath());
        assertNull(exif.getAttribute(ExifInterface.TAG_MODEL));
        assertFalse(exif.getLatLong(new float[2]));
    }

    /** The place prompt asked for in the editor (从文件导入原图) gives the waiting photo the current place (使用当前定位): the editor stops asking. */
    @Test
    public void aPhotoWithoutGpsTakesTheCurrentPlaceFromThePrompt() throws Exception {
        MainActivity editor = pick(putPhoto());
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        android.location.LocationManager locations = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        assertTrue(ScreenDriver.tapText(editor, FROM_FILES));
        ScreenDriver.tapInDialog("使用当前定位");
        await(() -> !ScreenDriver.texts(editor).contains(FROM_FILES));
    }

    @Test
    public void theEditorsTemplateAndConfigurationsPagesOpenFromItAndBackReturnsToTheEditor() throws Exception {
        MainActivity activity = pick(putPhoto(camera("23127PN0CC", "0.008333", "100")));
        String[][] pages = {{"\u6a21\u677f", "\u6d45\u8272\u6c34\u5370"}, {"\u914d\u7f6e\u5e93\u4e0e\u5206\u4eab\u7801", "\u914d\u7f6e\u5e93\u4e0e\u5206\u4eab\u7801"}};
        for (String[] page : pages) {
            assertTrue(ScreenDriver.tapText(activity, page[0]));
            List<String> shown = ScreenDriver.texts(activity);
            assertTrue(page[0] + " " + shown, shown.contains(page[1]) && !shown.contains(SAVE));
            activity.getOnBackPressedDispatcher().onBackPressed();
            ScreenDriver.idle();
            assertTrue(page[0] + " back " + ScreenDriver.texts(activity), ScreenDriver.texts(activity).contains(SAVE));
        }
        // The template page's own 完成 goes back to the editor as well; the page sums up the glass settings.
        assertTrue(ScreenDriver.tapText(activity, "\u6a21\u677f"));
        List<String> glass = ScreenDriver.texts(activity);
        assertTrue(glass.toString(), glass.contains("\u5706\u89d2\u534a\u5f84") && glass.contains("120 dp") && glass.contains("\u9ad8\u5149\u63cf\u8fb9") && glass.contains("100%"));
        assertTrue(ScreenDriver.tapText(activity, DONE));
        assertTrue(ScreenDriver.texts(activity).contains(SAVE));
    }

    @Test
    public void cancellingThePickLeavesTheEditorAsItWas() {
        MainActivity activity = home();
        List<String> before = ScreenDriver.texts(activity);

        ShadowActivity.IntentForResult pick = openPhotoPicker(activity);
        // A second tap while the picker is open starts nothing.
        assertTrue(ScreenDriver.tapText(activity, PHOTO));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        ScreenDriver.idle();
        assertEquals(before, ScreenDriver.texts(activity));
        // The pick was let go: the picker opens again.
        assertNotNull(openPhotoPicker(activity));
    }

    @Test
    public void twoPhotosPickedTogetherAreEachReachedAndSaved() throws Exception {
        MainActivity editor = pickAll(putPhoto(camera("MODEL-A", "0.008333", "100")), putPhoto(camera("MODEL-B", "0.008333", "100")));
        List<String> shown = ScreenDriver.texts(editor);
        assertTrue(shown.toString(), shown.contains("1 / 2") && !shown.contains("\u4e0a\u4e00\u5f20") && !shown.contains("main"));
        Uri first = save(editor, SAVE_CURRENT, 1);
        assertTrue(ScreenDriver.tapText(editor, DONE));
        assertTrue(ScreenDriver.tapText(editor, "\u4e0b\u4e00\u5f20"));
        await(() -> ScreenDriver.texts(editor).contains("2 / 2"));
        assertFalse(ScreenDriver.texts(editor).contains("\u4e0b\u4e00\u5f20"));
        Uri second = save(editor, SAVE_CURRENT, 1);
        assertEquals("MODEL-A", model(first));
        assertEquals("MODEL-B", model(second));
        // And back to the first.
        assertTrue(ScreenDriver.tapText(editor, DONE));
        assertTrue(ScreenDriver.tapText(editor, "\u4e0a\u4e00\u5f20"));
        await(() -> ScreenDriver.texts(editor).contains("1 / 2"));
    }

    @Test
    public void aPortraitPhotoSavedWithTheLightTemplateDiffersFromItsClassicSave() throws Exception {
        MainActivity editor = pick(putPhoto(H, W, camera("23127PN0CC", "0.008333", "100")));
        Bitmap classic = decode(save(editor));
        assertTrue(ScreenDriver.tapText(editor, DONE));
        assertTrue(ScreenDriver.tapText(editor, "\u6a21\u677f"));
        assertTrue(ScreenDriver.tapText(editor, "\u6d45\u8272\u6c34\u5370"));
        assertTrue(ScreenDriver.tapText(editor, DONE));
        Bitmap light = decode(save(editor));
        assertTrue(differing(classic, light, W * 3 / 4, W) > 100);
        assertEquals(0, differing(classic, light, 0, W / 4));
    }

    /** The device name set in the parameter panel: its 机型名称 row opens the free-text editor, 确定 applies it. */
    private static void type(MainActivity activity, String text) {
        assertTrue(ScreenDriver.tapText(activity, "\u673a\u578b\u540d\u79f0\uff1a"));
        type(ScreenDriver.root(activity), text);
        assertTrue(ScreenDriver.tapText(activity, "\u786e\u5b9a"));
    }

    /** Types the text into the screen's first text field. */
    private static void type(RootForTest root, String text) {
        SemanticsNode field = field(root.getSemanticsOwner().getRootSemanticsNode());
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        ScreenDriver.idle();
    }

    private static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theDeviceNameDateAndPlaceSetInTheEditorReachTheSavedCard() throws Exception {
        MainActivity editor = pick(putPhoto(camera("23127PN0CC", "0.008333", "100")));
        assertTrue(ScreenDriver.tapText(editor, "\u65e5\u671f\uff1a\u663e\u793a"));
        Bitmap plain = decode(save(editor));
        assertTrue(ScreenDriver.tapText(editor, DONE));
        type(editor, "TEST CAM 9");
        assertTrue(ScreenDriver.tapText(editor, "\u65e5\u671f\uff1a\u9690\u85cf"));
        // Hidden -> detailed address -> place name -> coordinates.
        for (int i = 0; i < 3; i++) assertTrue(ScreenDriver.tapText(editor, "\u5730\u70b9\uff1a"));
        assertTrue(ScreenDriver.texts(editor).contains("\u5730\u70b9\uff1a\u5750\u6807"));
        Bitmap set = decode(save(editor));
        assertTrue(differing(plain, set, H * 3 / 4, H) > 100);
    }

    @Test
    public void aDefaultSetOnTheWatermarkSettingsPageReachesALaterSave() throws Exception {
        Uri photo = putPhoto(camera("23127PN0CC", "0.008333", "100"));
        MainActivity editor = pick(photo);
        Bitmap plain = decode(save(editor));
        assertTrue(ScreenDriver.tapText(editor, DONE));
        // 配置库与分享码 → (an empty library) 水印设置: the defaults page over the Configurations page.
        assertTrue(ScreenDriver.tapText(editor, "\u914d\u7f6e\u5e93\u4e0e\u5206\u4eab\u7801"));
        assertTrue(ScreenDriver.tapText(editor, "\u6c34\u5370\u8bbe\u7f6e"));
        List<String> shown = ScreenDriver.texts(editor);
        assertTrue(shown.toString(), shown.contains("\u673a\u578b\uff1a\u672c\u673a") && !shown.contains(SAVE));
        type(editor, "DEFAULT CAM 7");
        assertTrue(ScreenDriver.tapText(editor, DONE));
        assertTrue(ScreenDriver.texts(editor).toString(), ScreenDriver.texts(editor).contains("\u4fdd\u5b58\u4f60\u7684\u7b2c\u4e00\u4efd\u6c34\u5370\u914d\u7f6e"));
        // A later start's editor saves the photo with the default.
        Bitmap set = decode(save(pick(photo)));
        assertTrue(differing(plain, set, H * 3 / 4, H) > 100);
    }

    @Test
    public void saveAllFromTheMenuSavesEachPhotoOfThePick() throws Exception {
        MainActivity editor = pickAll(putPhoto(camera("MODEL-A", "0.008333", "100")), putPhoto(camera("MODEL-B", "0.008333", "100")));
        Uri last = save(editor, "\u4fdd\u5b58\u5168\u90e8 2 \u5f20", 2);
        assertEquals("MODEL-A", model(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(last) - 1)));
        assertEquals("MODEL-B", model(last));
    }

    @Test
    public void saveAsConfigurationPutsTheWatermarkInTheConfigurationLibrary() throws Exception {
        MainActivity editor = pick(putPhoto(camera("23127PN0CC", "0.008333", "100")));
        type(editor, "NIGHT CAM");
        assertTrue(ScreenDriver.tapText(editor, MORE));
        ScreenDriver.tapInDialog("\u5b58\u4e3a\u914d\u7f6e");
        type((RootForTest) ScreenDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "\u591c\u666f");
        ScreenDriver.tapInDialog("\u4fdd\u5b58\u914d\u7f6e");
        await(() -> WatermarkHelper.VARIANT_TWENTY_SIX.loadUserWatermarkConfigs(app).size() == 1);
        ShareItem kept = WatermarkHelper.VARIANT_TWENTY_SIX.loadUserWatermarkConfigs(app).get(0);
        assertEquals("\u591c\u666f", kept.name);
        assertEquals("NIGHT CAM", kept.config.modelText);
        assertTrue(ScreenDriver.tapText(editor, "\u914d\u7f6e\u5e93\u4e0e\u5206\u4eab\u7801"));
        assertTrue(ScreenDriver.texts(editor).toString(), ScreenDriver.texts(editor).contains("\u591c\u666f"));
    }

    @Test
    public void restoreDefaultPutsTheEditorsSettingsBack() throws Exception {
        MainActivity editor = pick(putPhoto(camera("23127PN0CC", "0.008333", "100")));
        type(editor, "TEST CAM 9");
        assertTrue(ScreenDriver.tapText(editor, "\u65e5\u671f\uff1a\u663e\u793a"));
        assertTrue(ScreenDriver.tapText(editor, MORE));
        ScreenDriver.tapInDialog("\u6062\u590d\u9ed8\u8ba4");
        ScreenDriver.tapInDialog("\u786e\u8ba4\u6062\u590d\u9ed8\u8ba4");
        List<String> shown = ScreenDriver.texts(editor);
        assertTrue(shown.toString(), shown.contains("\u65e5\u671f\uff1a\u663e\u793a") && !shown.contains("TEST CAM 9"));
    }

    @Test
    public void replaceFromTheMenuPicksAgainAndEditsTheNewPhoto() throws Exception {
        MainActivity editor = pick(putPhoto(camera("MODEL-A", "0.008333", "100")));
        assertTrue(ScreenDriver.tapText(editor, MORE));
        ScreenDriver.tapInDialog("\u66f4\u6362\u7d20\u6750");
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        // The new photo has no place: the editor asks for it.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(putPhoto(ExifInterface.TAG_MODEL, "MODEL-B")));
        await(() -> ScreenDriver.texts(editor).contains(FROM_FILES));
        assertEquals("MODEL-B", model(save(editor)));
    }

    @Test
    public void withTheAlbumReadableThePhotoEntryListsItsPhotosAndAPickOpensItsPreviewThenTheEditor() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Uri first = putPhoto(camera("MODEL-A", "0.008333", "100"));
        Uri second = putPhoto(camera("MODEL-B", "0.008333", "100"));
        ContentValues bucket = new ContentValues();
        bucket.put("bucket_id", "1");
        bucket.put("bucket_display_name", "Camera");
        app.getContentResolver().update(first, bucket, null, null);
        app.getContentResolver().update(second, bucket, null, null);
        String name = Album.rows.get(ContentUris.parseId(first)).getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        MainActivity activity = home();
        assertTrue(ScreenDriver.tapText(activity, PHOTO));
        List<String> sheet = ScreenDriver.dialogTexts();
        assertTrue(sheet.toString(), sheet.contains("\u9009\u62e9\u8981\u52a0\u6c34\u5370\u7684\u7d20\u6750") && sheet.size() > 4);
        // The photos are the album grid's cells, each with its thumbnail (described by the photo's name).
        await(() -> ScreenDriver.dialogDescriptions().contains(name));
        // The albums (StateTask 22) choose whose photos are listed.
        assertTrue(sheet.toString(), sheet.contains("Camera (2)"));
        ScreenDriver.tapInDialog("Camera (2)");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        await(() -> ScreenDriver.dialogDescriptions().contains(name));
        ScreenDriver.tapDescribedInDialog(name);
        // The tapped cell opens its preview page, whose 选择这张照片 opens it in the editor.
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("\u7167\u7247\u9884\u89c8"));
        ScreenDriver.tapInDialog("\u9009\u62e9\u8fd9\u5f20\u7167\u7247");
        await(() -> ScreenDriver.texts(activity).contains(SAVE));
        assertEquals("MODEL-A", new ExifInterface(Album.file(ContentUris.parseId(save(activity))).getPath()).getAttribute(ExifInterface.TAG_MODEL));
    }

    @Test
    public void withoutMediaPermissionTheImportOfTheOriginalAsksForItOnASheet() throws Exception {
        MainActivity editor = pick(putPhoto());
        assertTrue(ScreenDriver.tapText(editor, FROM_FILES));
        ScreenDriver.tapInDialog(FROM_FILES);
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("\u6388\u6743"));
        ScreenDriver.tapInDialog("\u6388\u6743");
        assertTrue(Arrays.asList(shadowOf(editor).getLastRequestedPermission().requestedPermissions).contains("android.permission.READ_MEDIA_IMAGES"));
        assertTrue(ScreenDriver.dialogTexts().isEmpty() || !ShadowDialog.getLatestDialog().isShowing());
    }
}
