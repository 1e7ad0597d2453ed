package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** Live export's free quota (/v1/account/live-export-*): three free exports, the fourth refused without membership. */
@RunWith(RobolectricTestRunner.class)
public class LiveExportQuotaTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        PrivacyConsent.manager.acceptFull(app);
        LoginViewModel form = new LoginViewModel(app);
        form.passwordInput$delegate.setValue("Secret-pass-42");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> ((Function1) new LoginRequest(form, "register", "liveuser", null, 0)).invoke(c));
        assertNotNull(AccountRepository.currentAccount());
    }

    private JSONObject live(String action, String operationId) throws InterruptedException {
        return (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> MotionPhotoUtils.callLiveExport(app, action, operationId, (kotlin.coroutines.Continuation) c));
    }

    @Test
    public void aFourthFreeLiveExportIsRefusedWithoutMembership() throws Exception {
        for (int i = 1; i <= 3; i++) {
            String operation = "live-operation-000" + i;
            assertTrue(live("consume", operation).getBoolean("authorized"));
            live("commit", operation);
        }
        assertEquals(0, live("status", null).getInt("remaining"));
        try {
            live("consume", "live-operation-0004");
            fail("a fourth free Live export was authorised");
        } catch (Exception e) {
            assertTrue(e instanceof LiveExportException);
            assertTrue(e.getMessage().contains("3 次免费已用完"));
        }
    }
}
