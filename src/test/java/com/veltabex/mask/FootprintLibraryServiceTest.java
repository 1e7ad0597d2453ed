package com.veltabex.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import unnamed.FootprintLibraryState;
import unnamed.FootprintLibraryTask;
import unnamed.FootprintPhoto;
import unnamed.FootprintProgress;
import unnamed.ScreenDriver;
import unnamed.ServiceLocator;

/** FootprintLibraryService keeps the running footprint library run in the foreground, with its progress, cancel and result. */
@RunWith(RobolectricTestRunner.class)
public class FootprintLibraryServiceTest {
    private static final FootprintProgress PROGRESS = new FootprintProgress(new FootprintPhoto("IMG_0001.jpg"), 1, 2);
    private FootprintLibraryTask task;
    private ServiceController<FootprintLibraryService> controller;

    @Before
    public void setUp() {
        task = ServiceLocator.INSTANCE.footprintLibraryTask(RuntimeEnvironment.getApplication());
        task.mutableState.setValue(new FootprintLibraryState(7L, true, false, PROGRESS, null, null));
        controller = Robolectric.buildService(FootprintLibraryService.class).create();
    }

    private ShadowService command(String action, long requestId) {
        controller.withIntent(new Intent(action).putExtra("footprint_request", requestId)).startCommand(0, 1);
        ScreenDriver.idle();
        return shadowOf(controller.get());
    }

    private FootprintLibraryState state() {
        return (FootprintLibraryState) task.state.getValue();
    }

    @Test
    public void onlyTheCurrentRunsCancelStopsIt() {
        command("com.veltabex.mask.footprint.START", 7L);
        ShadowService service = command("com.veltabex.mask.footprint.CANCEL", 6L);
        assertTrue(state().running);
        assertFalse(service.isStoppedBySelf());

        command("com.veltabex.mask.footprint.CANCEL", 7L);
        assertFalse(state().running);
        assertEquals("已停止整理，已显示的结果仍可查看。", state().message);
        assertTrue(service.isStoppedBySelf());
    }

    @Test
    public void aStartForAReplacedRequestDoesNotEnterTheForeground() {
        ShadowService service = command("com.veltabex.mask.footprint.START", 6L);
        assertNull(service.getLastForegroundNotification());
        assertTrue(service.isStoppedBySelf());
    }
}
