package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** 检查更新 on the About page (ExportSheets, as MainScreenContent draws it): the update host's answer against version 569, optional or forced. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private ComponentActivity activity;
    private Controller controller;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PrivacyConsent.manager.acceptFull(activity);
        controller = new Controller(activity, CoroutineScopeKt.MainScope());
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ExportSheets.showSheet(controller, false, label -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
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
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("发现新版本 ")));
        assertTrue(texts.toString(), texts.contains("稍后"));
        tapInDialog("稍后");
        assertNull(controller.updateState.getValue());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        StubServer.setUpdate(571, true);
        checkForUpdates();
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("必须更新至 ")));
        assertFalse(texts.toString(), texts.contains("稍后"));
        assertTrue(texts.toString(), texts.contains("立即更新正式版"));

        ShadowDialog.getLatestDialog().onBackPressed();
        ScreenDriver.idle();
        assertNotNull(controller.updateState.getValue());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tapInDialog("退出应用");
        assertTrue(activity.isFinishing());
    }

    private static SemanticsNode dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((ViewRootForTest) find(dialog.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static View find(View v) {
        if (v instanceof ViewRootForTest) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        collect(dialogRoot(), out, null);
        return out;
    }

    private static void tapInDialog(String wanted) {
        List<SemanticsNode> hit = new ArrayList<>();
        collect(dialogRoot(), new ArrayList<>(), node -> {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (hit.isEmpty() && text != null && text.stream().anyMatch(s -> s.getText().equals(wanted))) hit.add(node);
        });
        SemanticsNode node = hit.get(0);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
    }

    private static void collect(SemanticsNode node, List<String> out, java.util.function.Consumer<SemanticsNode> visit) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        if (visit != null) visit.accept(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out, visit);
    }
}
