package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The veltabex:// router that promo links go through (PromoLinks builds it as ActionDispatcher4 kind 6). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    private final List<Object> opened = new ArrayList<>();

    private ActionDispatcher4 router(boolean basicMode) {
        DeepLinkHandlers handlers = new DeepLinkHandlers(
                style -> record("map", style), feature -> record("glass", feature), name -> record("locked", name),
                () -> record("labs", null), () -> record("photo", null), () -> record("configurations", null),
                () -> record("cloud", null), () -> record("membership", null), () -> record("shares", null));
        return new ActionDispatcher4(handlers, basicMode, RuntimeEnvironment.getApplication(), 6);
    }

    private Unit record(String page, Object arg) {
        opened.add(arg == null ? page : page + ":" + arg);
        return Unit.INSTANCE;
    }

    @Test
    public void eachLinkOpensThePageItNames() {
        ActionDispatcher4 router = router(false);
        router.invoke("  VELTABEX://Feature/Magazine_Map ");
        router.invoke("veltabex://labs");
        router.invoke("veltabex://feature/liquid_merge");
        router.invoke("veltabex://membership");
        assertEquals(List.of("map:" + MapWatermarkStyle.MAGAZINE, "labs", "glass:" + GlassFeature.Merge, "membership"), opened);
    }

    @Test
    public void basicModeShowsTheLockedHintInsteadOfTheFeature() {
        ActionDispatcher4 router = router(true);
        router.invoke("veltabex://feature/single_map");
        router.invoke("veltabex://membership");
        router.invoke("veltabex://configurations");
        assertEquals(3, opened.size());
        assertEquals(true, opened.get(0).toString().startsWith("locked:"));
        assertEquals(true, opened.get(1).toString().startsWith("locked:"));
        assertEquals("configurations", opened.get(2));
    }

    @Test
    public void anUnknownLinkOpensNothing() {
        router(false).invoke("veltabex://nowhere");
        assertEquals(List.of(), opened);
        assertNotNull(ShadowToast.getLatestToast());
    }
}
