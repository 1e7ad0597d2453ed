package com.veltabex.mask.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountRepository;
import unnamed.Order;
import unnamed.OrderRepository;
import unnamed.PaymentChannel;
import unnamed.PaymentHolder;
import unnamed.PaymentResult;
import unnamed.PrivacyConsent;
import unnamed.UserAccountSession;

/** WeChat Pay's callback settles only the signed-in user's pending WeChat order. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PrivacyConsent.manager.acceptFull(app);
        AccountRepository.saveSession(app, new UserAccountSession(0L, "token-1", new JSONObject().put("id", "u1")));
        OrderRepository.setPendingOrder(app, "u1", new Order("T-100", PaymentChannel.WeChat, null));
        PaymentHolder.results.setValue(null);
    }

    private WXPayEntryActivity respond(String transaction, int errCode) {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.transaction = transaction;
        resp.errCode = errCode;
        activity.onResp(resp);
        return activity;
    }

    @Test
    public void theMatchingResponseReachesThePaymentFlow() {
        WXPayEntryActivity activity = respond("T-100", -2);
        PaymentResult result = PaymentHolder.results.getValue();
        assertEquals("u1", result.userId);
        assertEquals("T-100", result.order.outTradeNo);
        assertEquals(-2, result.errCode);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aResponseForAnotherOrderIsIgnored() {
        WXPayEntryActivity activity = respond("T-999", 0);
        assertNull(PaymentHolder.results.getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAlipayOrderIsNotSettledByWeChat() {
        OrderRepository.setPendingOrder(app, "u1", new Order("T-100", PaymentChannel.Alipay, null));
        respond("T-100", 0);
        assertNull(PaymentHolder.results.getValue());
    }
}
