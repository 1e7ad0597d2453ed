package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.server.StubServer;

/** Automatic error reports: with full consent the app's crash handler (installed by the consent gate's DiagnosticTask 4) and its reporters reach the error-report host, each failure once. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    private Thread.UncaughtExceptionHandler previous;

    @Before
    public void server() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        AccountRepository.open(RuntimeEnvironment.getApplication());
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        CrashHandlerInstaller.installed.set(false);
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    private static MainActivity start(String consent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, consent));
        ScreenDriver.idle();
        return activity;
    }

    /** The active network as validated (capability 16), which the basemap reporter requires. */
    private static void online(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static List<String> stagesOnServer(int wanted) throws InterruptedException {
        for (int i = 0; i < 200 && StubServer.errorReports.size() < wanted; i++) Thread.sleep(50);
        Thread.sleep(300);
        List<String> stages = new ArrayList<>();
        synchronized (StubServer.errorReports) {
            for (JSONObject report : StubServer.errorReports.values()) stages.add(report.optString("stage"));
        }
        return stages;
    }

    @Test
    public void aCrashAndABasemapFailureReachTheServerOnceEach() throws Exception {
        start("\u540c\u610f\u5e76\u7ee7\u7eed");
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(String.valueOf(handler), handler instanceof CrashReportHandler);
        handler.uncaughtException(new Thread("worker"), new IllegalStateException("boom"));

        Application app = RuntimeEnvironment.getApplication();
        online(app);
        BasemapFailureReporter.reportBasemapFailure(app, "footprint", "timeout", "tile /12/3405/1552 failed", 12.345, false, true);
        BasemapFailureReporter.reportBasemapFailure(app, "footprint", "timeout", "tile /12/3405/1552 failed", 12.345, false, true);

        List<String> stages = stagesOnServer(2);
        assertEquals(stages.toString(), 2, stages.size());
        assertTrue(stages.toString(), stages.contains("crash") && stages.contains("map-basemap"));
        String[] left = ErrorReporter2.getReportDirectory(app).list();
        assertEquals(0, left == null ? 0 : left.length);
    }

    @Test
    public void aCrashSavedInOneRunReachesTheServerInTheNext() throws Exception {
        start("\u540c\u610f\u5e76\u7ee7\u7eed");
        Thread.sleep(500);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), new IllegalStateException("boom"));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1, ErrorReporter2.getReportDirectory(app).list().length);
        assertTrue(stagesOnServer(0).isEmpty());

        Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver.idle();
        assertEquals("[crash]", stagesOnServer(1).toString());
        assertEquals(0, ErrorReporter2.getReportDirectory(app).list().length);
    }

    @Test
    public void inBasicModeNothingIsReportedOrKept() throws Exception {
        start("\u4ec5\u4f7f\u7528\u57fa\u7840\u529f\u80fd");
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler));
        online(app);
        BasemapFailureReporter.reportBasemapFailure(app, "map", "error", "boom", 10.0, false, false);

        assertTrue(stagesOnServer(0).isEmpty());
        String[] left = new File(app.getFilesDir(), "error-reports").list();
        assertEquals(0, left == null ? 0 : left.length);
    }
}
