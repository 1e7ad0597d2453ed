/*
 * Coroutine body with two variants that reports an account unbinding through a login object's
 * callbacks. invoke builds a fresh copy through create, with the same login and variant, and runs
 * its invokeSuspend at once with Unit. invokeSuspend rethrows a failed result, fires qqCallbacks,
 * then passes wechatCallbacks a fixed message and false. Variant 0 sends the message about QQ, and
 * every other variant sends the one about WeChat.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AccountUnbindContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 picks the QQ message; create maps any other value to 1, the WeChat message.
     */
    public final int variant;
    public final QqWechatLogin login;

    public AccountUnbindContinuation(QqWechatLogin login, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.login = login;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // Both branches do the same thing: they start a new instance bound to the given completion
        // and return Unit, not the body's result.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        JSONObject object = (JSONObject) response;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    ((AccountUnbindContinuation) create(object, completion)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((AccountUnbindContinuation) create(object, completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int variant = this.variant;
        QqWechatLogin login = this.login;
        switch (variant) {
            case 0:
                return new AccountUnbindContinuation(login, completion, 0);
            default:
                return new AccountUnbindContinuation(login, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        QqWechatLogin login = this.login;
        switch (variant) {
            case 0:
                {
                    // Rethrows the exception carried by a failed result, so neither callback runs
                    // after a failure.
                    ResultKt.throwOnFailure(result);
                    // qqCallbacks takes no arguments and runs before the message is posted.
                    login.qqCallbacks.invoke();
                    login.wechatCallbacks.invoke("已解绑 QQ，绑定前不能用 QQ 登录。",
                            Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    login.qqCallbacks.invoke();
                    login.wechatCallbacks.invoke("已解绑微信，绑定前不能用微信登录。",
                            Boolean.FALSE);
                    return unit;
                }
        }
    }
}
