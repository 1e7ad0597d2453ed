package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import com.veltabex.mask.MainActivity;
import java.net.ServerSocket;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import stubs.server.StubServer;

/** Operation counters: with full consent the start reads the last run's exits (an export cut short is counted as interrupted) and sends the past days' counters to /operation-summary; in basic mode nothing is counted or sent. */
@RunWith(RobolectricTestRunner.class)
public class OperationCounterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String today = String.valueOf(Math.floorDiv(System.currentTimeMillis() + 28800000L, 86400000L));

    @Before
    public void server() throws Exception {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        AccountRepository.open(app);
        OneShotFlags.flag.set(false);
        // The last run crashed while a Live photo was being saved.
        long now = System.currentTimeMillis();
        app.getSharedPreferences("diagnostic-upload-state", 0).edit().putLong("process-exit-seen-at", now - 60000L).commit();
        ActiveOperationMarker.writeActiveOperation(app, new JSONObject().put("stage", "save-live").put("kind", "photo").put("startedAt", now - 5000L));
        ActivityManager am = app.getSystemService(ActivityManager.class);
        shadowOf(am).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder().setProcessName(app.getPackageName()).setReason(ApplicationExitInfo.REASON_CRASH).setImportance(100).setTimestamp(now).build());
    }

    private static void start(String consent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, consent));
        ScreenDriver.idle();
    }

    @Test
    public void anInterruptedExportIsCountedAndSentTheNextDay() throws Exception {
        start("\u540c\u610f\u5e76\u7ee7\u7eed");
        Thread.sleep(300);
        JSONObject counters = OperationCounterReporter.loadCounters(app);
        JSONObject day = counters.getJSONObject(today);
        assertEquals(1, day.getJSONObject("save-live|photo|interrupted|none|569").getInt("count"));

        // A day later the counts belong to yesterday, and the next start sends them.
        counters.remove(today);
        counters.put(String.valueOf(Long.parseLong(today) - 1), day);
        OperationCounterReporter.saveCounters(app, counters);
        Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver.idle();
        for (int i = 0; i < 100 && StubServer.operationSummaries.isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, StubServer.operationSummaries.size());
        JSONObject sent = StubServer.operationSummaries.get(0);
        assertEquals(Long.parseLong(today) - 1, sent.getLong("day"));
        assertEquals(1, sent.getJSONObject("counters").getJSONObject("save-live|photo|interrupted|none|569").getInt("count"));
        for (int i = 0; i < 40 && OperationCounterReporter.loadCounters(app).length() > 0; i++) Thread.sleep(50);
        assertEquals(0, OperationCounterReporter.loadCounters(app).length());
    }

    /** With the server unreachable the past days' counters are kept, and a later start sends them once the server answers. */
    @Test
    public void pastDaysThatCouldNotBeSentAreKeptForALaterStart() throws Exception {
        String yesterday = String.valueOf(Long.parseLong(today) - 1);
        OperationCounterReporter.saveCounters(app, new JSONObject().put(yesterday, new JSONObject().put("save|photo|success|none|569", new JSONObject().put("count", 1))));
        // Nothing listens at the server's address.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(StubServer.PROPERTY, "https://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            start("\u540c\u610f\u5e76\u7ee7\u7eed");
            for (int i = 0; i < 20 && OperationCounterReporter.loadCounters(app).has(yesterday); i++) Thread.sleep(50);
            assertTrue(OperationCounterReporter.loadCounters(app).toString(), OperationCounterReporter.loadCounters(app).has(yesterday));
        } finally {
            StubServer.start();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver.idle();
        for (int i = 0; i < 100 && StubServer.operationSummaries.isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, StubServer.operationSummaries.size());
        assertEquals(Long.parseLong(yesterday), StubServer.operationSummaries.get(0).getLong("day"));
        for (int i = 0; i < 40 && OperationCounterReporter.loadCounters(app).has(yesterday); i++) Thread.sleep(50);
        assertTrue(OperationCounterReporter.loadCounters(app).has(today) && !OperationCounterReporter.loadCounters(app).has(yesterday));
    }

    @Test
    public void inBasicModeNothingIsCountedOrSent() throws Exception {
        OperationCounterReporter.saveCounters(app, new JSONObject().put(String.valueOf(Long.parseLong(today) - 1), new JSONObject().put("save|photo|success|none|569", new JSONObject().put("count", 1))));
        start("\u4ec5\u4f7f\u7528\u57fa\u7840\u529f\u80fd");
        Thread.sleep(500);
        assertTrue(StubServer.operationSummaries.isEmpty());
        assertEquals(1, OperationCounterReporter.loadCounters(app).length());
    }
}
