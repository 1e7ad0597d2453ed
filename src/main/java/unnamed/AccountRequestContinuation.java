/*
 * Runs one of two coroutine bodies, chosen by label, which each constructor fixes. Label 0 copies
 * a pager's settled page into shared state and a callback. Label 1 sends a signed JSON POST to the
 * account service and returns the parsed reply or a failure. The generic fields hold different
 * types per label, and create casts them back the same way. The request loads the session, reports
 * its token, signs the request, writes the body, reads a size-capped reply, and maps HTTP and
 * network errors to account or network exceptions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.Job;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

public final class AccountRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the body: 0 for the page sync built by the second constructor, 1 for the account
    * request built by the first.
    */
   public final int label;
   /**
    * Holds the request path as a String for label 1 and the Controller2 for label 0. Context,
    * callback and payload are reused the same way, so each cast in create and invokeSuspend must
    * match the constructor that filled the field.
    */
   public final Object path;
   public final Object context;
   /**
    * For label 1, true loads the stored session and leaves publicKey out of the body; for label 0,
    * false skips the page sync entirely.
    */
   public final boolean forceRefresh;
   public final Object callback;
   /**
    * For label 1, fails the request when no session was loaded; for label 0, true stops the page
    * update.
    */
   public final boolean requireLogin;
   public final Object payload;

   public AccountRequestContinuation(Continuation completion, Function1 callback, Context context, String path, JSONObject payload, boolean forceRefresh, boolean requireLogin) {
      super(2, completion);
      this.label = 1;
      this.path = path;
      this.context = context;
      this.forceRefresh = forceRefresh;
      this.callback = callback;
      this.requireLogin = requireLogin;
      this.payload = payload;
   }

   public AccountRequestContinuation(boolean forceRefresh, Controller2 controller, boolean requireLogin, StreetViewState state, MutableState pageHolder, MutableState callbackHolder, Continuation completion) {
      super(2, completion);
      this.label = 0;
      this.forceRefresh = forceRefresh;
      this.path = controller;
      this.requireLogin = requireLogin;
      this.context = state;
      this.callback = pageHolder;
      this.payload = callbackHolder;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh instance with the same fields bound to the new completion, so each launch
      // runs its own copy.
      switch(this.label) {
      case 0:
         return new AccountRequestContinuation(this.forceRefresh, (Controller2)this.path, this.requireLogin, (StreetViewState)this.context, (MutableState)this.callback, (MutableState)this.payload, completion);
      default:
         return new AccountRequestContinuation(completion, (Function1)this.callback, (Context)this.context, (String)this.path, (JSONObject)this.payload, this.forceRefresh, this.requireLogin);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // For label 0 the body's result is dropped and Unit returned; otherwise whatever
      // invokeSuspend returns, success or boxed failure, goes back to the caller.
      switch(this.label) {
      case 0:
         ((AccountRequestContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         return ((AccountRequestContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch(this.label) {
         case 0: {
            Controller2 controller = (Controller2)this.path;
            ResultKt.throwOnFailure(result);
            if (this.forceRefresh) {
               int page = controller.selectedIndex();
               int latestPage = controller.selectedIndex();
               boolean scrolling = controller.motion.isActive();
               List pages = Arrays.asList(StreetPanorama.values());
               StreetPanorama target;
               // A target is taken only when login is not required, the controller's motion is
               // inactive and both index reads agree. getOrNull gives null for an index outside
               // the StreetPanorama values, which skips the update.
               if (!this.requireLogin && !scrolling && page == latestPage) {
                  target = (StreetPanorama)CollectionsKt.getOrNull(Arrays.asList(StreetPanorama.values()), page);
               } else {
                  target = null;
               }

               if (target != null) {
                  StreetViewState state = (StreetViewState)this.context;
                  MutableState pageHolder = (MutableState)this.callback;
                  MutableState callbackHolder = (MutableState)this.payload;
                  StreetPanorama current = (StreetPanorama)pageHolder.getValue();
                  // The page is published when the target differs from either the state's record
                  // or the held page; the state is updated and the function stored in
                  // callbackHolder receives the target.
                  if (target != state.selectedPage || target != current) {
                     state.selectedPage = target;
                     ((Function1)callbackHolder.getValue()).invoke(target);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            String path = (String)this.path;
            Context context = (Context)this.context;
            Function1 callback = (Function1)this.callback;
            JSONObject payload = (JSONObject)this.payload;
            Object outcome;
            try {
               // Only account and community endpoints are accepted; any other path fails before
               // the certificate digest is read or a connection opened.
               if (!StringsKt.startsWith(path, "/v1/account/", false) && !StringsKt.startsWith(path, "/v1/community/", false)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               String certDigest = AppSignature.getCertDigest(context);
               String baseUrl = CloudApi.baseUrl;
               // Paths under /v1/account/email- fail with an IOException unless UrlUtils.isSecure
               // accepts the base URL.
               if (StringsKt.startsWith(path, "/v1/account/email-", false) && !UrlUtils.isSecure(baseUrl)) {
                  throw new IOException("\u90ae\u7bb1\u9a8c\u8bc1\u9700\u8981 HTTPS \u5b89\u5168\u8fde\u63a5\uff0c\u8bf7\u7b49\u5f85\u670d\u52a1\u5347\u7ea7");
               }

               UserAccountSession session;
               // The session is read only when forceRefresh is set, so requireLogin combined with
               // forceRefresh false always fails at the login check below.
               if (this.forceRefresh) {
                  session = AccountStore.INSTANCE.loadSession(context);
               } else {
                  session = null;
               }

               // The callback receives the session token, or null without a session, before any
               // network work starts.
               if (callback != null) {
                  callback.invoke(session != null ? session.token : null);
               }

               if (this.requireLogin && session == null) {
                  throw new IOException("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7");
               }

               // When no session load was requested, the store's public key travels in the body
               // instead.
               if (!this.forceRefresh) {
                  payload.put("publicKey", AccountStore.INSTANCE.getPublicKey());
               }

               // Registration requests also carry the device code.
               if (path.equals("/v1/account/register")) {
                  payload.put("deviceCode", DeviceCode.INSTANCE.getDeviceCode(context));
               }

               String body = payload.toString();
               // Timestamp is epoch milliseconds and the nonce comes from 24 SecureRandom bytes,
               // so every request signs a different string even for identical bodies.
               String timestamp = String.valueOf(System.currentTimeMillis());
               byte[] nonceBytes = new byte[24];
               new SecureRandom().nextBytes(nonceBytes);
               String nonce = Base64.encodeToString(nonceBytes, 11);
               String token;
               if (session != null) {
                  token = session.token;
               } else {
                  token = null;
               }

               // A missing token becomes an empty string, so the signed text keeps its five lines
               // and the Authorization header is skipped because the length is 0.
               if (token == null) {
                  token = "";
               }

               AccountStore accountStore = AccountStore.INSTANCE;
               CloudApi cloudApi = CloudApi.INSTANCE;
               String tokenHash = CloudApi.sha256Hex(token);
               String bodyHash = CloudApi.sha256Hex(body);
               // The signature covers path, timestamp, nonce and the hashes of token and body.
               String signature = accountStore.sign(path + "\n" + timestamp + "\n" + nonce + "\n" + tokenHash + "\n" + bodyHash);
               // Proxy.NO_PROXY bypasses any configured proxy, and with redirects off a 3xx reply
               // is handled as an error below.
               URLConnection urlConnection = new URL(baseUrl + path).openConnection(Proxy.NO_PROXY);
               HttpURLConnection connection = (HttpURLConnection)urlConnection;
               connection.setRequestMethod("POST");
               connection.setInstanceFollowRedirects(false);
               // Connect timeout is 8 s and read timeout 20 s; either raises
               // SocketTimeoutException, which becomes NetworkUnavailableException below.
               connection.setConnectTimeout(8000);
               connection.setReadTimeout(20000);
               connection.setDoOutput(true);
               connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
               connection.setRequestProperty("Accept", "application/json");
               connection.setRequestProperty("X-Client-Version", "5.5.0");
               connection.setRequestProperty("X-App-Cert-Digest", certDigest);
               connection.setRequestProperty("X-Request-Timestamp", timestamp);
               connection.setRequestProperty("X-Request-Nonce", nonce);
               connection.setRequestProperty("X-Request-Signature", signature);
               if (token.length() > 0) {
                  connection.setRequestProperty("Authorization", "Bearer ".concat(token));
               }

               CoroutineContext callContext = this.getContext();
               CoroutineContext parentJob = (Job)callContext.get(Job.Key);
               // Disconnects the connection when the calling job is cancelled.
               Job disconnectJob;
               // The watcher is launched only when the calling context has a Job. It starts
               // undispatched in a scope made from that Job plus the IO dispatcher.
               if (parentJob != null) {
                  disconnectJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ConnectionCancelTask(connection, null, 1));
               } else {
                  disconnectJob = null;
               }

               try {
                  // The body is written as UTF-8. closeFinally closes the stream and keeps the
                  // original exception as the one rethrown.
                  OutputStream outputStream = connection.getOutputStream();
                  Charset charset;
                  try {
                     charset = Charsets.UTF_8;
                     byte[] bytes = body.getBytes(charset);
                     outputStream.write(bytes);
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(outputStream, e);
                     throw e;
                  }

                  outputStream.close();
                  int responseCode = connection.getResponseCode();
                  InputStream inputStream;
                  // 2xx replies are read from the input stream, others from the error stream,
                  // which can be null; a null stream gives an empty body.
                  if (200 <= responseCode && responseCode < 300) {
                     inputStream = connection.getInputStream();
                  } else {
                     inputStream = connection.getErrorStream();
                  }

                  byte[] responseBytes;
                  if (inputStream == null) {
                     responseBytes = new byte[0];
                  } else {
                     // One byte over the limit is read so that oversized responses can be detected.
                     try {
                        responseBytes = ApiHelper.readLimited(inputStream, 524289);
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(inputStream, e);
                        throw e;
                     }

                     inputStream.close();
                  }

                  // Reading 524,289 bytes means more than 512 KiB was available, so the reply
                  // fails here instead of being parsed truncated.
                  if (responseBytes.length > 524288) {
                     throw new IOException("\u670d\u52a1\u5668\u54cd\u5e94\u8fc7\u5927");
                  }

                  Object parsed;
                  try {
                     // Parsing uses the same UTF-8 charset as the request. Unparseable text
                     // becomes a Failure, which is then replaced by an empty JSONObject, unless
                     // ExceptionUtils.rethrowable hands back a throwable to propagate.
                     parsed = new JSONObject(new String(responseBytes, charset));
                  } catch (Throwable e) {
                     Throwable fatal = ExceptionUtils.rethrowable(e);
                     if (fatal != null) {
                        throw fatal;
                     }

                     parsed = new Result.Failure(e);
                  }

                  JSONObject empty = new JSONObject();
                  JSONObject json = (JSONObject)(parsed instanceof Result.Failure ? empty : parsed);
                  outcome = json;
                  // Success needs a 2xx code and a non-empty object whose ok is not false; a
                  // missing ok counts as true. For example, 200 with {"data":1} succeeds, while
                  // 200 with an empty body fails because json.length() is 0.
                  boolean ok = json.length() > 0 && json.optBoolean("ok", true);
                  if (200 > responseCode || responseCode >= 300 || !ok) {
                     // The server message is cut to 160 characters. The status text starts with
                     // HTTP and the code, adds a non-blank code field, and adds a suffix when the
                     // body was empty or not JSON; 500 with code X gives "HTTP 500 · X".
                     String message = StringsKt.take(json.optString("message"), 160);
                     StringBuilder builder = new StringBuilder("HTTP ");
                     builder.append(responseCode);
                     String code = json.optString("code");
                     if (StringsKt.isBlank(code)) {
                        code = null;
                     }

                     if (code != null) {
                        builder.append(" \u00b7 ");
                        builder.append(code);
                     }

                     if (responseBytes.length == 0) {
                        builder.append(" \u00b7 \u7a7a\u54cd\u5e94");
                     } else if (json.length() == 0) {
                        builder.append(" \u00b7 \u975e JSON \u54cd\u5e94");
                     }

                     String status = builder.toString();
                     boolean sessionInvalid;
                     // A loaded session counts as invalid on 401 with one of three fixed messages,
                     // or on 403 with DEVICE_DISABLED or ACCOUNT_DISABLED; it is then cleared from
                     // AccountStore by its token.
                     if (session != null) {
                        String errorCode = json.optString("code");
                        if (responseCode == 401
                                && CollectionsKt.listOf(new String[]{"\u8bf7\u5148\u767b\u5f55",
                                "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                                "\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"})
                                .contains(message) || responseCode == 403
                                && CollectionsKt.listOf(new String[]{"DEVICE_DISABLED", "ACCOUNT_DISABLED"})
                                .contains(errorCode)) {
                           sessionInvalid = true;
                        } else {
                           sessionInvalid = false;
                        }
                     } else {
                        sessionInvalid = false;
                     }

                     if (sessionInvalid) {
                        AccountStore.INSTANCE.clearSession(context, session.token);
                     }

                     // A blank message is replaced by a fixed text: 404 gets its own text, and any
                     // other code gets one that embeds the status string.
                     if (StringsKt.isBlank(message)) {
                        if (responseCode == 404) {
                           message = "\u8d26\u53f7\u4e0e\u6392\u884c\u699c\u670d\u52a1\u6682\u672a\u5f00\u653e";
                        } else {
                           message = "\u8d26\u53f7\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff08"
                                   + status + "\uff09";
                        }
                     }

                     String errorCode = json.optString("code");
                     // The exception carries the message, the raw code field, the HTTP status and
                     // whether the session was cleared.
                     throw new AccountException(message, errorCode, Integer.valueOf(responseCode), sessionInvalid);
                  }
               } finally {
                  // Runs on success and on failure: it stops the cancellation watcher before the
                  // connection is released.
                  if (disconnectJob != null) {
                     disconnectJob.cancel(null);
                  }

                  // On the main thread the disconnect runs in a coroutine instead.
                  Looper mainLooper = Looper.getMainLooper();
                  if ((mainLooper != null ? mainLooper.getThread() : null) == Thread.currentThread()) {
                     CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                     BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionCloseTask(connection, null, 1));
                  } else {
                     connection.disconnect();
                  }
               }
            } catch (Throwable e) {
               // Any failure in the request becomes a Failure outcome, unless
               // ExceptionUtils.rethrowable returns a throwable, which then propagates.
               Throwable fatal = ExceptionUtils.rethrowable(e);
               if (fatal != null) {
                  throw fatal;
               }

               outcome = new Result.Failure(e);
            }

            Throwable failure = Results.exceptionOrNull(outcome);
            if (failure != null) {
               try {
                  // Every branch here throws, and the catch below stores that throwable as the
                  // outcome, so cancellations and errors are returned as a failure rather than
                  // thrown.
                  if (failure instanceof CancellationException) {
                     throw failure;
                  }

                  // SSL, timeout, socket and unknown-host errors become
                  // NetworkUnavailableException with the original as cause; other IOExceptions
                  // pass unchanged, and anything else becomes a generic IOException.
                  if (failure instanceof SSLException || failure instanceof SocketTimeoutException
                          || failure instanceof SocketException || failure instanceof UnknownHostException) {
                     throw new NetworkUnavailableException("\u65e0\u6cd5\u8fde\u63a5\u8d26\u53f7\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                             (IOException)failure);
                  }

                  if (failure instanceof IOException) {
                     throw failure;
                  }

                  throw new IOException("\u8d26\u53f7\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
               } catch (Throwable e) {
                  outcome = new Result.Failure(e);
               }
            }

            // The outcome is either the parsed JSONObject or a Failure.
            return Results.box(outcome);
         }
         }
      } catch (Throwable undeclared) {
         // Anything escaping either body is rethrown unchanged, checked exceptions included.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
