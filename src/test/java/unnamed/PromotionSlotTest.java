package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltabex.mask.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The home page's promotion slot: fetched from the promotion host (PromotionSlotFetcher) with full consent and shown; in basic mode none is fetched. */
@RunWith(RobolectricTestRunner.class)
public class PromotionSlotTest {
    private static final String AGREE = "\u540c\u610f\u5e76\u7ee7\u7eed";
    private static final String BASIC_ONLY = "\u4ec5\u4f7f\u7528\u57fa\u7840\u529f\u80fd";

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
    }

    private static MainActivity startAndSettle(String consent, String title) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, consent));
        for (int i = 0; i < 40 && !ScreenDriver.texts(activity).contains(title); i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        return activity;
    }

    @Test
    public void withFullConsentTheHomePageShowsTheServersPromotion() throws Exception {
        String title = StubServer.promotionSlot.getString("title");
        MainActivity activity = startAndSettle(AGREE, title);
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains(title));
        assertEquals(1, StubServer.promotionSlotRequests);
    }

    @Test
    public void inBasicModeNoPromotionIsFetchedOrShown() throws Exception {
        String title = StubServer.promotionSlot.getString("title");
        MainActivity activity = startAndSettle(BASIC_ONLY, title);
        assertFalse(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains(title));
        assertEquals(0, StubServer.promotionSlotRequests);
    }
}
