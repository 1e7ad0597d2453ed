package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.veltabex.mask.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.StubServer;

/** The Theme page (appearance and home layout, which home follows), the Profile cover and the stamp book's back, from MainActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ProfileThemeTest {
    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        AccountRepository.open(RuntimeEnvironment.getApplication());
    }

    private static MainActivity profile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "同意并继续"));
        assertTrue(ScreenDriver.tapText(activity, "我的"));
        return activity;
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenDriver.idle();
    }

    private static SemanticsNode node(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) if (s.getText().equals(wanted)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, wanted);
            if (found != null) return found;
        }
        return null;
    }

    private static int windowColor(MainActivity activity) {
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void theThemePageSwitchesAppearanceAndLayoutAndHomeFollowsBoth() {
        MainActivity activity = profile();
        int light = windowColor(activity);
        assertTrue(ScreenDriver.tapText(activity, "主题与外观"));
        assertTrue(ScreenDriver.tapText(activity, "深色"));
        assertTrue(ScreenDriver.tapText(activity, "瀑布流"));
        assertEquals("Dark", activity.getSharedPreferences("software-ui-theme-v1", 0).getString("appearance", null));
        assertEquals(LayoutMode.Waterfall, ImageSizes.getLayoutMode(activity));
        back(activity);
        assertTrue(ScreenDriver.tapText(activity, "首页"));

        assertNotEquals(light, windowColor(activity));
        // The waterfall home is the first commit's pager, whose second page is the feature grid: 照片水印 and 融合玻璃 side by side
        // (their places in the root, unclipped: the grid lies beside the template row and below the screen's edge).
        SemanticsNode root = ScreenDriver.root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode();
        long photo = LayoutCoordinatesKt.positionInRoot(node(root, "照片水印").getLayoutInfo().getCoordinates());
        long merge = LayoutCoordinatesKt.positionInRoot(node(root, "融合玻璃").getLayoutInfo().getCoordinates());
        assertEquals(Float.intBitsToFloat((int) photo), Float.intBitsToFloat((int) merge), 0.5f);
        assertTrue(Float.intBitsToFloat((int) (merge >> 32)) > Float.intBitsToFloat((int) (photo >> 32)));

        assertTrue(ScreenDriver.tapText(activity, "我的"));
        assertTrue(ScreenDriver.tapText(activity, "主题与外观"));
        assertTrue(ScreenDriver.tapText(activity, "瀑布流"));
        assertEquals(LayoutMode.List, ImageSizes.getLayoutMode(activity));
    }

    @Test
    public void theThemePageShowsItsPreviewAndSavesTheAccentPicked() {
        MainActivity activity = profile();
        assertTrue(ScreenDriver.tapText(activity, "主题与外观"));
        List<String> texts = ScreenDriver.texts(activity);
        assertTrue(texts.toString(), texts.contains("实时效果预览") && texts.contains("强调色"));
        assertEquals(null, activity.getSharedPreferences("software-ui-theme-v1", 0).getString("preset", null));
        assertTrue(ScreenDriver.tapText(activity, "Black·默认"));
        assertEquals("Black", activity.getSharedPreferences("software-ui-theme-v1", 0).getString("preset", null));
    }

    @Test
    public void aCoverPickedOnProfileShowsThere() throws Exception {
        MainActivity activity = profile();
        assertTrue(ScreenDriver.tapText(activity, "点击更换封面"));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picked = new File(activity.getCacheDir(), "cover.png");
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xffcc3300);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        for (int i = 0; i < 40 && ScreenDriver.texts(activity).contains("点击更换封面"); i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        assertFalse(ScreenDriver.texts(activity).contains("点击更换封面"));
        assertTrue(ScreenDriver.texts(activity).contains("登录 / 注册"));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(CoverFiles.coverImageFile(activity, null).toPath())));
    }

    @Test
    public void theStampBooksBackReturnsToProfile() {
        MainActivity activity = profile();
        assertTrue(ScreenDriver.tapText(activity, "印章数量"));
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().contains("登录后印章记录会保存到账号"));
        ScreenDriver.tapInDialog("查看印章图鉴");
        assertTrue(ScreenDriver.texts(activity).contains("印章图鉴"));
        back(activity);
        List<String> texts = ScreenDriver.texts(activity);
        assertTrue(texts.toString(), texts.contains("印章数量") && !texts.contains("印章图鉴"));
        back(activity);
        assertTrue(ScreenDriver.tapText(activity, "我的"));
        assertFalse(ScreenDriver.texts(activity).contains("印章图鉴"));
    }
}
