package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import com.veltabex.mask.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** The consent gate from MainActivity: the privacy pages (gate link, About, withdrawal), basic mode's locked notice and the start after full consent. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    private static final String POLICY_ADDRESS = "政策地址：https://www.legal-docs.example/privacy/";

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        AccountRepository.open(RuntimeEnvironment.getApplication());
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        return activity;
    }

    /** Lets the page settle until it shows the text (a legal page loads its document off the main thread). */
    private static List<String> waitFor(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 40 && !ScreenDriver.texts(activity).contains(text); i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        return ScreenDriver.texts(activity);
    }

    /** Runs the listener of the link over the given text, as a tap on it does. */
    private static boolean tapLink(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) {
            int at = s.getText().indexOf(wanted);
            for (AnnotatedString.Range<LinkAnnotation> link : at < 0 ? List.<AnnotatedString.Range<LinkAnnotation>>of() : s.getLinkAnnotations(at, at + 1)) {
                link.getItem().getLinkInteractionListener().onClick(link.getItem());
                ScreenDriver.idle();
                return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) if (tapLink(child, wanted)) return true;
        return false;
    }

    @Test
    public void thePolicyOpensFromTheGateAndFromAboutWhereWithdrawingReturnsToTheGate() throws InterruptedException {
        MainActivity activity = start();
        assertTrue(tapLink(ScreenDriver.root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode(), "《隐私政策》"));
        assertTrue(waitFor(activity, POLICY_ADDRESS).contains(POLICY_ADDRESS));

        activity = start();
        assertTrue(ScreenDriver.tapText(activity, "同意并继续"));
        assertTrue(ScreenDriver.tapText(activity, "登录 / 注册"));
        assertTrue(ScreenDriver.tapText(activity, "关于软件"));
        assertTrue(ScreenDriver.tapText(activity, "隐私政策"));
        assertTrue(waitFor(activity, POLICY_ADDRESS).contains(POLICY_ADDRESS));
        assertTrue(ScreenDriver.tapText(activity, "撤回隐私政策同意"));
        ScreenDriver.tapInDialog("撤回");
        assertTrue(activity.isFinishing());

        List<String> next = ScreenDriver.texts(start());
        assertTrue(next.toString(), next.contains("同意并继续"));
    }

    @Test
    public void backOnTheGatesPolicyReturnsToTheGate() throws InterruptedException {
        MainActivity activity = start();
        assertTrue(tapLink(ScreenDriver.root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode(), "《隐私政策》"));
        assertTrue(waitFor(activity, POLICY_ADDRESS).contains(POLICY_ADDRESS));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenDriver.idle();
        assertFalse(activity.isFinishing());
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("同意并继续"));
    }

    @Test
    public void backOnAnAboutDocumentReturnsToAbout() throws InterruptedException {
        MainActivity activity = start();
        assertTrue(ScreenDriver.tapText(activity, "同意并继续"));
        assertTrue(ScreenDriver.tapText(activity, "登录 / 注册"));
        assertTrue(ScreenDriver.tapText(activity, "关于软件"));
        List<String> about = ScreenDriver.texts(activity);
        assertTrue(ScreenDriver.tapText(activity, "隐私政策"));
        assertTrue(waitFor(activity, POLICY_ADDRESS).contains(POLICY_ADDRESS));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenDriver.idle();
        assertEquals(about, ScreenDriver.texts(activity));
    }

    @Test
    public void theConfigurationsTabInBasicModeShowsTheNotice() {
        MainActivity activity = start();
        assertTrue(ScreenDriver.tapText(activity, "仅使用基础功能"));
        assertTrue(ScreenDriver.tapText(activity, "配置库"));
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("“配置库与分享码”需要联网或处理账号信息。当前为仅基础功能模式，不会联网或上传信息；同意隐私政策后可开启全部功能。"));
    }

    @Test
    public void aRestrictedPageInBasicModeShowsItsNoticeWhoseButtonGivesFullConsent() {
        MainActivity activity = start();
        assertTrue(ScreenDriver.tapText(activity, "仅使用基础功能"));
        assertTrue(ScreenDriver.tapText(activity, "单点地图"));
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("“地图与足迹”需要联网或处理账号信息。当前为仅基础功能模式，不会联网或上传信息；同意隐私政策后可开启全部功能。"));
        ScreenDriver.tapInDialog("同意并开启全部功能");

        assertTrue(PrivacyConsent.manager.hasFullConsent(activity));
        assertTrue(ScreenDriver.tapText(activity, "单点地图"));
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("足迹地图"));
        assertTrue(ScreenDriver.texts(activity).contains("登录后查看次数"));
    }

    @Test
    public void noBackgroundThreadDiesAfterConsent() throws InterruptedException {
        MainActivity activity = start();
        assertTrue(ScreenDriver.tapText(activity, "同意并继续"));
        List<Throwable> died = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> died.add(error));
        try {
            // ProfileInstaller (DiagnosticTask 4) writes its profile on a background thread some seconds after the start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            Thread.sleep(2000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), died);
    }
}
