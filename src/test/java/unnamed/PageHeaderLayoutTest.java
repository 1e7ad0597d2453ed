package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's header layout (LayoutLambda 3 in SettingsScreens.configItem) measures the header and hands its height to the page body, which starts below it. */
@RunWith(RobolectricTestRunner.class)
public class PageHeaderLayoutTest {
    @Test
    public void thePageBodyStartsBelowTheMeasuredHeader() {
        ComposeFrames.resetMainDispatcher();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Controller controller = new Controller(activity, CoroutineScopeKt.MainScope());
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            MediaUtils.ProfileSection(controller, false, label -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        }));
        ScreenDriver.idle();
        // The header's height reaches the body in a second pass; a new layout request lets it show (Robolectric does not draw, where Compose would lay out again).
        ((View) ScreenDriver.root(activity)).requestLayout();
        ScreenDriver.idle();
        SemanticsNode root = ScreenDriver.root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode();
        Rect title = bounds(root, "关于软件");
        Rect firstRow = bounds(root, "检查更新");
        assertTrue(title.getBottom() > 0);
        assertTrue(title + " / " + firstRow, firstRow.getTop() >= title.getBottom());
    }

    private static Rect bounds(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) if (s.getText().equals(wanted)) return node.getBoundsInRoot();
        for (SemanticsNode child : node.getChildren()) {
            Rect found = bounds(child, wanted);
            if (found != null) return found;
        }
        return null;
    }
}
