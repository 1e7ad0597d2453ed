package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.AccountBackend;
import stubs.server.StubServer;

/** Map export trials (3 per trial type) over the app's signed account requests: refused past the trials unless a member. */
@RunWith(RobolectricTestRunner.class)
public class MapExportTrialTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
        StubServer.trustTestCertificate();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        UserAccountSession before = AccountRepository.currentSession(app);
        JSONObject login = call("/v1/account/register", new JSONObject().put("username", "walker").put("password", "secret-123"), false);
        AccountRepository.saveLoginResponse(app, before == null ? null : before.token, login);
    }

    @SuppressWarnings("unchecked")
    private JSONObject call(String path, JSONObject body, boolean signedIn) throws Exception {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new AccountRequestContinuation(null, null, app, path, body, signedIn, signedIn));
        Object value = result.getClass().getMethod("unbox-impl").invoke(result);
        Throwable failure = Results.exceptionOrNull(value);
        if (failure != null) throw (Exception) failure;
        return (JSONObject) value;
    }

    private JSONObject consume(String trialType) throws Exception {
        return call("/v1/account/map-export-consume", new JSONObject().put("trialType", trialType).put("operationId", UUID.randomUUID().toString()), true);
    }

    private void verifyEmail() throws Exception {
        JSONObject sent = call("/v1/account/email-send", new JSONObject().put("email", "walker@mail.example"), true);
        call("/v1/account/email-confirm", new JSONObject().put("challengeId", sent.getString("challengeId"))
                .put("code", AccountBackend.INSTANCE.lastEmailCode("walker@mail.example")), true);
    }

    @SuppressWarnings("unchecked")
    private MapCreationMembershipUi membershipUi() throws Exception {
        String token = AccountRepository.currentSession(app).token;
        JSONObject json = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> new MapTaskCoroutine(app, null, 9).invoke(token, continuation));
        MembershipState state = new MembershipState();
        state.ownerToken = token;
        state.membership.setValue(PayCatalog.parseMembership(json));
        return new MapCreationMembershipUi(state, token, 0);
    }

    private static void assertRefused(String code, Exception e) {
        assertTrue(String.valueOf(e), e instanceof AccountException);
        assertEquals(code, ((AccountException) e).code);
    }

    @Test
    public void aMemberExportsWithoutCountingTrials() throws Exception {
        AccountBackend.INSTANCE.registerMemberCode("MAPCODE1", 1);
        call("/v1/account/map-redeem", new JSONObject().put("code", "MAPCODE1"), true);
        for (int i = 0; i < 4; i++) {
            assertTrue(consume("chapter").optBoolean("authorized"));
        }
        assertEquals("会员不限次", membershipUi().remainingUsesLabel(MapExportTrialType.Chapter));
    }

    @Test
    public void anUnverifiedAccountMustVerifyItsEmailBeforeATrial() throws Exception {
        try {
            consume("single_live");
            fail("a trial was authorized without a verified email");
        } catch (Exception e) {
            assertRefused("EMAIL_VERIFICATION_REQUIRED", e);
        }
        assertEquals("验证邮箱后试用", membershipUi().remainingUsesLabel(MapExportTrialType.SingleLive));
    }

    @Test
    public void aTicketNamesItsTrialBucket() {
        String id = "0123456789abcdef-01";
        assertEquals(MapExportTrialType.SingleLive, MediaExportKt.parseMapExportTicket("commit:single_live:" + id).trialType);
        MapExportTicket legacy = MediaExportKt.parseMapExportTicket("cancel:" + id);
        assertEquals("cancel", legacy.action);
        assertEquals(MapExportTrialType.Legacy, legacy.trialType);
        for (String bad : new String[]{"commit:unknown:" + id, "commit:short", "redeem:" + id}) {
            try {
                MediaExportKt.parseMapExportTicket(bad);
                fail(bad);
            } catch (IllegalStateException expected) {
            }
        }
    }
}
