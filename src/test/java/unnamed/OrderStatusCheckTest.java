package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The check that every pay-order answer passes before the page drops its pending order (ComposeHelpersKt.checkOrderStatus, used by PayOrderPoller). */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Order order = new Order("T-100", PaymentChannel.Alipay, null);
    private final MutableState<Object> pending = SnapshotStateKt.mutableStateOf(order, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Object> message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableIntState refreshes = SnapshotIntStateKt.mutableIntStateOf(0);
    private UserAccountSession session;

    @Before
    public void setUp() throws Exception {
        session = new UserAccountSession(0L, "token-1", new JSONObject().put("id", "u1"));
        AccountRepository.saveSession(app, session);
        OrderRepository.setPendingOrder(app, "u1", order);
    }

    private static JSONObject paidAnswer(String outTradeNo, String userId) throws Exception {
        JSONObject paid = new JSONObject().put("outTradeNo", outTradeNo).put("userId", userId).put("tradeType", "alipay").put("amountFen", 1800).put("state", "paid");
        return new JSONObject().put("outTradeNo", outTradeNo).put("tradeType", "alipay").put("amountFen", 1800).put("state", "paid")
                .put("order", paid).put("settledOrder", paid);
    }

    private Object check(JSONObject answer) throws InterruptedException {
        MutableState<Object> other = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ComposeHelpersKt.checkOrderStatus(
                new VersionGate(), "u1", session, pending, app, other, other, other, message, refreshes, order, answer, cont));
    }

    @Test
    public void onlyAPaidAnswerForThisUsersOrderSettlesIt() throws Exception {
        assertEquals(false, check(paidAnswer("T-999", "u1")));
        assertEquals(false, check(paidAnswer("T-100", "u2")));
        assertEquals(order, OrderRepository.getPendingOrder(app, "u1"));
        assertEquals(order, pending.getValue());
        assertEquals(0, refreshes.getIntValue());

        assertEquals(true, check(paidAnswer("T-100", "u1")));
        assertNull(OrderRepository.getPendingOrder(app, "u1"));
        assertNull(pending.getValue());
        assertEquals("支付宝完成支付，正在刷新会员状态。", message.getValue());
        assertEquals(1, refreshes.getIntValue());
    }
}
