/*
 * Receives WeChat SDK callbacks. Each launch or new intent is passed to handleIntent with this
 * activity as the handler, and the activity finishes after any request or response. For a SendAuth
 * response it turns the error code into an AuthSuccess or a FailedResult. It completes the
 * SnapshotBlock waiting in WeChatApiHolder.pendingAuth only when the response's state equals the
 * tag stored with that block. While BackgroundModifier.isUnlocked is false, each entry point
 * finishes without handling anything.
 */
package com.veltabex.mask.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.Pair;

import unnamed.AuthSuccess;
import unnamed.BackgroundModifier;
import unnamed.ExceptionUtils;
import unnamed.FailedResult;
import unnamed.Message2;
import unnamed.SnapshotBlock;
import unnamed.StringUtils;
import unnamed.TextUtils2;
import unnamed.WeChatApiHolder;
import kotlin.text.StringsKt;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!BackgroundModifier.isUnlocked(this)) {
            finish();
        } else {
            try {
                WeChatApiHolder.getApi(this).handleIntent(getIntent(), this);
            } catch (Throwable th) {
                // Only fatal errors are rethrown; others are ignored.
                Throwable fatal = ExceptionUtils.asFatal(th);
                if (fatal != null) {
                    // sneakyThrow never returns, so this throw only ends the branch; the original
                    // throwable propagates unwrapped.
                    throw sneakyThrow(fatal);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        if (!BackgroundModifier.isUnlocked(this)) {
            finish();
            return;
        }
        // Storing the new intent means later calls to getIntent return it rather than the launch
        // intent.
        setIntent(intent);
        try {
            WeChatApiHolder.getApi(this).handleIntent(intent, this);
        } catch (Throwable th) {
            Throwable fatal = ExceptionUtils.asFatal(th);
            if (fatal != null) {
                throw sneakyThrow(fatal);
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getClass();
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        baseResp.getClass();
        if (!BackgroundModifier.isUnlocked(this)) {
            finish();
            return;
        }
        // Any response other than SendAuth.Resp skips the mapping and goes straight to finish.
        SendAuth.Resp resp = baseResp instanceof SendAuth.Resp ? (SendAuth.Resp) baseResp : null;
        if (resp != null) {
            String state = resp.state;
            int errCode = baseResp.errCode;
            String code = resp.code;
            String errStr = baseResp.errStr;
            Message2 pendingAuth = WeChatApiHolder.pendingAuth;
            Object result;
            // Success needs errCode 0 and a non-blank code. For example, errCode 0 with an empty
            // code falls through to the generic branch and reports errStr or the wrapped code.
            if (errCode == 0 && code != null && !StringsKt.isBlank(code)) {
                result = new AuthSuccess(code);
            } else if (errCode == -5) {
                result = new FailedResult("当前设备不支持微信登录");
            } else if (errCode == -4) {
                result = new FailedResult("微信授权被拒绝");
            } else if (errCode == -2) {
                result = new FailedResult("已取消微信授权");
            } else {
                // A blank errStr counts as absent. TextUtils2.joinIntBetween then places the
                // numeric code between the two fixed fragments, so errCode -1 gives the first
                // fragment, then "-1", then the second.
                String errorText = (errStr == null || StringsKt.isBlank(errStr)) ? null : errStr;
                if (errorText == null) {
                    errorText = TextUtils2.joinIntBetween(errCode, "微信授权失败（", "）");
                }
                result = new FailedResult(errorText);
            }
            // pendingAuth.pending is read as a Pair whose first item is the state tag and whose
            // second is the SnapshotBlock to complete.
            Pair taggedHolder = (Pair) pendingAuth.pending;
            if (taggedHolder != null) {
                // A null or empty state, or one that differs from the stored tag, leaves the
                // pending entry in place for a later response.
                if (state != null && state.length() != 0) {
                    if (state.equals(taggedHolder.getFirst())) {
                        // The slot is cleared before complete runs, so a second response with the
                        // same state finds nothing to complete.
                        pendingAuth.pending = null;
                        ((SnapshotBlock) taggedHolder.getSecond()).complete(result);
                    }
                }
            }
        }
        finish();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
