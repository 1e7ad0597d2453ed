package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.tooling.CompositionGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.alipay.sdk.app.PayTask;
import com.veltabex.mask.MainActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.AccountBackend;
import stubs.server.StubServer;

/** The membership page (ComposeHelpersKt.MembershipEntry on the account page's membership screen, opened from MainActivity through Profile) against the stub server: plans, an Alipay order, polling. */
@RunWith(RobolectricTestRunner.class)
public class MembershipPurchaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MembershipCache cache;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private String userId;

    @Before
    public void setUp() throws Exception {
        releaseComposeDispatcher();
        ComposeFrames.resetMainDispatcher();
        StubServer.start();
        StubServer.trustTestCertificate();
        StubServer.reset();
        PayTask.setNextResultForTest(null, null, null);
        register("payuser", "secret-123");
        userId = AccountRepository.current().account.optString("id");
        // From the app's start: consent, the home header opens Profile, whose membership card opens the account page on its membership screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ScreenDriver.idle();
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.tapText(activity, "同意并继续"));
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.tapText(activity, ""));
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.tapText(activity, "光刻印记 会员"));
        cache = profileOwner().warning.dataSource;
    }

    @After
    public void tearDown() throws InterruptedException {
        controller.pause().stop().destroy();
        // Lets the cancelled page coroutines finish on the main looper, so that Compose's main dispatcher is idle for the next test.
        settle(500);
    }

    /**
     * Robolectric drops the main looper's messages between tests; when an earlier test ends with a dispatch of Compose's
     * main-thread dispatcher still posted, that dispatcher stays marked as scheduled and runs no coroutine again (the page's
     * LaunchedEffects never start). Its own dispatch callback runs what waits and clears the marks.
     */
    private static void releaseComposeDispatcher() throws ReflectiveOperationException {
        Object dispatcher = AndroidUiDispatcher.Companion.getCurrentThread().get(ContinuationInterceptor.Key);
        Field callback = dispatcher.getClass().getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Runnable) callback.get(dispatcher)).run();
    }

    /** Signs up through the app's own CloudApi.authenticate (a Kotlin Result-returning suspend function, so its JVM name is mangled). */
    private void register(String username, String password) throws Exception {
        Method authenticate = null;
        for (Method m : CloudApi.class.getMethods()) {
            if (m.getName().startsWith("authenticate")) authenticate = m;
        }
        Method call = authenticate;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            try {
                return call.invoke(CloudApi.INSTANCE, app, "register", username, password, "", cont);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * The profile owner that the main window remembers (ProfileStateKt.rememberProfile, found in the composition's slot table):
     * its Owner.warning.dataSource is the membership cache the account page hands to the membership page.
     */
    private Owner profileOwner() throws ReflectiveOperationException {
        Object wrapped = ((View) ScreenDriver.root(activity)).getTag(androidx.compose.ui.R.id.wrapped_composition_tag);
        Method original = wrapped.getClass().getMethod("getOriginal");
        original.setAccessible(true);
        return find(((CompositionImpl) original.invoke(wrapped)).getSlotTable$runtime());
    }

    private static Owner find(Iterable<CompositionGroup> groups) {
        for (CompositionGroup group : groups) {
            for (Object value : group.getData()) if (value instanceof Owner) return (Owner) value;
            Owner found = find(group.getCompositionGroups());
            if (found != null) return found;
        }
        return null;
    }

    /** Idles the main looper; state written by the page's coroutines is applied here, as Compose's global snapshot manager would. */
    private static void step() throws InterruptedException {
        Snapshot.Companion.sendApplyNotifications();
        ScreenDriver.idle();
        Thread.sleep(20);
    }

    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            step();
        }
        assertTrue(what + " " + ScreenDriver.texts(activity), condition.getAsBoolean());
    }

    private void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            step();
        }
    }

    private boolean shows(String text) {
        return ScreenDriver.texts(activity).contains(text);
    }

    private boolean tapDescription(String wanted) {
        SemanticsNode node = byDescription(ScreenDriver.root(activity).getSemanticsOwner().getRootSemanticsNode(), wanted);
        if (node == null) return false;
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        ScreenDriver.idle();
        return true;
    }

    private static SemanticsNode byDescription(SemanticsNode node, String wanted) {
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null && description.contains(wanted)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = byDescription(child, wanted);
            if (found != null) return found;
        }
        return null;
    }

    private MembershipInfo membership() {
        Pair<?, ?> cached = (Pair<?, ?>) cache.cached;
        return ((PayCatalog) cached.getSecond()).purchase;
    }

    /** Lists the plans, opens the month plan, accepts the agreement and pays with Alipay; returns the order the app created. */
    private Order buyMonthWithAlipay() throws InterruptedException {
        waitFor("plans listed", () -> shows("月会员") && shows("季会员") && shows("永久会员"));
        assertFalse(membership().active);
        assertTrue(ScreenDriver.tapText(activity, "开通月会员"));
        assertTrue(shows("支付宝支付"));
        assertTrue(tapDescription("同意会员购买与服务协议"));
        assertTrue(ScreenDriver.tapText(activity, "开通月会员"));
        waitFor("order pending", () -> OrderRepository.getPendingOrder(app, userId) != null);
        Order order = OrderRepository.getPendingOrder(app, userId);
        waitFor("order shown", () -> shows("支付宝订单：" + order.outTradeNo));
        return order;
    }

    @Test
    public void anUnpaidOrderStaysUnpaidWhilePolled() throws Exception {
        Order order = buyMonthWithAlipay();
        assertEquals(PaymentChannel.Alipay, order.channel);
        settle(4000);
        assertEquals("pending", AccountBackend.INSTANCE.orders.get(order.outTradeNo).state);
        assertEquals(order, OrderRepository.getPendingOrder(app, userId));
        assertFalse(membership().active);
        assertFalse(shows("支付成功，会员已开通。"));
    }

    @Test
    public void anAlipayAnswerOfPaidDoesNotMakeAMember() throws Exception {
        PayTask.setNextResultForTest("9000", "", "");
        Order order = buyMonthWithAlipay();
        settle(4000);
        assertEquals("pending", AccountBackend.INSTANCE.orders.get(order.outTradeNo).state);
        assertNotNull(OrderRepository.getPendingOrder(app, userId));
        assertFalse(membership().active);
    }

    @Test
    public void aWeChatPayOrderEndsInItsRefusal() throws Exception {
        waitFor("plans listed", () -> shows("月会员"));
        assertTrue(ScreenDriver.tapText(activity, "开通月会员"));
        assertTrue(ScreenDriver.tapText(activity, "微信支付"));
        assertTrue(tapDescription("同意会员购买与服务协议"));
        assertTrue(ScreenDriver.tapText(activity, "开通月会员"));
        // The order is made; this build's WeChat appId is blank, so startPayment refuses it and the page says so.
        waitFor("refusal shown", () -> ScreenDriver.dialogTexts().contains("微信支付应用配置不一致，请稍后重试"));
        assertEquals(PaymentChannel.WeChat, OrderRepository.getPendingOrder(app, userId).channel);
        assertFalse(shows("处理中…"));
    }
}
