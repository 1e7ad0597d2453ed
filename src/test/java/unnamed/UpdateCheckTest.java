package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** 检查更新 on the About page (MediaUtils.ProfileSection and the update dialog, as MainScreenContent draws them): the update host's answer against version 569, optional or forced, and the APK download checked by SHA-256. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private ComponentActivity activity;
    private Controller controller;

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PrivacyConsent.manager.acceptFull(activity);
        AccountRepository.clearSession(activity, null);
        controller = new Controller(activity, CoroutineScopeKt.MainScope());
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
            MediaUtils.ProfileSection(controller, false, label -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            UpdatePrompt.dialog(controller, composer, 0);
            return Unit.INSTANCE;
        }));
        ScreenDriver.idle();
    }

    private void checkForUpdates() throws InterruptedException {
        assertTrue(ScreenDriver.tapText(activity, "检查更新"));
        for (int i = 0; i < 40 && controller.updateState.getValue() == null; i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        ScreenDriver.idle();
    }

    @Test
    public void aNewerVersionIsOfferedAndCanBePutOff() throws Exception {
        StubServer.setUpdate(569, false);
        checkForUpdates();
        assertNull(controller.updateState.getValue());

        StubServer.setUpdate(570, false);
        checkForUpdates();
        List<String> texts = ScreenDriver.dialogTexts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("发现新版本 ")));
        assertTrue(texts.toString(), texts.contains("稍后"));
        ScreenDriver.tapInDialog("稍后");
        assertNull(controller.updateState.getValue());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        StubServer.setUpdate(571, true);
        checkForUpdates();
        List<String> texts = ScreenDriver.dialogTexts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("必须更新至 ")));
        assertFalse(texts.toString(), texts.contains("稍后"));
        assertTrue(texts.toString(), texts.contains("立即更新正式版"));

        ShadowDialog.getLatestDialog().onBackPressed();
        ScreenDriver.idle();
        assertNotNull(controller.updateState.getValue());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ScreenDriver.tapInDialog("退出应用");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadedApkWhoseSha256DiffersIsRefused() throws Exception {
        StubServer.setUpdate(572, false);
        checkForUpdates();
        File apk = new File(activity.getCacheDir(), "updates/mask-572.apk");

        ScreenDriver.tapInDialog("更新");
        awaitDownload();
        assertTrue(apk.isFile());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("请允许安装未知应用后再次点击更新", controller.updateError.getValue());

        StubServer.setApkBytes("not the announced package".getBytes(StandardCharsets.UTF_8));
        ScreenDriver.tapInDialog("继续安装");
        awaitDownload();
        assertEquals("安装包校验失败，请重新下载", controller.updateError.getValue());
        assertFalse(apk.exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ScreenDriver.dialogTexts().contains("重试"));
    }

    private void awaitDownload() throws InterruptedException {
        for (int i = 0; i < 60 && controller.updateError.getValue() == null; i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        ScreenDriver.idle();
    }
}
