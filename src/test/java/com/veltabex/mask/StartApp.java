package com.veltabex.mask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;
import unnamed.ScreenDriver;

/**
 * The start command (README): runs the app under Robolectric, its host here, with the stub server on loopback.
 * Builds MainActivity, lets it settle and prints what the screen shows. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        StubServer.trustTestCertificate();
        System.out.println("server: " + StubServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver.idle();
        for (String text : ScreenDriver.texts(activity)) System.out.println(text);
    }
}
