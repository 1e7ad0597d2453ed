package unnamed;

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

/** 帮助与反馈 (Profile): the first commit's sheet, 自助服务与反馈 over 常见问题; a tab keeps its entries, an entry opens its answer, the sample row leads to the sample upload. */
@RunWith(RobolectricTestRunner.class)
public class HelpSheetTest {
    private static final String LIVE_BRANDS = "Live \u652f\u6301\u54ea\u4e9b\u673a\u578b\uff1f";
    private static final String EXIF = "\u4e3a\u4ec0\u4e48\u7167\u7247\u53c2\u6570\u6216\u5b9a\u4f4d\u4fe1\u606f\u663e\u793a\u4e0d\u4e86\uff1f";

    @Before
    public void server() {
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        AccountRepository.open(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSheetFiltersAndOpensItsEntriesAndItsSampleRowLeadsToTheUpload() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, "\u540c\u610f\u5e76\u7ee7\u7eed"));
        assertTrue(ScreenDriver.tapText(activity, ""));
        assertTrue(ScreenDriver.tapText(activity, "\u5e2e\u52a9\u4e0e\u53cd\u9988"));
        List<String> sheet = ScreenDriver.dialogTexts();
        assertTrue(sheet.toString(), sheet.contains("\u81ea\u52a9\u670d\u52a1\u4e0e\u53cd\u9988") && sheet.contains(LIVE_BRANDS) && sheet.contains(EXIF));

        ScreenDriver.tapInDialog(FilterCategory.Live.label);
        sheet = ScreenDriver.dialogTexts();
        assertTrue(sheet.toString(), sheet.contains(LIVE_BRANDS));
        assertFalse(sheet.toString(), sheet.contains(EXIF));
        String answer = "\u76ee\u524d\u5df2\u652f\u6301\u5c0f\u7c73";
        assertFalse(sheet.stream().anyMatch(t -> t.startsWith(answer)));
        ScreenDriver.tapInDialog(LIVE_BRANDS);
        assertTrue(ScreenDriver.dialogTexts().toString(), ScreenDriver.dialogTexts().stream().anyMatch(t -> t.startsWith(answer)));

        ScreenDriver.tapInDialog("\u63d0\u4ea4\u9002\u914d\u6837\u672c");
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains("Live \u7167\u7247"));
    }
}
