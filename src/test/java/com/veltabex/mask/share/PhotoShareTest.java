package com.veltabex.mask.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import com.veltabex.mask.MainActivity;
import unnamed.DiskCache;
import unnamed.PlaybackRegistry;
import unnamed.PrivacyConsent;
import unnamed.ScreenDriver;
import unnamed.ShareRequest;
import unnamed.ShareTarget;

/** Photos shared from another app: PhotoShareActivity copies them into the share cache for the main UI, which opens them in the editor, or in the glass page of a glass share alias. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoShareTest {
    /** Another app's photos, served as content:// items. */
    public static final class GalleryProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "gallery/" + uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(GalleryProvider.class, "com.example.gallery");
        File gallery = new File(app.getCacheDir(), "gallery");
        gallery.mkdirs();
        photo(new File(gallery, "a.jpg"), Color.RED);
        photo(new File(gallery, "b.jpg"), Color.BLUE);
        PlaybackRegistry.active.setValue(null);
    }

    private static void photo(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static Intent share(Uri... uris) {
        return new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(uris)));
    }

    private static ShareRequest awaitShare() throws InterruptedException {
        for (int i = 0; i < 100 && PlaybackRegistry.active.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return (ShareRequest) PlaybackRegistry.active.getValue();
    }

    @Test
    public void twoSharedPhotosReachTheCacheAndTheMainScreen() throws Exception {
        PrivacyConsent.manager.acceptFull(app);
        PhotoShareActivity activity = Robolectric.buildActivity(PhotoShareActivity.class,
                share(Uri.parse("content://com.example.gallery/a.jpg"), Uri.parse("content://com.example.gallery/b.jpg"))).create().get();
        ShareRequest request = awaitShare();
        assertEquals(ShareTarget.Watermark, request.target);
        assertEquals(2, request.uris.size());
        File first = new File(((Uri) request.uris.get(0)).getPath());
        assertTrue(first.getPath().contains("shared-photos/import-v2"));
        assertArrayEquals(Files.readAllBytes(new File(app.getCacheDir(), "gallery/a.jpg").toPath()), Files.readAllBytes(first.toPath()));
        assertTrue(activity.isFinishing());
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.veltabex.mask.MainActivity", launch.getComponent().getClassName());
        // The main window claims the share and its photos open in the editor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int i = 0; i < 300 && !ScreenDriver.texts(main).contains("\u4fdd\u5b58"); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue(ScreenDriver.texts(main).contains("\u4fdd\u5b58"));
        assertTrue(((DiskCache) PlaybackRegistry.entries.get(request.id)).claimed);
        // A further share while the editor is open asks to save first.
        PlaybackRegistry.active.setValue(null);
        Robolectric.buildActivity(PhotoShareActivity.class, share(Uri.parse("content://com.example.gallery/b.jpg"))).create();
        awaitShare();
        String busy = "\u6b63\u5728\u7f16\u8f91\u4e2d\uff1a\u8bf7\u5148\u4fdd\u5b58\u6216\u8fd4\u56de\u9996\u9875\uff0c\u518d\u4ece\u76f8\u518c\u5206\u4eab\u7167\u7247";
        for (int i = 0; i < 100 && !ScreenDriver.texts(main).contains(busy); i++) ScreenDriver.idle();
        assertTrue(ScreenDriver.texts(main).contains(busy));
        // Back home, photos shared to MergeShareAlias open the 融合玻璃 page with the first of them, as the share intake plays
        // one photo on a glass page (in this window: the main window of a later test would not be the first to take the share).
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenDriver.idle();
        PlaybackRegistry.active.setValue(null);
        Robolectric.buildActivity(PhotoShareActivity.class, share(Uri.parse("content://com.example.gallery/a.jpg"), Uri.parse("content://com.example.gallery/b.jpg"))
                .setComponent(new ComponentName(app, "com.veltabex.mask.share.MergeShareAlias"))).create();
        assertEquals(ShareTarget.Merge, awaitShare().target);
        for (int i = 0; i < 300 && !ScreenDriver.texts(main).contains("已选 1 张"); i++) {
            ScreenDriver.idle();
            Thread.sleep(20);
        }
        assertTrue(ScreenDriver.texts(main).toString(), ScreenDriver.texts(main).containsAll(List.of("融合玻璃", "已选 1 张", "导出")));
    }

    @Test
    public void withoutConsentNothingIsCopied() throws Exception {
        Robolectric.buildActivity(PhotoShareActivity.class, share(Uri.parse("content://com.example.gallery/a.jpg"))).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PlaybackRegistry.active.getValue());
        assertEquals("请先打开光刻印记并同意隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemsThatAreNotContentUrisAreRefused() throws Exception {
        PrivacyConsent.manager.acceptFull(app);
        Robolectric.buildActivity(PhotoShareActivity.class, share(Uri.fromFile(new File(app.getCacheDir(), "gallery/a.jpg")))).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PlaybackRegistry.active.getValue());
        assertEquals("没有收到可以加水印的照片", ShadowToast.getTextOfLatestToast());
    }
}
