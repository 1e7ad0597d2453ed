/*
 * Coroutine body that applies a JSON account response to a shared AccountStateHolder, in two
 * variants chosen by classId. Variant 0 handles a reply that lists accounts. Variant 1 handles a
 * reply that announces a challenge and a resend wait. invoke builds a fresh copy through create,
 * with the JSON as its response, and runs invokeSuspend on that copy directly. The body has no
 * suspension point, so it finishes before invoke returns Unit. Both variants ignore a reply whose
 * request id no longer equals the holder's currentRequestId.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AccountResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final int accountRequestId;
    public final AccountStateHolder state;
    /**
     * create sets this to the JSON being processed. Each invocation gets its own instance, so no
     * two replies share it.
     */
    public Object response;

    public AccountResponseContinuation(int requestId, AccountStateHolder state, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.accountRequestId = requestId;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int classId = this.classId;
            int requestId = this.accountRequestId;
            Unit unit = Unit.INSTANCE;
            switch (classId) {
                case 0:
                    JSONObject json = (JSONObject) this.response;
                    // Rethrows if the resume value is a failed Result. invoke resumes with Unit,
                    // so this call passes.
                    ResultKt.throwOnFailure(obj);
                    AccountStateHolder state = this.state;
                    if (requestId == state.currentRequestId) {
                        json.getClass();
                        // An accounts array is preferred, and only its elements that are JSON
                        // objects are kept. Without the array, a single account object gives a
                        // one-item list, and if that is absent too the list is empty.
                        JSONArray accountsArray = json.optJSONArray("accounts");
                        Iterable entries;
                        if (accountsArray != null) {
                            IntRange indices = RangesKt.until(0, accountsArray.length());
                            ArrayList objects = new ArrayList();
                            IntProgressionIterator indexIterator = (IntProgressionIterator) indices.iterator();
                            while (indexIterator.hasNext()) {
                                JSONObject item = accountsArray.optJSONObject(indexIterator.nextInt());
                                if (item != null) {
                                    objects.add(item);
                                }
                            }
                            entries = objects;
                        } else {
                            entries = CollectionsKt.listOfNotNull(json.optJSONObject("account"));
                        }
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        Iterator it = entries.iterator();
                        while (it.hasNext()) {
                            JSONObject accountJson = (JSONObject) it.next();
                            // optString yields an empty string for a missing id or username, so
                            // every object becomes an entry even when fields are absent. The code
                            // comes from ComparatorUtils.readCode applied to the whole object.
                            arrayList.add(new AccountEntry(Objects.requireNonNull(accountJson.optString("id")), ComparatorUtils.readCode(accountJson), Objects.requireNonNull(accountJson.optString("username"))));
                        }
                        ArrayList arrayList2 = new ArrayList();
                        // Keep entries that have a usable code, or else a non-blank fallback name.
                        for (Object obj2 : arrayList) {
                            // A null result from normalization counts as blank. So an entry whose
                            // code does not normalize and whose fallbackName is empty or
                            // whitespace is dropped.
                            String code = ShareAndMotionUtils.normalizeNineDigitCode(((AccountEntry) obj2).code);
                            if (code == null) {
                                code = "";
                            }
                            if (!StringsKt.isBlank(code) || !StringsKt.isBlank(((AccountEntry) obj2).fallbackName)) {
                                arrayList2.add(obj2);
                            }
                        }
                        state.accounts.setValue(arrayList2);
                        // optString gives an empty string when resetToken is absent, so the stored
                        // token is never null.
                        String resetToken = json.optString("resetToken");
                        resetToken.getClass();
                        state.resetToken.setValue(resetToken);
                        state.emailInput.setValue("");
                        state.passwordInput.setValue("");
                        state.challengeId.setValue("");
                        state.codeInput.setValue("");
                        state.messageHandler.invoke("身份验证通过，可直接使用账号登录或重置密码。", Boolean.FALSE);
                    }
                    return unit;
                default:
                    JSONObject json2 = (JSONObject) this.response;
                    ResultKt.throwOnFailure(obj);
                    AccountStateHolder state2 = this.state;
                    if (requestId == state2.currentRequestId) {
                        // getString throws JSONException when challengeId is missing. The
                        // exception escapes through rethrow before any state is changed for this
                        // reply.
                        String string = json2.getString("challengeId");
                        string.getClass();
                        state2.challengeId.setValue(string);
                        state2.codeInput.setValue("");
                        state2.accounts.setValue(EmptyList.INSTANCE);
                        // The wait defaults to 60 seconds and is clamped to the range 1 to 300, so
                        // 0 becomes 1 and 900 becomes 300.
                        int retryAfterSeconds = RangesKt.coerceIn(json2.optInt("retryAfterSeconds", 60), 1, 300);
                        // The 1000L makes the product a long before elapsedRealtime is added. For
                        // example, 60 seconds at an elapsed time of 5000 ms gives a deadline of
                        // 65000 ms, on a clock that keeps counting through deep sleep.
                        long resendDeadline = (retryAfterSeconds * 1000L) + SystemClock.elapsedRealtime();
                        state2.cooldown.start(retryAfterSeconds);
                        // Any earlier countdown job is cancelled before the new one is launched,
                        // so the old job is told to stop first.
                        Job jobNode = state2.resendJob;
                        if (jobNode != null) {
                            jobNode.cancel(null);
                        }
                        // The new countdown runs in the holder's scope with the computed deadline,
                        // and its job is stored so the next challenge reply can cancel it.
                        state2.resendJob = BuildersKt.launch(state2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownCoroutine(state2, resendDeadline, null, 0));
                        state2.messageHandler.invoke("验证码已发送至邮箱，验证本人身份后即可查询账号。", Boolean.FALSE);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast compiles to a plain throw of the original Throwable,
        // keeping its type and stack trace. The RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation producerNode) {
        switch (this.classId) {
            case 0:
                AccountStateHolder state = this.state;
                AccountResponseContinuation accountResponseContinuation = new AccountResponseContinuation(this.accountRequestId, state, producerNode, 0);
                accountResponseContinuation.response = obj;
                return accountResponseContinuation;
            default:
                AccountStateHolder state2 = this.state;
                AccountResponseContinuation accountResponseContinuation2 = new AccountResponseContinuation(this.accountRequestId, state2, producerNode, 1);
                accountResponseContinuation2.response = obj;
                return accountResponseContinuation2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        // Both cases run the same steps. The copy made by create keeps the classId, so the
        // matching variant still runs.
        switch (classId) {
            case 0:
                ((AccountResponseContinuation) create((JSONObject) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((AccountResponseContinuation) create((JSONObject) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }
}
