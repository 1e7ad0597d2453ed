/*
 * Starts QQ or WeChat login for the current account and reports the outcome through the caller's
 * callback. login gates on a Boolean flag and on a current account being present, then picks a
 * flow: QQ registers one PendingLogin in the shared QqSdk.store and opens QQAuthActivity with its
 * id, while WeChat stores a nonce and result pair in WeChatApiHolder.pendingAuth and sends a
 * SendAuth request. Each flow builds a result object that captures a counter value and the account
 * token at call time. Both flows report setup failures through that object instead of throwing.
 * Choosing WeChat first detaches the callback of any pending QQ login, and QQ clears any pending
 * WeChat pair.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.veltabex.mask.account.QQAuthActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.UUID;

import kotlin.Pair;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

/** Wechat/QQ login via SDK, with account-aware request guards. */
public final class QqWechatLogin {
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Its target's getAccount supplies the current session; a null account blocks login, and the
     * session's token is captured by each flow.
     */
    public final ActionRunner accountStore;
    /**
     * Invoked as a Boolean supplier; login returns without doing anything while it yields true.
     */
    public final ActionRunner privacyAcceptedFlag;
    public final DispatchFunction3 wechatCallbacks;
    public final ActionRunner qqCallbacks;
    public final ActionRunner tokenStore;
    public final SwitchLambda2 authChannel;
    public final DispatchFunction3 loginCallback;
    /**
     * Incremented at the start of both flows; the WeChat flow passes the new value to its result
     * object.
     */
    public int loginAttempts = 0;
    /**
     * Incremented by resetAuthState and by the QQ flow when no QQ session is pending; the QQ flow
     * passes it to AccountLoginCallback.
     */
    public int requestId = 0;

    /**
     * The parameter names do not match the fields they fill, so follow the assignments. Only
     * context is null-checked; the other collaborators are stored as given.
     */
    public QqWechatLogin(Context context, CoroutineScope scope, ActionRunner accountStore, ActionRunner privacyAccepted, DispatchFunction3 getAccountToken, ActionRunner hasAccountToken, ActionRunner hasAccount, SwitchLambda2 bindAccountToken, DispatchFunction3 fetchAccount) {
        context.getClass();
        this.context = context;
        this.scope = scope;
        this.accountStore = accountStore;
        this.privacyAcceptedFlag = privacyAccepted;
        this.wechatCallbacks = getAccountToken;
        this.qqCallbacks = hasAccountToken;
        this.tokenStore = hasAccount;
        this.authChannel = bindAccountToken;
        this.loginCallback = fetchAccount;
    }

    /** Starts an avatar import from the account's https avatarUrl when the account has no avatar. */
    public static final void parseAccountAvatar(QqWechatLogin login, JSONObject json, String token) {
        String filledToken = null;
        // A null or blank token returns early, so no import is launched without a usable token.
        if (token != null && !StringsKt.isBlank(token)) {
            filledToken = token;
        }
        if (filledToken == null) return;

        JSONObject account = json.optJSONObject("account");
        String avatar = null;
        if (account != null) {
            String byKey = account.optString("avatar");
            byKey.getClass();
            // optString returns an empty string for a missing key, so avatarUrl is read only when
            // avatar is absent or blank; a non-blank avatar means no import.
            if (StringsKt.isBlank(byKey)) {
                String altKey = account.optString("avatarUrl");
                altKey.getClass();
                altKey = StringsKt.trim(altKey).toString();
                if (StringsKt.startsWith(altKey, "https://", true)) {
                    avatar = altKey;
                }
            }
        }
        if (avatar != null) {
            // The import runs as a launched coroutine in the login's scope, so this method returns
            // before the import completes.
            BuildersKt.launch(login.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(login, avatar, filledToken, null, 4));
        }
    }

    /** Entry point; ignored while the flag is set or when there is no current account. */
    public final void login(String type, Function1 callback) {
        type.getClass();
        callback.getClass();
        if ((Boolean) this.privacyAcceptedFlag.invoke()) return;
        if (this.accountStore.target.getAccount() == null) return;
        // QQ gets the callback wrapped in ConditionalCallbackAction. WeChat first resets QQ state
        // so a pending QQ session no longer holds a callback to deliver to.
        if (type.equals("qq")) loginWithQq(new ConditionalCallbackAction(callback, 0));
        else { resetAuthState(); loginWithWechat(callback); }
    }

    public final void resetAuthState() {
        // Bumping requestId alongside detaching the callback changes the id that the QQ flow
        // captures for later requests.
        this.requestId++;
        PendingLogin current = (PendingLogin) QqSdk.store.current;
        if (current != null) current.callback = null;
    }

    /** QQ login flow. */
    public final void loginWithQq(Function2 callback) {
        // Clearing the WeChat pending pair means a WeChat response still in flight no longer finds
        // its nonce and callback there.
        this.loginAttempts++;
        WeChatApiHolder.pendingAuth.pending = null;
        // A new id is taken only when no QQ session is pending; otherwise the current id is
        // reused, and the flow will end below with the "finish or close the current QQ
        // authorization" failure.
        int requestId = QqSdk.store.current == null ? ++this.requestId : this.requestId;
        UserAccountSession account = this.accountStore.target.getAccount();
        AccountLoginCallback onResult = new AccountLoginCallback(requestId, this, account != null ? account.token : null);
        LoginSession store = QqSdk.store;
        // Every failure path below goes through this wrapper, which combines the id-and-token
        // result object with the caller's callback.
        ActionDispatcher3 wrappedCallback = new ActionDispatcher3(onResult, this, callback, 0);

        Context ctx = this.context;
        ctx.getClass();
        // Privacy acceptance is checked before SDK availability, so a user who has not accepted
        // always gets the privacy message first.
        if (!BackgroundModifier.isPrivacyAccepted(ctx)) {
            wrappedCallback.invoke(new AuthFailure("请先同意隐私政策，再使用 QQ 登录或绑定"));
            return;
        }
        if (!QqSdk.isAvailable()) {
            wrappedCallback.invoke(new AuthFailure("QQ 登录尚未开通，请使用其他登录方式"));
            return;
        }
        LoginSession sessionStore = QqSdk.store;
        sessionStore.getClass();
        PendingLogin current = (PendingLogin) sessionStore.current;
        String existingId = null;
        // At most one PendingLogin exists at a time: a session with a random UUID, an expiry from
        // the store's supplier and this flow's callback is registered only when the slot is empty.
        if (current == null) {
            String newId = UUID.randomUUID().toString();
            newId.getClass();
            long expiresAt = ((Number) ((Function0) sessionStore.supplier).invoke()).longValue();
            PendingLogin nextSession = new PendingLogin();
            nextSession.requestId = newId;
            nextSession.expiresAt = expiresAt;
            nextSession.callback = wrappedCallback;
            sessionStore.current = nextSession;
            existingId = newId;
        }
        // A null id means another QQ authorization was already pending, so this request is refused
        // rather than replacing it.
        if (existingId == null) {
            wrappedCallback.invoke(new AuthFailure("请先完成或关闭当前 QQ 授权"));
            return;
        }
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the stored context need
            // not be an Activity; the id extra lets QQAuthActivity find the registered session.
            ctx.startActivity(new Intent(ctx, QQAuthActivity.class)
                    .putExtra("qq-request-id", existingId)
                    .addFlags(268435456));
        } catch (Exception e) {
            // A failed launch is reported through QqSdk.finishWithError with the registered id
            // rather than through the wrapper directly.
            QqSdk.finishWithError(existingId, new AuthFailure("无法调起 QQ，请稍后重试"));
        }
    }

    public final void loginWithWechat(Function1 callback) {
        // The incremented attempt number, the current account's token and the caller's callback
        // are captured together in SnapshotBlock.
        int attempt = ++this.loginAttempts;
        UserAccountSession account = this.accountStore.target.getAccount();
        IWXAPI api = WeChatApiHolder.api;
        SnapshotBlock onResult = new SnapshotBlock(this, attempt, account != null ? account.token : null, callback);

        Message2 pending = WeChatApiHolder.pendingAuth;
        Context ctx = this.context;
        ctx.getClass();
        // The trimmed app id literal is checked for length; only an empty value fails here with
        // the "WeChat login not configured" message.
        if (StringsKt.trim("YOUR_WECHAT_APP_ID").toString().length() <= 0) {
            onResult.deliver(new FailedResult("微信登录尚未配置"));
            return;
        }
        if (!WeChatApiHolder.isInstalled(ctx)) {
            onResult.deliver(new FailedResult("未安装微信，暂时无法使用微信登录"));
            return;
        }
        pending.getClass();
        // The nonce is stored with the result object before the request is sent, and the same
        // value becomes the request's state.
        String nonce = (String) ((Function0) pending.supplier).invoke();
        pending.pending = new Pair(nonce, onResult);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests user-info authorization; WeChat returns state unchanged, which
        // lets a response be matched to this nonce.
        req.scope = "snsapi_userinfo";
        req.state = nonce;
        boolean success;
        try {
            Object launchResult;
            try {
                // A non-fatal throwable from createApi or sendReq becomes a Result.Failure, which
                // is treated below as a launch that did not happen; a fatal one goes to the outer
                // catch.
                launchResult = WeChatApiHolder.createApi(ctx).sendReq(req);
            } catch (Throwable error) {
                Throwable fatal = ExceptionUtils.fatalOrNull(error);
                if (fatal != null) throw fatal;
                launchResult = new Result.Failure(error);
            }
            Boolean launched = Boolean.FALSE;
            // A failure maps to false; otherwise sendReq's Boolean is used as is.
            success = (Boolean) (launchResult instanceof Result.Failure ? launched : launchResult);
        } catch (Throwable error) {
            // Drop our pending request before rethrowing; cleanup failures become suppressed.
            Throwable fatal = ExceptionUtils.fatalOrNull(error);
            Throwable rethrown = fatal != null ? fatal : error;
            try {
                Pair current = (Pair) pending.pending;
                // The pair is cleared only while it still holds this call's nonce, so a newer
                // request's pair is left in place.
                if (Intrinsics.areEqual(current != null ? (String) current.getFirst() : null, nonce)) {
                    pending.pending = null;
                }
            } catch (Throwable cleanupError) {
                Throwable fatalCleanup = ExceptionUtils.fatalOrNull(cleanupError);
                Throwable suppressed = fatalCleanup != null ? fatalCleanup : cleanupError;
                // addSuppressed throws when given the same throwable, so self-suppression is
                // skipped.
                if (suppressed != rethrown) {
                    ExceptionsKt.addSuppressed(rethrown, suppressed);
                }
            }
            throw sneakyThrow(rethrown);
        }
        // When sendReq returns false the same nonce-guarded clearing runs, then the "could not
        // open WeChat" failure is delivered through the result object.
        if (!success) {
            Pair current = (Pair) pending.pending;
            if (Intrinsics.areEqual(current != null ? (String) current.getFirst() : null, nonce)) {
                pending.pending = null;
            }
            onResult.deliver(new FailedResult("无法调起微信，请稍后重试"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
