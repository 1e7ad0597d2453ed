/*
 * Coroutine body that runs after an account-binding request returns a JSON object. It invokes the
 * login's qqCallbacks, then passes a confirmation message and false to wechatCallbacks, then
 * parses the account avatar from the response. invoke follows the suspend-lambda pattern: create
 * copies login, account and kind into a fresh instance that holds the JSON argument in result, and
 * invokeSuspend on that copy does the work. The two kind branches differ only in the message text
 * they pass.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BindAccountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, with the JSON response; invokeSuspend casts it back to JSONObject.
     */
    public Object result;
    /**
     * Selects the message text: 0 takes the first branch, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final QqWechatLogin login;
    public final String account;

    public BindAccountContinuation(QqWechatLogin login, String account, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.login = login;
        this.account = account;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        JSONObject jsonObject = (JSONObject) object;
        Continuation cont = (Continuation) continuation;
        switch (this.kind) {
            case 0:
                ((BindAccountContinuation) create(jsonObject, cont)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((BindAccountContinuation) create(jsonObject, cont)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy gets a literal 0 or 1, so any nonzero kind becomes 1, which still selects the
        // default branch.
        switch (this.kind) {
            case 0: {
                BindAccountContinuation bindAccountContinuation = new BindAccountContinuation(this.login, this.account, continuation, 0);
                bindAccountContinuation.result = object;
                return bindAccountContinuation;
            }
            default: {
                BindAccountContinuation bindAccountContinuation = new BindAccountContinuation(this.login, this.account, continuation, 1);
                bindAccountContinuation.result = object;
                return bindAccountContinuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        QqWechatLogin qqWechatLogin = this.login;
        JSONObject jSONObject = (JSONObject) this.result;
        switch (this.kind) {
            case 0:
                // If the resume value is a failed Result, throwOnFailure rethrows it, so the
                // callbacks and the avatar parse run only on success.
                ResultKt.throwOnFailure(object);
                qqWechatLogin.qqCallbacks.invoke();
                qqWechatLogin.wechatCallbacks.invoke("\u5df2\u7ed1\u5b9a QQ\uff0c\u4e4b\u540e\u53ef\u76f4\u63a5\u7528 QQ \u767b\u5f55\u3002",
                        Boolean.FALSE);
                // Runs after both callbacks, with the same login, the response taken from result,
                // and the captured account.
                QqWechatLogin.parseAccountAvatar(qqWechatLogin, jSONObject, this.account);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(object);
                qqWechatLogin.qqCallbacks.invoke();
                qqWechatLogin.wechatCallbacks.invoke("\u5df2\u7ed1\u5b9a\u5fae\u4fe1\uff0c\u4e4b\u540e\u53ef\u76f4\u63a5\u7528\u5fae\u4fe1\u767b\u5f55\u3002",
                        Boolean.FALSE);
                QqWechatLogin.parseAccountAvatar(qqWechatLogin, jSONObject, this.account);
                return Unit.INSTANCE;
        }
    }
}
