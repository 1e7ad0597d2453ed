package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.veltabex.mask.MainActivity;
import java.io.File;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** 诊断上传 (Profile → 帮助与反馈 → 上传最近诊断): the run log reaches the diagnostics host only when the user taps it with full consent; the accepted log is cleared on the device. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticUploadTest {
    @Before
    public void server() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        AccountRepository.open(RuntimeEnvironment.getApplication());
    }

    private static MainActivity startWithLog(String consent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, consent));
        Application app = RuntimeEnvironment.getApplication();
        File logs = new File(app.getFilesDir(), "logs");
        logs.mkdirs();
        FileLogger.logDir = logs;
        FileLogger.openLogFile(logs);
        FileLogger.logSync("I", "export failed at stage encode", null);
        assertTrue(ScreenDriver.tapText(activity, ""));
        assertTrue(ScreenDriver.tapText(activity, "\u5e2e\u52a9\u4e0e\u53cd\u9988"));
        return activity;
    }

    private static void tapInDialog(String wanted) {
        ScreenDriver.tapInDialog(wanted);
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            ScreenDriver.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ScreenDriver.idle();
    }

    @Test
    public void theRunLogIsUploadedOnlyWhenTheUserTapsDiagnosticUpload() throws Exception {
        startWithLog("\u540c\u610f\u5e76\u7ee7\u7eed");
        assertTrue(StubServer.exportLogs.isEmpty());
        tapInDialog("\u4e0a\u4f20\u6700\u8fd1\u8bca\u65ad");

        assertEquals(1, StubServer.exportLogs.size());
        JSONObject sent = StubServer.exportLogs.get(0);
        assertTrue(sent.toString(), sent.getString("log").contains("export failed at stage encode"));
        assertEquals(569, sent.getInt("appVersionCode"));
        assertEquals("\u65e5\u5fd7\u5df2\u4e0a\u4f20\uff0c\u672c\u673a\u65e5\u5fd7\u5df2\u6e05\u9664", ShadowToast.getTextOfLatestToast());
        assertNull(FileLogger.readRecentLog());
    }

    @Test
    public void inBasicModeTheTapSendsNothing() {
        startWithLog("\u4ec5\u4f7f\u7528\u57fa\u7840\u529f\u80fd");
        tapInDialog("\u4e0a\u4f20\u6700\u8fd1\u8bca\u65ad");
        assertTrue(StubServer.exportLogs.isEmpty());
    }
}
