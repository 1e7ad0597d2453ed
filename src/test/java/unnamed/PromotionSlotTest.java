package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltabex.mask.MainActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** The home page's promotion slot: fetched from the promotion host (PromotionSlotFetcher) with full consent and shown (PromoBanner) with its image and dialog; in basic mode none is fetched. */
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
        AccountRepository.open(RuntimeEnvironment.getApplication());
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

    /** The slot's image, fetched from the promotion host, carries its own text (hideOverlayText): the card's texts give way once it is shown. */
    @Test
    public void aSlotImageThatCarriesItsTextIsShownWithoutTheTexts() throws Exception {
        StubServer.promotionSlot.put("hideOverlayText", true);
        String title = StubServer.promotionSlot.getString("title");
        MainActivity activity = startAndSettle(AGREE, "\u00d7");
        for (int i = 0; i < 40 && ScreenDriver.texts(activity).contains(title); i++) {
            Thread.sleep(50);
            ScreenDriver.idle();
        }
        assertFalse(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains(title));
        assertTrue(ScreenDriver.texts(activity).contains("\u00d7"));
    }

    /** A slot with dialogTitle/dialogBody shows them on a tap; the dialog's button (actionLabel) follows the link. */
    @Test
    public void aSlotsDialogShowsOnTapAndItsButtonFollowsTheLink() throws Exception {
        StubServer.promotionSlot.put("dialogTitle", "\u9650\u65f6\u4f18\u60e0").put("dialogBody", "\u4f1a\u5458\u4e03\u6298");
        String title = StubServer.promotionSlot.getString("title");
        MainActivity activity = startAndSettle(AGREE, title);
        assertTrue(ScreenDriver.tapText(activity, title));
        List<String> dialog = ScreenDriver.dialogTexts();
        assertTrue(dialog.toString(), dialog.contains("\u9650\u65f6\u4f18\u60e0") && dialog.contains("\u4f1a\u5458\u4e03\u6298"));
        ScreenDriver.tapInDialog(StubServer.promotionSlot.getString("actionLabel"));
        // veltabex://membership, signed out: the account page's sign-in.
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("\u8d26\u53f7\u5bc6\u7801\u767b\u5f55"));
    }
}
