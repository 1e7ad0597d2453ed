package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.veltabex.mask.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A glass style picked on the home page opens the LiquidMerge page with its style picker (StylePickerContent) over that style's saved settings. */
@RunWith(RobolectricTestRunner.class)
public class GlassStylePickerTest {
    private static Activity openHome() {
        ComposeFrames.resetMainDispatcher();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "同意并继续"));
        return activity;
    }

    /** The labels of the selected options on the screen. */
    private static List<String> selected(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null))) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    @Test
    public void theSignatureCardShowsItsFinishesAndAnotherFinishCanBeChosen() {
        Activity activity = openHome();
        assertTrue(ScreenDriver.tapText(activity, "液态签名"));
        List<String> texts = ScreenDriver.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("手写流光", "凝露厚玻", "清透霜璃")));
        assertEquals(List.of("手写流光"), selected(activity));

        assertTrue(ScreenDriver.tapText(activity, "凝露厚玻"));
        assertEquals(List.of("凝露厚玻"), selected(activity));

        // The choice is kept under the style's own key when the page is opened again.
        assertTrue(ScreenDriver.tapText(activity, "返回"));
        assertTrue(ScreenDriver.tapText(activity, "液态签名"));
        assertEquals(List.of("凝露厚玻"), selected(activity));
    }

    @Test
    public void theMergeCardListsItsTemplateKindsAndSwitchesKind() {
        Activity activity = openHome();
        assertTrue(ScreenDriver.tapText(activity, "融合玻璃"));
        List<String> texts = ScreenDriver.texts(activity);
        assertTrue(texts.toString(), texts.contains("灵动胶囊"));
        assertEquals(List.of("融合玻璃"), selected(activity));

        assertTrue(ScreenDriver.tapText(activity, "灵动胶囊"));
        assertEquals(List.of("灵动胶囊"), selected(activity));
    }

    static SemanticsNode slider(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = slider(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCapsuleHeightPickedInItsMenuIsKeptAndDrawnByTheExport() {
        Activity activity = openHome();
        assertTrue(ScreenDriver.tapText(activity, "灵动胶囊"));
        assertTrue(ScreenDriver.tapText(activity, "Height"));
        SemanticsNode height = slider(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode());
        ((Function1<Float, Boolean>) height.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(1.3f);
        ScreenDriver.idle();

        assertTrue(ScreenDriver.tapText(activity, "返回"));
        assertTrue(ScreenDriver.tapText(activity, "灵动胶囊"));
        assertTrue(ScreenDriver.tapText(activity, "Height"));
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("130%"));

        LiquidMergeSettings saved = ComposeHelpersKt.loadSettings(activity, GlassStyle.Stack);
        assertEquals(1.3f, saved.stackHeight, 0.001f);
        Bitmap photo = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 360; x++) for (int y = 0; y < 360; y++) photo.setPixel(x, y, Color.rgb(x % 256, y % 256, (x * y) % 256));
        Bitmap tall = GlassPageExporter.drawGlass(photo, saved, null);
        Bitmap plain = GlassPageExporter.drawGlass(photo, StyleProfiles.forKind(new LiquidMergeSettings(), MediaKind2.Stack), null);
        assertTrue(!tall.sameAs(plain));
    }
}
