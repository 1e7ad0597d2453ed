package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: reads and taps a Compose screen through its semantics tree under Robolectric. */
public final class ScreenDriver {
    private ScreenDriver() {
    }

    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static RootForTest root(Activity activity) {
        View v = find(activity.getWindow().getDecorView());
        return (RootForTest) v;
    }

    static View find(View v) {
        if (v instanceof RootForTest) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text on the screen, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        RootForTest root = root(activity);
        if (root != null) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Clicks the first node whose text contains the given text (its own or its nearest clickable parent's click action). */
    public static boolean tapText(Activity activity, String wanted) {
        SemanticsNode node = byText(root(activity).getSemanticsOwner().getRootSemanticsNode(), wanted);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        if (node == null) return false;
        AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) click.getAction()).invoke();
        idle();
        return true;
    }

    private static SemanticsNode byText(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) if (s.getText().contains(wanted)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = byText(child, wanted);
            if (found != null) return found;
        }
        return null;
    }

    /** Every text of the dialog shown last (a dialog has its own window and Compose root), in tree order; empty when none. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog == null ? null : find(dialog.getWindow().getDecorView());
        if (root != null) collect(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** Clicks the first node of the dialog shown last whose text is exactly the given text (its own or its nearest clickable parent's click action). */
    public static void tapInDialog(String wanted) {
        SemanticsNode node = byExactText(((RootForTest) find(ShadowDialog.getLatestDialog().getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode(), wanted);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
    }

    /** Every content description of the dialog shown last (e.g. an album cell's thumbnail: the photo's name), in tree order. */
    public static List<String> dialogDescriptions() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog == null ? null : find(dialog.getWindow().getDecorView());
        if (root != null) collectDescriptions(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collectDescriptions(SemanticsNode node, List<String> out) {
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null) out.addAll(description);
        for (SemanticsNode child : node.getChildren()) collectDescriptions(child, out);
    }

    /** Clicks the first node of the dialog shown last whose content description is exactly the given one (its own or its nearest clickable parent's click action). */
    public static void tapDescribedInDialog(String wanted) {
        SemanticsNode node = byDescription(((RootForTest) find(ShadowDialog.getLatestDialog().getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode(), wanted);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
    }

    private static SemanticsNode byDescription(SemanticsNode node, String wanted) {
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null && description.contains(wanted)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = byDescription(child, wanted);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode byExactText(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) if (s.getText().equals(wanted)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = byExactText(child, wanted);
            if (found != null) return found;
        }
        return null;
    }
}
