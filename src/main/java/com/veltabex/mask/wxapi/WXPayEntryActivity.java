/*
 * Receives WeChat Pay callbacks. handleCallback hands each launch or new intent to the SDK and
 * keeps the activity open only when handleIntent returns true. A false result or a non-fatal error
 * finishes the activity at once. onResp matches a PayResp against the signed-in user's pending
 * WeChat order and publishes a PaymentResult to PaymentHolder.results, incrementing
 * PaymentHolder.sequence for each new value. Every path through onResp ends with finish.
 */
package com.veltabex.mask.wxapi;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.AccountRepository;
import unnamed.BackgroundModifier;
import unnamed.ExceptionUtils;
import unnamed.GlUtil;
import unnamed.Order;
import unnamed.OrderRepository;
import unnamed.PaymentChannel;
import unnamed.PaymentHolder;
import unnamed.PaymentResult;
import unnamed.StringUtils;
import unnamed.UserAccountSession;
import unnamed.WeChatApiHolder;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final int $stable = 8;

    private final void handleCallback(Intent intent) {
        Object failure;
        Boolean bool;
        // A locked state or a null intent finishes before the SDK is touched.
        if (!BackgroundModifier.isUnlocked(this) || intent == null) {
            finish();
            return;
        }
        try {
            failure = Boolean.valueOf(WeChatApiHolder.getApi(this).handleIntent(intent, this));
        } catch (Throwable th) {
            Throwable fatal = ExceptionUtils.asFatal(th);
            if (fatal != null) {
                throw sneakyThrow(fatal);
            }
            // A non-fatal error is wrapped as a Result.Failure, which the checks below treat the
            // same as a false return.
            failure = new Result.Failure(th);
        }
        if (failure instanceof Result.Failure) {
            bool = null;
        } else {
            bool = (Boolean) failure;
        }
        // Only an explicit true leaves the activity open; a null from a failure, or false, closes
        // it.
        if (bool == null || !bool.booleanValue()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleCallback(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The unlock check is not done here because handleCallback performs it for both entry
        // points.
        intent.getClass();
        super.onNewIntent(intent);
        setIntent(intent);
        handleCallback(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getClass();
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        baseResp.getClass();
        // Non-payment responses are not processed, and the activity finishes.
        if (!BackgroundModifier.isUnlocked(this) || !(baseResp instanceof PayResp)) {
            finish();
            return;
        }
        PayResp payResp = (PayResp) baseResp;
        if (BackgroundModifier.isUnlocked(this)) {
            AccountRepository repository = AccountRepository.INSTANCE;
            // The in-memory session is used first; repository.load is consulted only when there is
            // none.
            UserAccountSession session = AccountRepository.current();
            if (session == null) {
                session = repository.load(this);
            }
            if (session != null) {
                String userId = session.account.optString("id");
                // A blank id is treated as missing, so no order lookup happens.
                if (userId != null && StringsKt.isBlank(userId)) {
                    userId = null;
                }
                if (userId != null) {
                    Object found;
                    try {
                        found = OrderRepository.getPendingOrder(this, userId);
                    } catch (Throwable th) {
                        Throwable fatal = ExceptionUtils.asFatal(th);
                        if (fatal != null) {
                            throw sneakyThrow(fatal);
                        }
                        found = new Result.Failure(th);
                    }
                    // A failed lookup is treated as having no pending order.
                    Order order = (Order) (found instanceof Result.Failure ? null : found);
                    // Pending orders on any other payment channel are ignored.
                    if (order != null && order.channel == PaymentChannel.WeChat) {
                        String transaction = payResp.transaction;
                        // Accept the response when it carries no transaction or matches the pending order.
                        if (transaction == null || StringsKt.isBlank(transaction)
                                || Intrinsics.areEqual(payResp.transaction, order.outTradeNo)) {
                            MutableStateFlow results = PaymentHolder.results;
                            PaymentResult value = (PaymentResult) results.getValue();
                            // A result is published only when the user, the order or the errCode
                            // differs from the current value. When the current value is null, the
                            // first test is already true and the later dereferences are skipped. A
                            // repeated response with the same user, order and errCode is dropped,
                            // and the sequence does not advance.
                            if (!Intrinsics.areEqual(value != null ? value.userId : null, userId)
                                    || !value.order.equals(order) || value.errCode != payResp.errCode) {
                                // The sequence is incremented before it is used, so each published
                                // result carries a number one higher than the result before it.
                                results.setValue(new PaymentResult(PaymentHolder.sequence += 1L, userId, order, payResp.errCode));
                            }
                        }
                    }
                }
            }
        }
        // The activity finishes whether or not a result was published.
        finish();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
