/*
 * One coroutine body class serves four different follow-up actions on a LoginViewModel, selected
 * by the kind number fixed at construction. invoke builds a fresh instance through create with the
 * same host and kind, then runs invokeSuspend on it with Unit, so each call starts from new state.
 * invokeSuspend first rethrows a failed result. Kind 0 calls refreshProfile and then shows a fixed
 * message through showError with false. Kind 1 shows another fixed message the same way, kind 2
 * opens AccountRepository with the host's appContext, and any other kind calls refreshAccount.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AccountNoticeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final LoginViewModel host;

    public AccountNoticeAction(LoginViewModel host, Continuation g, int kind) {
        super(2, g);
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kinds 0 and 1 cast the first argument to JSONObject, and the other kinds cast it to
     * CoroutineScope. create never reads that value, so the cast only checks its type, and a wrong
     * type throws ClassCastException.
     */
    public Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit info = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((AccountNoticeAction) create((JSONObject) p1, (Continuation) p2)).invokeSuspend(info);
                return info;
            case 1:
                ((AccountNoticeAction) create((JSONObject) p1, (Continuation) p2)).invokeSuspend(info);
                return info;
            case 2:
                ((AccountNoticeAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(info);
                return info;
            default:
                ((AccountNoticeAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(info);
                return info;
        }
    }

    @Override
    public final Continuation create(Object p2, Continuation g2) {
        int kind = this.kind;
        LoginViewModel host = this.host;
        switch (kind) {
            case 0:
                return new AccountNoticeAction(host, g2, 0);
            case 1:
                return new AccountNoticeAction(host, g2, 1);
            case 2:
                return new AccountNoticeAction(host, g2, 2);
            default:
                // Any kind above 2 becomes 3 here, and invokeSuspend treats 3 through its default
                // branch.
                return new AccountNoticeAction(host, g2, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object res) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LoginViewModel host = this.host;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(res);
                host.refreshProfile();
                host.showError("\u5df2\u64a4\u9500\u6ce8\u9500\u7533\u8bf7\uff0c\u8d26\u53f7\u4fdd\u6301\u6b63\u5e38\u4f7f\u7528\u3002", false);
                return unit;
            case 1:
                ResultKt.throwOnFailure(res);
                host.showError("\u5934\u50cf\u5df2\u79fb\u9664\u3002", false);
                return unit;
            case 2:
                ResultKt.throwOnFailure(res);
                AccountRepository.INSTANCE.open(host.appContext);
                return unit;
            default:
                ResultKt.throwOnFailure(res);
                host.refreshAccount();
                return unit;
        }
    }
}
