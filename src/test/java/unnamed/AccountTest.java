package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/**
 * The account page (DynamicPhotoValidator.AccountPasswordScreen, what the main window shows for ProfileMode.Account) and its
 * signed requests, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ComponentActivity activity;
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        PrivacyConsent.manager.acceptFull(RuntimeEnvironment.getApplication());
        AccountRepository.open(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNewUserRegistersLogsOutAndLogsInAgain() throws Exception {
        openAccountPage();
        assertTrue(page(), tap("账号密码登录"));
        enter("alice_01", "secret-pass1");
        assertTrue(tap("注册"));
        waitFor(() -> !viewModel.isLoading());
        assertTrue(page(), page().contains("请记下恢复码："));
        assertTrue(page(), page().contains("alice_01"));
        String firstToken = AccountRepository.currentAccount().token;

        assertTrue(tap("退出登录"));
        assertTrue(tap("退出登录"));
        waitFor(() -> !viewModel.isLoading());
        assertNull(AccountRepository.currentAccount());
        assertTrue(page(), page().contains("已退出登录。"));

        tap("账号密码登录");
        enter("alice_01", "secret-pass1");
        assertTrue(tap("登录"));
        waitFor(() -> !viewModel.isLoading());
        assertEquals(LoginStep.Profile, viewModel.getScreen());
        assertTrue(page(), page().contains("alice_01"));
        assertNotEquals(firstToken, AccountRepository.currentAccount().token);
    }

    @Test
    public void theNameOpensTheNicknameFormWhichSavesTheNewName() throws Exception {
        openAccountPage();
        tap("账号密码登录");
        enter("dave_01", "secret-pass1");
        assertTrue(tap("注册"));
        waitFor(() -> !viewModel.isLoading());
        assertTrue(page(), tap("dave_01"));
        viewModel.token$delegate.setValue("Dave");
        ScreenDriver.idle();
        assertTrue(page(), tap("保存"));
        waitFor(() -> !viewModel.isLoading());
        assertEquals("Dave", AccountRepository.currentAccount().account.optString("displayName"));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorOnThePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginViewModel registering = new LoginViewModel(app);
        registering.passwordInput$delegate.setValue("right-pass1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new LoginRequest(registering, "register", "bob_01", null, 0).invoke((Continuation) cont));
        AccountRepository.clearSession(app, AccountRepository.currentAccount().token);

        openAccountPage();
        tap("账号密码登录");
        enter("bob_01", "wrong-pass1");
        assertTrue(tap("登录"));
        waitFor(() -> !viewModel.isLoading());
        assertTrue(page(), page().contains("用户名或密码错误"));
        assertEquals(LoginStep.Login, viewModel.getScreen());
        assertNull(AccountRepository.currentAccount());
    }

    @Test
    public void theServerChecksTheSignatureTheAppMakes() throws Exception {
        JSONObject register = new JSONObject().put("username", "carol_01").put("password", "secret-pass1").put("publicKey", AccountStore.INSTANCE.getPublicKey());
        assertEquals("BAD_SIGNATURE", post("/v1/account/register", register, null, true).optString("code"));
        JSONObject accepted = post("/v1/account/register", register, null, false);
        assertTrue(accepted.toString(), accepted.optBoolean("ok"));
        // A signed-in request must verify with the key its session was opened with.
        String token = accepted.getString("token");
        assertEquals("BAD_SIGNATURE", post("/v1/account/me", new JSONObject(), token, true).optString("code"));
        assertEquals("carol_01", post("/v1/account/me", new JSONObject(), token, false).getJSONObject("account").getString("username"));
    }

    /** Posts as AccountRequestContinuation does, signed by AccountStore over path, timestamp, nonce, sha256(token), sha256(body); tamper changes one character of the signature. */
    private JSONObject post(String path, JSONObject body, String token, boolean tamper) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = java.util.UUID.randomUUID().toString().replace("-", "");
        String signature = AccountStore.INSTANCE.sign(path + "\n" + timestamp + "\n" + nonce + "\n" + CloudApi.sha256Hex(token == null ? "" : token) + "\n" + CloudApi.sha256Hex(body.toString()));
        if (tamper) signature = signature.substring(0, 10) + (signature.charAt(10) == 'A' ? 'B' : 'A') + signature.substring(11);
        HttpURLConnection connection = (HttpURLConnection) new URL(CloudApi.baseUrl + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("X-Client-Version", "5.5.0");
        connection.setRequestProperty("X-App-Cert-Digest", AppSignature.getCertDigest(RuntimeEnvironment.getApplication()));
        connection.setRequestProperty("X-Request-Timestamp", timestamp);
        connection.setRequestProperty("X-Request-Nonce", nonce);
        connection.setRequestProperty("X-Request-Signature", signature);
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 300 ? connection.getInputStream() : connection.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void openAccountPage() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        activity = controller.get();
        Function0<Unit> none = () -> Unit.INSTANCE;
        WarningState warning = new WarningState();
        ComponentActivityKt.setContent(activity, null, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            DynamicPhotoValidator.AccountPasswordScreen(none, none, AccountRepository.currentAccount() != null, true, true, none, false, none, none, 0, warning, composer, 0, 0);
            return Unit.INSTANCE;
        });
        controller.start().resume().visible();
        ScreenDriver.idle();
        viewModel = new ViewModelProvider(activity.getViewModelStore(), new LoginViewModelFactory(activity, (short) 0)).get("hm-user-account-pages", LoginViewModel.class);
    }

    /** Types into the page's account and password fields (the states the fields show and edit). */
    private void enter(String account, String password) {
        viewModel.accountInput$delegate.setValue(account);
        viewModel.passwordInput$delegate.setValue(password);
        ScreenDriver.idle();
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

    /** Taps the button whose text is exactly this text, in the open sheet if one shows, else on the page. */
    private boolean tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView()) : (View) ScreenDriver.root(activity);
        SemanticsNode node = exact(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), text);
        if (node == null) return false;
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        return true;
    }

    private static View find(View v) {
        if (v instanceof RootForTest) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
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
