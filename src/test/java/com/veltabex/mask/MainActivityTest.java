package com.veltabex.mask;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ComposeFrames;
import unnamed.PrivacyConsent;
import unnamed.ScreenDriver;

/** The start: MainActivity shows the privacy consent gate; agreeing (or choosing basic mode) opens the main window. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String AGREE = "\u540c\u610f\u5e76\u7ee7\u7eed";
    private static final String BASIC_ONLY = "\u4ec5\u4f7f\u7528\u57fa\u7840\u529f\u80fd";

    @Before
    public void setUp() {
        ComposeFrames.resetMainDispatcher();
    }

    @Test
    public void agreeingAtTheConsentGateOpensTheMainWindow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        List<String> texts = ScreenDriver.texts(activity);
        assertTrue(texts.toString(), texts.contains(AGREE));
        assertFalse(PrivacyConsent.manager.hasFullConsent(activity));

        assertTrue(ScreenDriver.tapText(activity, AGREE));
        assertTrue(PrivacyConsent.manager.hasFullConsent(activity));
        assertFalse(ScreenDriver.texts(activity).toString(), ScreenDriver.texts(activity).contains(AGREE));
    }

    @Test
    public void basicModeOpensTheMainWindowWithoutFullConsent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.tapText(activity, BASIC_ONLY));
        assertTrue(PrivacyConsent.manager.hasLimitedConsent(activity));
        assertFalse(PrivacyConsent.manager.hasFullConsent(activity));
        assertFalse(ScreenDriver.texts(activity).contains(AGREE));
    }
}
