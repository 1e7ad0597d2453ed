package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import com.alipay.sdk.app.PayTask;
import com.veltabex.mask.MainActivity;
import com.veltabex.mask.account.QQAuthActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.AccountBackend;
import stubs.server.StubServer;

/** The account page's own actions from MainActivity (同意并继续 → Profile → 账号安全), against the stub server's account backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountPageTest {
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
        PayTask.setNextResultForTest(null, null, null);
    }

    @After
    public void tearDown() throws InterruptedException {
        controller.pause().stop().destroy();
        for (int i = 0; i < 20; i++) {
            ScreenDriver.idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void aNicknameChangeReachesTheServerAndShows() throws Exception {
        signUp("bob_01");
        openAccountPage();
        assertTrue(page(), tap("bob_01"));
        setText(dialogRoot(), 0, "小鲍");
        assertTrue(tap("保存"));
        waitFor(() -> !viewModel.isLoading() && page().contains("小鲍"));
        assertEquals("小鲍", server().displayName);
        assertEquals("小鲍", AccountRepository.currentAccount().account.optString("displayName"));
    }

    @Test
    public void aPasswordChangeLetsTheNewPasswordSignIn() throws Exception {
        signUp("carol_01");
        openAccountPage();
        assertTrue(tap("修改登录密码"));
        enter("", "secret-pass1");
        viewModel.confirmInput$delegate.setValue("newer-pass2");
        assertTrue(page(), tap("修改密码"));
        waitFor(() -> !viewModel.isLoading() && viewModel.getScreen() == LoginStep.Login);
        assertNull(AccountRepository.currentAccount());
        assertTrue(page(), page().contains("密码已修改，请使用新密码重新登录。"));

        tap("账号密码登录");
        enter("carol_01", "secret-pass1");
        assertTrue(tap("登录"));
        waitFor(() -> !viewModel.isLoading());
        assertNull(AccountRepository.currentAccount());
        enter("carol_01", "newer-pass2");
        assertTrue(tap("登录"));
        waitFor(() -> AccountRepository.currentAccount() != null && !viewModel.isLoading());
        assertEquals(LoginStep.Profile, viewModel.getScreen());
    }

    @Test
    public void aDeactivationIsSentFromItsConfirmDialog() throws Exception {
        signUp("erin_01");
        openAccountPage();
        assertTrue(page(), tap("注销账号"));
        enter(null, "secret-pass1");
        assertTrue(page(), tap("提交注销申请"));
        assertTrue(page(), page().contains("确认提交注销申请？"));
        assertTrue(tap("确认注销"));
        waitFor(() -> !viewModel.isLoading() && viewModel.getScreen() == LoginStep.Login);
        assertNull(AccountRepository.currentAccount());
        assertTrue(server().deactivateAfter > 0L);
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheMailedCode() throws Exception {
        signUp("dave_01");
        AccountBackend.Account account = server();
        account.email = "dave@example.com";
        account.emailVerified = true;
        AccountRepository.clearSession(RuntimeEnvironment.getApplication(), AccountRepository.currentAccount().token);
        openAccountPage();
        assertTrue(page(), tap("找回账号或密码"));
        viewModel.accountInput$delegate.setValue("dave@example.com");
        assertTrue(tap("通过绑定邮箱找回账号"));
        waitFor(() -> !viewModel.isLoading() && page().contains("邮箱验证码"));
        viewModel.captchaInput$delegate.setValue(AccountBackend.INSTANCE.lastEmailCode("dave@example.com"));
        ScreenDriver.idle();
        assertTrue(tap("验证并查询账号"));
        waitFor(() -> !viewModel.isLoading() && page().contains("原登录名：dave_01"));
        assertTrue(page(), tap("顺便重置密码"));
        setText((View) ScreenDriver.root(activity), 3, "fresh-pass3");
        assertTrue(page(), tap("确认重置密码"));
        waitFor(() -> !viewModel.isLoading() && viewModel.getScreen() == LoginStep.Login);
        assertTrue(page(), page().contains("密码已重置，请使用新密码登录。"));

        enter(null, "fresh-pass3");
        assertTrue(page(), tap("登录"));
        waitFor(() -> AccountRepository.currentAccount() != null && !viewModel.isLoading());
        assertEquals("dave_01", AccountRepository.currentAccount().account.optString("username"));
    }

    @Test
    public void aVerifiedEmailShowsInTheProfileRowsAtOnce() throws Exception {
        signUp("gina_01");
        openAccountPage();
        assertTrue(page(), tap("绑定邮箱"));
        setText((View) ScreenDriver.root(activity), 0, "gina@example.com");
        assertTrue(tap("发送验证码"));
        waitFor(() -> page().contains("验证码已发送至"));
        setText((View) ScreenDriver.root(activity), 1, AccountBackend.INSTANCE.lastEmailCode("gina@example.com"));
        assertTrue(tap("验证邮箱"));
        waitFor(() -> page().contains("邮箱验证成功。"));
        assertTrue(tap("返回"));
        waitFor(() -> viewModel.getScreen() == LoginStep.Profile && page().contains("邮箱 g***@example.com"));
    }

    @Test
    public void aSignedInUserBindsQqAndWechatAndUnbindsQq() throws Exception {
        signUp("erin_02");
        openAccountPage();
        assertTrue(page(), tap("绑定 QQ"));
        assertTrue(tap("绑定QQ"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QQAuthActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(QQAuthActivity.class, started).setup();
        waitFor(() -> !viewModel.isLoading() && page().contains("QQ 已绑定"));
        assertNotNull(server().qqOpenId);

        WeChatFake.install();
        assertTrue(page(), tap("绑定微信"));
        assertTrue(tap("绑定微信"));
        WeChatFake.answer();
        waitFor(() -> !viewModel.isLoading() && page().contains("微信 已绑定"));
        assertNotNull(server().wechatOpenId);

        assertTrue(tap("QQ 已绑定"));
        assertTrue(tap("解绑QQ"));
        waitFor(() -> !viewModel.isLoading() && page().contains("绑定 QQ"));
        assertNull(server().qqOpenId);
        assertNotNull(server().wechatOpenId);
        assertTrue(page(), page().contains("已解绑 QQ，绑定前不能用 QQ 登录。"));
    }

    @Test
    public void unbindingTheOnlyLoginMethodShowsTheServersReason() throws Exception {
        openAccountPage();
        assertTrue(page(), tap("QQ 登录"));
        Robolectric.buildActivity(QQAuthActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> !viewModel.isLoading() && page().contains("QQ 已绑定"));
        assertTrue(tap("QQ 已绑定"));
        assertTrue(tap("解绑QQ"));
        waitFor(() -> !viewModel.isLoading() && page().contains("请先设置密码或绑定其他登录方式"));
        assertNotNull(server().qqOpenId);
    }

    @Test
    public void membershipCentreOpensTheMembershipPageAndAPaidOrderShowsTheMember() throws Exception {
        signUp("frank_01");
        openAccountPage();
        assertTrue(page(), tap("会员中心"));
        // The plans the Profile card read show at once; they can be bought once the page has read them again.
        waitFor(() -> find(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) && String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains("开通月会员")) != null);
        assertEquals(LoginStep.Membership, viewModel.getScreen());
        assertTrue(ScreenDriver.tapText(activity, "开通月会员"));
        SemanticsNode agree = find(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(),
                n -> n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null) != null
                        && n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains("同意会员购买与服务协议"));
        ((Function0<?>) agree.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "开通月会员"));
        waitFor(() -> !AccountBackend.INSTANCE.orders.isEmpty() && page().contains("支付宝订单："));
        assertTrue(AccountBackend.INSTANCE.markPaid(AccountBackend.INSTANCE.orders.keySet().iterator().next()));
        waitFor(() -> page().contains("支付宝完成支付，正在刷新会员状态。") && page().contains("续费月会员"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> viewModel.getScreen() == LoginStep.Profile && page().contains("会员"));
        assertTrue(AccountRepository.currentAccount().account.optBoolean("member"));
        assertTrue(page(), page().contains("会员有效期至"));
        // Back on Profile, its 会员 card shows the member.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> page().contains("续费 ›"));
    }

    /** WeChat on the device: a package under WeChat's name and signature (the SDK's own check reads it), and its answer to the waiting SendAuth, as WXEntryActivity receives it. */
    private static final class WeChatFake {
        static void install() throws ReflectiveOperationException {
            java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = "com.tencent.mm";
            info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) signature.get(null))};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }

        static void answer() {
            com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
            resp.state = (String) ((kotlin.Pair<?, ?>) WeChatApiHolder.pendingAuth.pending).getFirst();
            resp.code = "wx-code-1";
            Robolectric.buildActivity(com.veltabex.mask.wxapi.WXEntryActivity.class).create().get().onResp(resp);
        }
    }

    /** Registers through the page's own request (LoginRequest "register"), as the 注册 button sends it, before the app starts. */
    private static void signUp(String username) throws Exception {
        LoginViewModel registering = new LoginViewModel(RuntimeEnvironment.getApplication());
        registering.passwordInput$delegate.setValue("secret-pass1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new LoginRequest(registering, "register", username, null, 0).invoke((Continuation) cont));
    }

    private static AccountBackend.Account server() {
        return AccountBackend.INSTANCE.accounts.values().iterator().next();
    }

    /** From the app's start: consent, the home header opens Profile, whose header arrow (进入账号安全) opens the account page. */
    private void openAccountPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ScreenDriver.idle();
        assertTrue(page(), ScreenDriver.tapText(activity, "同意并继续"));
        assertTrue(page(), ScreenDriver.tapText(activity, ""));
        SemanticsNode arrow = find(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains("进入账号安全"));
        ((Function0<?>) arrow.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        viewModel = new ViewModelProvider(activity.getViewModelStore(), new LoginViewModelFactory(activity, (short) 0)).get("hm-user-account-pages", LoginViewModel.class);
    }

    /** Types into the page's account and password fields (the states they show and edit); null leaves a field as it is. */
    private void enter(String account, String password) {
        if (account != null) viewModel.accountInput$delegate.setValue(account);
        viewModel.passwordInput$delegate.setValue(password);
        ScreenDriver.idle();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Snapshot.Companion.sendApplyNotifications();
            ScreenDriver.idle();
            Thread.sleep(25);
        }
        ScreenDriver.idle();
        assertTrue(page() + " " + viewModel.errorMessage$delegate.getValue(), condition.getAsBoolean());
    }

    /** The page's texts and those of an open dialog or sheet. */
    private String page() {
        return String.join("|", ScreenDriver.texts(activity)) + "|" + String.join("|", ScreenDriver.dialogTexts());
    }

    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? compose(dialog.getWindow().getDecorView()) : null;
    }

    /** Taps the clickable node whose text is exactly this text, in the open dialog or sheet if one shows, else on the page. */
    private boolean tap(String text) {
        View root = dialogRoot();
        SemanticsNode node = null;
        Predicate<SemanticsNode> wanted = n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null) != null
                && n.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(s -> s.getText().equals(text));
        if (root != null) node = find(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), wanted);
        if (node == null) node = find(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(), wanted);
        if (node == null) return false;
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        return true;
    }

    /** Types into the index-th text field of this Compose root. */
    @SuppressWarnings("unchecked")
    private static void setText(View root, int index, String text) {
        int[] seen = {0};
        SemanticsNode field = find(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && seen[0]++ == index);
        ((Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        ScreenDriver.idle();
    }

    private static View compose(View v) {
        if (v instanceof RootForTest) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = compose(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> wanted) {
        if (wanted.test(node)) return node;
        List<SemanticsNode> children = node.getChildren();
        for (SemanticsNode child : children) {
            SemanticsNode found = find(child, wanted);
            if (found != null) return found;
        }
        return null;
    }
}
