package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.snapshots.Snapshot;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.StubServer;

/** 提交适配样本 (Profile → 帮助与反馈 → 提交适配样本): an original picked through the form's file card (Live 照片) is sent to the media-sample host after the user confirms; the sixth sample of a day is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class SampleSubmitTest {
    @Before
    public void server() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        AccountRepository.open(RuntimeEnvironment.getApplication());
    }

    private static boolean waitFor(MainActivity activity, String text, boolean shown) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // State written by the page's coroutine is applied here, as Compose's global snapshot manager would.
            Snapshot.Companion.sendApplyNotifications();
            ScreenDriver.idle();
            if (ScreenDriver.texts(activity).contains(text) == shown) return true;
            Thread.sleep(25);
        }
        return false;
    }

    @Test
    public void fiveOriginalsAreSentAndTheSixthIsRefused() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "\u540c\u610f\u5e76\u7ee7\u7eed"));
        assertTrue(ScreenDriver.tapText(activity, ""));
        assertTrue(ScreenDriver.tapText(activity, "\u5e2e\u52a9\u4e0e\u53cd\u9988"));
        ScreenDriver.tapInDialog("\u63d0\u4ea4\u9002\u914d\u6837\u672c");

        File original = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.JPG");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe1, 1, 2, 3, 4, (byte) 0xff, (byte) 0xd9};
        Files.write(original.toPath(), bytes);
        for (int i = 1; i <= 6; i++) {
            assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.tapText(activity, "Live \u7167\u7247"));
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(original)));
            assertTrue(waitFor(activity, original.getName(), true));
            assertEquals(i - 1, StubServer.mediaSamples.size() / 2);
            assertTrue(i + " " + ScreenDriver.texts(activity), ScreenDriver.tapText(activity, "\u786e\u8ba4\u4e0a\u4f20"));
            String outcome = i <= 5 ? "\u6837\u672c\u5df2\u63d0\u4ea4\uff0c\u672a\u627e\u5230\u914d\u5957\u89c6\u9891\uff0c\u53ea\u4e0a\u4f20\u4e86\u539f\u56fe" : "\u4eca\u65e5\u5df2\u4e0a\u4f20 5 \u7ec4\u8bca\u65ad\uff0c\u8bf7\u660e\u5929\u518d\u8bd5\uff08\u5317\u4eac\u65f6\u95f4\uff09";
            assertTrue(waitFor(activity, "\u6b63\u5728\u4e0a\u4f20\u2026", false));
            assertTrue(i + " " + ScreenDriver.texts(activity), ScreenDriver.texts(activity).contains(outcome));
        }
        assertEquals(10, StubServer.mediaSamples.size());
        String first = StubServer.mediaSamples.keySet().iterator().next();
        assertArrayEquals(bytes, StubServer.mediaSamples.get(first.replace("/metadata", "/source")));
    }
}
