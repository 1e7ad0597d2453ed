package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile's stamp book (StampGallery.StampBook over StampStatsStore): a saved stamp unlocks its city. */
@RunWith(RobolectricTestRunner.class)
public class StampBookTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private List<String> stampBook() {
        StampCollection collection = StampStatsStore.INSTANCE.getSummary(app, null);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            StampGallery.StampBook(collection, () -> Unit.INSTANCE, composer, 8);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        ScreenDriver.idle();
        return ScreenDriver.texts(activity);
    }

    @Test
    public void aSavedStampUnlocksItsCity() {
        List<String> before = stampBook();
        assertTrue(before.toString(), before.contains("还没有印章"));
        assertTrue(before.indexOf("杭州") > before.indexOf("未解锁"));

        StampStatsStore.INSTANCE.addCity(app, "杭州", null);
        List<String> after = stampBook();
        assertTrue(after.toString(), after.contains("已收集 1 座城市"));
        int hangzhou = after.indexOf("杭州");
        assertTrue(after.toString(), hangzhou > after.indexOf("已解锁") && hangzhou < after.indexOf("未解锁"));
        assertEquals("雷峰塔", after.get(hangzhou + 1));
        assertTrue(after.contains("7 座地标城市等你去盖章"));
    }

    @Test
    public void aCityWithoutLandmarkUnlocksAsAPlainCityStamp() {
        StampStatsStore.INSTANCE.addCity(app, "成都", null);
        List<String> texts = stampBook();
        int chengdu = texts.indexOf("成都");
        assertTrue(texts.toString(), chengdu >= 0 && chengdu < texts.indexOf("未解锁"));
        assertEquals("城市印章", texts.get(chengdu + 1));
        assertTrue(texts.contains("8 座地标城市等你去盖章"));
    }
}
