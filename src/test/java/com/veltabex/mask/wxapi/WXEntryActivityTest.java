package com.veltabex.mask.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.AccountBackend;
import stubs.server.StubServer;
import unnamed.AccountRepository;
import unnamed.LoginRequest;
import unnamed.LoginViewModel;
import unnamed.LoginViewModelFactory;
import unnamed.MultiTaskFunction;
import unnamed.PrivacyConsent;
import unnamed.QqWechatLogin;
import unnamed.ScreenDriver;
import unnamed.SnapshotBlock;
import unnamed.SwitchCallback;
import unnamed.WeChatApiHolder;

/**
 * WeChat's answer to SendAuth reaches WXEntryActivity; it completes the waiting authorization (stored as QqWechatLogin stores
 * it: state nonce and SnapshotBlock), which logs in (wechat-login) or binds (wechat-bind) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        PrivacyConsent.manager.acceptFull(app);
        AccountRepository.open(app);
        WeChatApiHolder.pendingAuth.pending = null;
    }

    private final ViewModelStore store = new ViewModelStore();

    private LoginViewModel viewModel() {
        return new ViewModelProvider(store, new LoginViewModelFactory(app, (short) 0)).get("account-" + store.keys().size(), LoginViewModel.class);
    }

    @After
    public void tearDown() {
        store.clear();
    }

    private WXEntryActivity answer(String state, String code) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.state = state;
        resp.code = code;
        activity.onResp(resp);
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(25);
        }
        ScreenDriver.idle();
    }

    /** Long enough for a request the answer might have started to reach the server. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ScreenDriver.idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void anAnswerToTheLoginLogsInANewWeChatUser() throws Exception {
        LoginViewModel viewModel = viewModel();
        QqWechatLogin login = viewModel.getSession();
        // What the page's 微信登录 button leaves waiting (ActionRunner 7 → loginWithWechat with SwitchCallback 2).
        WeChatApiHolder.pendingAuth.pending = new Pair<>("state-1", new SnapshotBlock(login, login.loginAttempts, null, new SwitchCallback(2, login)));

        WXEntryActivity activity = answer("state-1", "wx-code-1");
        waitFor(() -> AccountRepository.currentAccount() != null && !viewModel.isLoading());
        assertTrue(activity.isFinishing());
        assertNull(WeChatApiHolder.pendingAuth.pending);
        assertTrue(AccountRepository.currentAccount().account.optBoolean("wechatBound"));
        assertEquals(1, AccountBackend.INSTANCE.accounts.size());
    }

    @Test
    public void anAnswerToTheBindBindsTheSignedInAccount() throws Exception {
        LoginViewModel viewModel = viewModel();
        viewModel.passwordInput$delegate.setValue("secret-pass1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new LoginRequest(viewModel, "register", "dave_01", null, 0).invoke((Continuation) cont));
        viewModel.syncAccount();
        QqWechatLogin login = viewModel.getSession();
        String token = AccountRepository.currentAccount().token;
        // What 绑定微信 leaves waiting (QqBindingAction → loginWithWechat with MultiTaskFunction 1).
        WeChatApiHolder.pendingAuth.pending = new Pair<>("state-2", new SnapshotBlock(login, login.loginAttempts, token, new MultiTaskFunction(1, login, token)));

        answer("state-2", "wx-code-2");
        waitFor(() -> !viewModel.isLoading() && viewModel.errorMessage$delegate.getValue() != null);
        assertEquals("已绑定微信，之后可直接用微信登录。", viewModel.errorMessage$delegate.getValue());
        AccountBackend.Account account = AccountBackend.INSTANCE.accounts.values().iterator().next();
        assertEquals("dave_01", account.username);
        assertNotNull(account.wechatOpenId);
        assertEquals(token, AccountRepository.currentAccount().token);
    }

    @Test
    public void anAnswerWithNoPendingRequestOrAnotherStateIsIgnored() throws Exception {
        WXEntryActivity activity = answer("state-x", "wx-code-3");
        settle();
        assertTrue(activity.isFinishing());
        assertNull(AccountRepository.currentAccount());
        assertTrue(AccountBackend.INSTANCE.accounts.isEmpty());

        LoginViewModel viewModel = viewModel();
        QqWechatLogin login = viewModel.getSession();
        Pair<String, SnapshotBlock> waiting = new Pair<>("state-1", new SnapshotBlock(login, login.loginAttempts, null, new SwitchCallback(2, login)));
        WeChatApiHolder.pendingAuth.pending = waiting;
        answer("state-old", "wx-code-4");
        settle();
        assertSame(waiting, WeChatApiHolder.pendingAuth.pending);
        assertNull(AccountRepository.currentAccount());
        assertTrue(AccountBackend.INSTANCE.accounts.isEmpty());
    }
}
