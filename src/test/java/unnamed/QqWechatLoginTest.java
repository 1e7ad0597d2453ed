package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import com.veltabex.mask.MainActivity;
import com.veltabex.mask.account.QQAuthActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.AccountBackend;
import stubs.server.StubServer;

/**
 * QQ login from the account page: QqWechatLogin starts QQAuthActivity, whose (stub) QQ SDK hands back an auth code, which
 * goes to the stub server's qq-login (ThirdPartyLoginContinuation); AccountPageTest binds QQ through the page.
 */
@RunWith(RobolectricTestRunner.class)
public class QqWechatLoginTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        AccountRepository.open(RuntimeEnvironment.getApplication());
        LoginSession.state.current = null;
    }

    @After
    public void tearDown() throws InterruptedException {
        controller.pause().stop().destroy();
        // Lets the cancelled page coroutines finish on the main looper before the next test.
        for (int i = 0; i < 20; i++) {
            ScreenDriver.idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void qqLoginFromTheAccountPageCreatesAndSignsInTheQqUser() throws Exception {
        openAccountPage();
        assertTrue(page(), tap("QQ 登录"));
        answerQq();
        waitFor(() -> AccountRepository.currentAccount() != null && !viewModel.isLoading());
        assertEquals(1, AccountBackend.INSTANCE.accounts.size());
        AccountBackend.Account account = AccountBackend.INSTANCE.accounts.values().iterator().next();
        assertNotNull(account.qqOpenId);
        assertTrue(AccountRepository.currentAccount().account.optBoolean("qqBound"));
        assertEquals(LoginStep.Profile, viewModel.getScreen());
        assertTrue(page(), page().contains("已通过QQ注册并登录"));
        // The session is saved: reading the store again gives the same signed-in QQ user.
        String token = AccountRepository.currentAccount().token;
        AccountRepository.open(RuntimeEnvironment.getApplication());
        assertEquals(token, AccountRepository.currentAccount().token);
    }

    @Test
    public void aSecondTapOnQqLoginKeepsTheFirstAuthorization() throws Exception {
        openAccountPage();
        assertTrue(page(), tap("QQ 登录"));
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(tap("QQ 登录"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(page(), page().contains("请先完成或关闭当前 QQ 授权"));
        Robolectric.buildActivity(QQAuthActivity.class, first).setup();
        waitFor(() -> AccountRepository.currentAccount() != null && !viewModel.isLoading());
        assertEquals(LoginStep.Profile, viewModel.getScreen());
    }

    /** Runs the QQAuthActivity the login started; the stub SDK answers with its auth code as after the user agrees. */
    private void answerQq() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QQAuthActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(QQAuthActivity.class, started).setup();
        ScreenDriver.idle();
    }

    /** From the app's start: consent, the home header opens Profile, whose header arrow (账号安全) opens the account page. */
    private void openAccountPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ScreenDriver.idle();
        assertTrue(page(), ScreenDriver.tapText(activity, "同意并继续"));
        assertTrue(page(), ScreenDriver.tapText(activity, ""));
        // The header's arrow (content description 进入账号安全).
        SemanticsNode arrow = described(((RootForTest) ScreenDriver.root(activity)).getSemanticsOwner().getRootSemanticsNode(), "进入账号安全");
        ((Function0<?>) arrow.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        viewModel = new ViewModelProvider(activity.getViewModelStore(), new LoginViewModelFactory(activity, (short) 0)).get("hm-user-account-pages", LoginViewModel.class);
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(25);
        }
        ScreenDriver.idle();
    }

    private String page() {
        return String.join("|", ScreenDriver.texts(activity));
    }

    private boolean tap(String text) {
        SemanticsNode node = exact(((RootForTest) ScreenDriver.root(activity)).getSemanticsOwner().getRootSemanticsNode(), text);
        if (node == null) return false;
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        return true;
    }

    private static SemanticsNode described(SemanticsNode node, String wanted) {
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null && description.contains(wanted) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, wanted);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode exact(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString s : text) if (s.getText().equals(wanted)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = exact(child, wanted);
            if (found != null) return found;
        }
        return null;
    }
}
