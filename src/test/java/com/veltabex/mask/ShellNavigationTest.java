package com.veltabex.mask;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;
import unnamed.AccountRepository;
import unnamed.ComposeFrames;
import unnamed.ScreenDriver;

/** The main window's shell: each page of ProfileMode opens from its entry, basic mode keeps the restricted ones closed, back goes where MenuActionsFlow routes. */
@RunWith(RobolectricTestRunner.class)
public class ShellNavigationTest {
    private static final String AGREE = "\u540c\u610f\u5e76\u7ee7\u7eed";
    private static final String BASIC_ONLY = "\u4ec5\u4f7f\u7528\u57fa\u7840\u529f\u80fd";
    private static final String HOME = "\u7167\u7247\u6c34\u5370";
    private static final String PROFILE = "\u5173\u4e8e\u8f6f\u4ef6";
    private static final String MEMBERSHIP = "\u767b\u5f55\u540e\u5f00\u901a";
    private static final String ACCOUNT_PAGE = "\u8d26\u53f7\u5bc6\u7801\u767b\u5f55";
    private static final String MAP = "\u5730\u56fe\u6c34\u5370";
    private static final String SINGLE_MAP = "\u5355\u70b9\u5730\u56fe";
    private static final String SUPPORT = "\u5e2e\u52a9\u4e0e\u53cd\u9988";
    private static final String SAMPLES_ROW = "\u63d0\u4ea4\u9002\u914d\u6837\u672c";
    private static final String SAMPLES_PAGE = "\u63d0\u4ea4\u9002\u914d\u6837\u672c";

    @Before
    public void signedOut() {
        ComposeFrames.resetMainDispatcher();
        // No promotion on the home page, whose entries the tests tap by text.
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        StubServer.promotionSlot = null;
        AccountRepository.open(RuntimeEnvironment.getApplication());
    }

    private static MainActivity start(String consent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        tap(activity, consent);
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, HOME));
        return activity;
    }

    private static void tap(MainActivity activity, String text) {
        List<String> before = ScreenDriver.texts(activity);
        assertTrue(text + " in " + before, ScreenDriver.tapText(activity, text));
    }

    private static boolean shows(MainActivity activity, String text) {
        return ScreenDriver.texts(activity).contains(text);
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenDriver.idle();
    }

    /** The home header (the account name, empty when signed out) opens the Profile hub. */
    private static void openProfile(MainActivity activity) {
        tap(activity, "");
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, PROFILE));
    }

    @Test
    public void settingsPagesOpenFromProfileAndBackReturnsThereThenHome() {
        MainActivity activity = start(AGREE);
        openProfile(activity);
        String[][] pages = {
            {"\u4e3b\u9898\u4e0e\u5916\u89c2", "\u4e3b\u9875\u98ce\u683c"},
            {"\u5b9e\u9a8c\u5ba4", "\u6e32\u67d3\u5b9e\u9a8c"},
            {PROFILE, "\u68c0\u67e5\u66f4\u65b0"},
        };
        for (String[] page : pages) {
            tap(activity, page[0]);
            assertTrue(page[1] + " " + ScreenDriver.texts(activity), shows(activity, page[1]));
            back(activity);
            assertTrue(page[0] + " back " + ScreenDriver.texts(activity), shows(activity, PROFILE));
        }
        back(activity);
        assertTrue(shows(activity, HOME));
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        back(activity);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeEntriesOpenTheMapAndGlassPagesAndBackGoesHome() {
        MainActivity activity = start(AGREE);
        tap(activity, SINGLE_MAP);
        assertTrue(shows(activity, MAP));
        assertFalse(ScreenDriver.texts(activity).toString(), shows(activity, HOME));
        back(activity);
        assertTrue(shows(activity, HOME));

        tap(activity, "\u878d\u5408\u73bb\u7483");
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, "\u8fd4\u56de"));
        back(activity);
        assertTrue(shows(activity, HOME));
    }

    @Test
    public void withFullConsentTheRestrictedPagesOpenAndReturnToProfile() {
        MainActivity activity = start(AGREE);
        openProfile(activity);
        tap(activity, MEMBERSHIP);
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, ACCOUNT_PAGE));
        back(activity);
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, PROFILE));

        tap(activity, "\u672c\u673a\u914d\u7f6e");
        assertTrue(shows(activity, "\u914d\u7f6e\u5e93\u4e0e\u5206\u4eab\u7801"));
        back(activity);
        assertTrue(shows(activity, PROFILE));

        tap(activity, SUPPORT);
        ScreenDriver.tapInDialog(SAMPLES_ROW);
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, SAMPLES_PAGE));
        back(activity);
        assertTrue(shows(activity, PROFILE));
    }

    @Test
    public void inBasicModeTheRestrictedPagesStayClosed() {
        MainActivity activity = start(BASIC_ONLY);
        tap(activity, SINGLE_MAP);
        assertTrue(ScreenDriver.texts(activity).toString(), shows(activity, HOME));

        openProfile(activity);
        tap(activity, MEMBERSHIP);
        assertFalse(shows(activity, ACCOUNT_PAGE));
        assertTrue(shows(activity, PROFILE));

        tap(activity, SUPPORT);
        ScreenDriver.tapInDialog(SAMPLES_ROW);
        assertFalse(shows(activity, SAMPLES_PAGE));
        assertTrue(shows(activity, PROFILE));
    }
}
