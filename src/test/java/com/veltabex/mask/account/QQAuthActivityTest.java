package com.veltabex.mask.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AuthFailure;
import unnamed.AuthSuccess;
import unnamed.LoginSession;
import unnamed.PendingLogin;
import unnamed.PrivacyConsent;

/** QQ sign-in: QQAuthActivity hands the QQ auth code to the pending login that started it. */
@RunWith(RobolectricTestRunner.class)
public class QQAuthActivityTest {
    private final List<Object> delivered = new ArrayList<>();

    @Before
    public void setUp() {
        PendingLogin pending = new PendingLogin();
        pending.requestId = "req-1";
        pending.expiresAt = SystemClock.elapsedRealtime() + LoginSession.TIMEOUT_MS;
        pending.callback = result -> {
            delivered.add(result);
            return Unit.INSTANCE;
        };
        LoginSession.state.current = pending;
    }

    private QQAuthActivity start(String requestId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QQAuthActivity.class).putExtra("qq-request-id", requestId);
        QQAuthActivity activity = Robolectric.buildActivity(QQAuthActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theAuthCodeReachesThePendingLogin() {
        PrivacyConsent.manager.acceptFull(RuntimeEnvironment.getApplication());
        QQAuthActivity activity = start("req-1");
        assertEquals(1, delivered.size());
        assertEquals("qq-stub-auth-code", ((AuthSuccess) delivered.get(0)).code);
        assertTrue(activity.isFinishing());
        assertNull(LoginSession.state.current);
    }

    @Test
    public void anotherRequestIdLeavesThePendingLoginAlone() {
        PrivacyConsent.manager.acceptFull(RuntimeEnvironment.getApplication());
        QQAuthActivity activity = start("req-old");
        assertTrue(activity.isFinishing());
        assertTrue(delivered.isEmpty());
        assertEquals("req-1", LoginSession.state.current.requestId);
    }

    @Test
    public void withoutConsentTheLoginIsCancelled() {
        start("req-1");
        assertEquals("QQ 授权已取消，请重新发起", ((AuthFailure) delivered.get(0)).message);
    }
}
