package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.veltabex.mask.MainActivity;
import com.veltabex.mask.R;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;
import com.veltabex.mask.ui.LiveWidgetProvider;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** The Labs page's widget entry: saving from the config screen asks the launcher to pin a LiveWidgetProvider only when none is placed yet and the launcher supports pinning. */
@RunWith(RobolectricTestRunner.class)
public class LiveWidgetPinTest {
    private Application app;

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        app = RuntimeEnvironment.getApplication();
        AccountRepository.open(app);
    }

    /** A placed or pinned widget's first draw runs in the background: it ends with the test. */
    @After
    public void endWidgetWork() throws Exception {
        LiveWidgetTest.awaitWidgetWork();
    }

    /** Opens Labs from the home page, taps its widget entry, saves one photo on the config screen; returns the toast shown. */
    private String saveFromLabs(boolean supported) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).setRequestPinAppWidgetSupported(supported);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(main, "\u540c\u610f\u5e76\u7ee7\u7eed"));
        assertTrue(ScreenDriver.tapText(main, ""));
        assertTrue(ScreenDriver.tapText(main, "\u5b9e\u9a8c\u5ba4"));
        assertTrue(ScreenDriver.texts(main).toString(), ScreenDriver.tapText(main, "\u684c\u9762\u5c0f\u7ec4\u4ef6"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveWidgetConfigActivity.class.getName(), opened.getComponent().getClassName());

        File photo = new File(app.getCacheDir(), "p1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LiveWidgetConfigActivity config = Robolectric.buildActivity(LiveWidgetConfigActivity.class, opened).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(config, "+"));
        ShadowActivity.IntentForResult pick = shadowOf(config).getNextStartedActivityForResult();
        shadowOf(config).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        for (int i = 0; i < 40 && !ScreenDriver.texts(config).contains("4:3"); i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        assertTrue(ScreenDriver.texts(config).toString(), ScreenDriver.tapText(config, "\u4fdd\u5b58\u5230\u684c\u9762\u5c0f\u7ec4\u4ef6"));
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private int placed() {
        return AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, LiveWidgetProvider.class)).length;
    }

    @Test
    public void savingFromLabsPinsTheWidget() throws Exception {
        assertEquals("\u5df2\u4fdd\u5b58\uff0c\u8bf7\u5728\u7cfb\u7edf\u5f39\u7a97\u786e\u8ba4\u6dfb\u52a0 2\u00d72 \u684c\u9762\u5c0f\u7ec4\u4ef6", saveFromLabs(true));
        assertEquals(1, placed());
    }

    @Test
    public void withAWidgetAlreadyPlacedNoSecondIsPinned() throws Exception {
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(LiveWidgetProvider.class, R.layout.live_widget);
        assertTrue(saveFromLabs(true).startsWith("\u5df2\u4fdd\u5b58\u684c\u9762\u5b9e\u51b5\u5e27"));
        assertEquals(1, placed());
    }
}
