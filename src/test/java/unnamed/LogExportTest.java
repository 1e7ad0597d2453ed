package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** 导出运行日志 (Profile → 帮助与反馈, the diagnostics panel's StateLaunchAction 0): the recent run log becomes a file in Downloads. */
@RunWith(RobolectricTestRunner.class)
public class LogExportTest {
    /** MediaStore's Downloads collection, kept in memory: rows of values, each with its own file. */
    public static final class Downloads extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, rows.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "download-" + ContentUris.parseId(uri));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            rows.get((int) ContentUris.parseId(uri)).putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            rows.set((int) ContentUris.parseId(uri), new ContentValues());
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void exportingTheRunLogWritesItToDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Downloads.class, "media");
        File logs = new File(app.getFilesDir(), "logs");
        logs.mkdirs();
        FileLogger.logDir = logs;
        FileLogger.openLogFile(logs);
        FileLogger.logSync("I", "export started from the test", null);

        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "\u540c\u610f\u5e76\u7ee7\u7eed"));
        assertTrue(ScreenDriver.tapText(activity, ""));
        assertTrue(ScreenDriver.tapText(activity, "\u5e2e\u52a9\u4e0e\u53cd\u9988"));
        ScreenDriver.tapInDialog("\u5bfc\u51fa\u8fd0\u884c\u65e5\u5fd7");
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }

        assertEquals(1, Downloads.rows.size());
        ContentValues row = Downloads.rows.get(0);
        String name = row.getAsString("_display_name");
        assertTrue(name, name.matches("app-live-\\d{8}-\\d{6}\\.log"));
        assertEquals(Environment.DIRECTORY_DOWNLOADS, row.getAsString("relative_path"));
        assertEquals(Integer.valueOf(0), row.getAsInteger("is_pending"));
        String saved = new String(Files.readAllBytes(Downloads.file(ContentUris.withAppendedId(Uri.parse("content://media/x"), 0)).toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("export started from the test"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(name));
    }
}
