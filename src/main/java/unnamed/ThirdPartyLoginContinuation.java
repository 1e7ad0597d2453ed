/*
 * Coroutine body that finishes a third-party sign-in from a JSON response, with caseIndex 0
 * handling "QQ" and any other value "微信". Both branches pass the JSON and that channel name to the
 * owner's authChannel, then hand its "token" field to QqWechatLogin.parseAccountAvatar. invoke
 * builds a fresh instance through create and runs its body straight away.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ThirdPartyLoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;

    public final int caseIndex;

    public final QqWechatLogin owner;

    public ThirdPartyLoginContinuation(QqWechatLogin account2, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = account2;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        ThirdPartyLoginContinuation loginContinuation;
        // create copies caseIndex into the new instance and stores obj as its payload, which
        // invokeSuspend later reads as a JSONObject.
        if (caseIndex != 0) {
            loginContinuation = new ThirdPartyLoginContinuation(this.owner, continuation, 1);
            loginContinuation.payload = obj;
        } else {
            loginContinuation = new ThirdPartyLoginContinuation(this.owner, continuation, 0);
            loginContinuation.payload = obj;
        }
        return loginContinuation;
    }

    @Override
    public final Object invoke(Object jSONObject, Object obj) {
        Unit unit = Unit.INSTANCE;
        JSONObject jSONObject2 = (JSONObject) jSONObject;
        Continuation completion = (Continuation) obj;
        if (caseIndex != 0) {
            ((ThirdPartyLoginContinuation) create(jSONObject2, completion)).invokeSuspend(unit);
            return unit;
        }

        ((ThirdPartyLoginContinuation) create(jSONObject2, completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        JSONObject jSONObject = (JSONObject) this.payload;
        if (caseIndex != 0) {
            // throwOnFailure rethrows if the resumed result carries a failure, before any login
            // work starts.
            ResultKt.throwOnFailure($result);
            this.owner.authChannel.invoke(jSONObject, "微信");
            // optString returns a default instead of throwing when "token" is absent, so
            // parseAccountAvatar is reached even without a token.
            String strOptString = jSONObject.optString("token");
            QqWechatLogin.parseAccountAvatar(this.owner, jSONObject, strOptString);
            return unit;
        }

        ResultKt.throwOnFailure($result);
        this.owner.authChannel.invoke(jSONObject, "QQ");
        String strOptString2 = jSONObject.optString("token");
        QqWechatLogin.parseAccountAvatar(this.owner, jSONObject, strOptString2);
        return unit;
    }
}
