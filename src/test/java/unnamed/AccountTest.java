package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The account page (DynamicPhotoValidator.AccountPasswordScreen, which the shell shows for ProfileMode.Account) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ComponentActivity activity;
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
    }

    private void openAccountPage() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PrivacyConsent.manager.acceptFull(activity);
        Function0<Unit> none = () -> Unit.INSTANCE;
        WarningState warning = new WarningState();
        ComponentActivityKt.setContent(activity, null, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            DynamicPhotoValidator.AccountPasswordScreen(none, none, AccountRepository.currentAccount() != null, true, true, none, false, none, none, 0, warning, composer, 0, 0);
            return Unit.INSTANCE;
        });
        ScreenDriver.idle();
        viewModel = new ViewModelProvider(activity.getViewModelStore(), new LoginViewModelFactory(activity, (short) 0)).get("hm-user-account-pages", LoginViewModel.class);
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ScreenDriver.idle();
            Thread.sleep(25);
        }
        ScreenDriver.idle();
    }

    /** Taps the button whose text is exactly this text. */
    private boolean tap(String text) {
        SemanticsNode node = exact(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(), text);
        if (node == null) return false;
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        return true;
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

    private String page() {
        return String.join("|", ScreenDriver.texts(activity));
    }

    @Test
    public void explore() throws Exception {
        openAccountPage();
        System.out.println("PAGE0 " + page());
        System.out.println("TAP " + tap("账号密码登录"));
        System.out.println("PAGE1 " + page());
        viewModel.accountInput$delegate.setValue("alice_01");
        viewModel.passwordInput$delegate.setValue("secret-pass1");
        viewModel.launchRequest(new LoginRequest(viewModel, "register", "alice_01", null, 0), new CoroutineTask2(viewModel, "register", null, 0));
        waitFor(() -> !viewModel.isLoading());
        System.out.println("PAGE2 " + page() + " " + viewModel.getScreen() + " " + viewModel.errorMessage$delegate.getValue());
        System.out.println("TAP " + tap("退出登录"));
        System.out.println("PAGE3 " + page());
        System.out.println("TAP " + tap("退出登录"));
        waitFor(() -> !viewModel.isLoading());
        System.out.println("PAGE4 " + page() + " " + viewModel.getScreen());
    }
}
