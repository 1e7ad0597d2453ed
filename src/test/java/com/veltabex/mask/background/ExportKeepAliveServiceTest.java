package com.veltabex.mask.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.KeepAliveManager;

/** The export keep-alive service: in the foreground while an export holds a token, stopped with the last one. */
@RunWith(RobolectricTestRunner.class)
public class ExportKeepAliveServiceTest {
    @After
    public void tearDown() {
        KeepAliveManager.activeTokens.clear();
        KeepAliveManager.keepAliveService = null;
    }

    @Test
    public void staysInTheForegroundUntilTheLastExportReleases() {
        KeepAliveManager.activeTokens.add("save-1");
        KeepAliveManager.activeTokens.add("save-2");
        ExportKeepAliveService service = Robolectric.buildService(com.veltabex.mask.export.ExportKeepAliveService.class).create().startCommand(0, 1).get();
        assertEquals(2180, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("export-keep-alive", notification.getChannelId());
        assertSame(service, KeepAliveManager.keepAliveService);

        KeepAliveManager.INSTANCE.release("save-1");
        assertFalse(shadowOf(service).isStoppedBySelf());
        KeepAliveManager.INSTANCE.release("save-2");
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(KeepAliveManager.keepAliveService);
    }

    @Test
    public void withNoExportRunningItStopsAtOnce() {
        ExportKeepAliveService service = Robolectric.buildService(ExportKeepAliveService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(KeepAliveManager.keepAliveService);
    }
}
