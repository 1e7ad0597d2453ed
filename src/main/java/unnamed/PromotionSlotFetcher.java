/*
 * A suspend lambda whose variant field picks one of four bodies. Variant 0 returns the calling
 * thread's Choreographer. Variant 1 sends a GET for the promotion slot and turns the JSON reply
 * into a PromoInfo, or null, or a wrapped failure. Variants 2 and 3 only return Unit. invoke
 * always builds a fresh instance of the same variant through create and runs its invokeSuspend.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.ResultKt;
import kotlin.Result;

public final class PromotionSlotFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * The value is copied by create, so every instance derived from this one runs the same branch.
   * Any value other than 0, 1 or 2 takes the default branch.
   */
  public final int variant;

  public PromotionSlotFetcher(int arity, Continuation completion, int variant) {
    super(arity, completion);
    this.variant = variant;
  }

  /**
   * Receivers are cast to CoroutineScope for variants 0 and 1 and to ScrollScope otherwise, so a
   * receiver of the wrong type throws ClassCastException. Variants 0 and 1 return invokeSuspend's
   * value, while 2 and 3 discard it and return Unit.
   */
  @Override
  public final Object invoke(Object receiver, Object continuation) {
    int variant = this.variant;
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0:
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((PromotionSlotFetcher) create(scope, (Continuation) continuation))
            .invokeSuspend(unit);
      case 1:
        CoroutineScope scope2 = (CoroutineScope) receiver;
        return ((PromotionSlotFetcher) create(scope2, (Continuation) continuation))
            .invokeSuspend(unit);
      case 2:
        ScrollScope requestHolder = (ScrollScope) receiver;
        PromotionSlotFetcher next = (PromotionSlotFetcher) create(requestHolder, (Continuation) continuation);
        next.invokeSuspend(unit);
        return unit;
      default:
        ScrollScope requestHolder2 = (ScrollScope) receiver;
        PromotionSlotFetcher next2 =
            (PromotionSlotFetcher) create(requestHolder2, (Continuation) continuation);
        next2.invokeSuspend(unit);
        return unit;
    }
  }

  /**
   * The value argument is ignored and never stored, and the arity is always 2.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch (variant) {
      case 0:
        return new PromotionSlotFetcher(2, completion, 0);
      case 1:
        return new PromotionSlotFetcher(2, completion, 1);
      case 2:
        return new PromotionSlotFetcher(2, completion, 2);
      default:
        return new PromotionSlotFetcher(2, completion, 3);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int variant = this.variant;
    Unit unit = Unit.INSTANCE;
    CoroutineScope cleanupScope = null;
    switch (variant) {
      case 0:
        ResultKt.throwOnFailure(result);
        // Choreographer.getInstance is per thread and throws when the calling thread has no
        // Looper.
        return Choreographer.getInstance();
      case 1:
        Thread mainThread = null;
        Job watchdogJob = null;
        ResultKt.throwOnFailure(result);
        Object outcome;
        try {
          URL params =
              new URL(StringsKt.trimEnd(System.getProperty("mask.server", "https://www.app-backend.example"), '/') + "/");
          URL slotUrl = new URL(params, "v1/app/promotion-slot");
          HttpURLConnection application = (HttpURLConnection) slotUrl.openConnection();
          application.setRequestMethod("GET");
          // Redirects are not followed, so a 3xx reply falls into the non-2xx branch and throws.
          application.setInstanceFollowRedirects(false);
          // Both timeouts are in milliseconds: 8 s to connect and 15 s to read.
          application.setConnectTimeout(8000);
          application.setReadTimeout(15000);
          application.setRequestProperty("Accept", "application/json");
          application.setRequestProperty("X-Client-Version", "5.5.0");
          CoroutineContext context = this.getContext();
          Job graph = (Job) context.get(Job.Key);
          // The watchdog starts only when the context carries a Job. The scope reuses that Job, so
          // the watchdog is its child. UNDISPATCHED with Unconfined runs the watchdog on this
          // thread up to its first suspension, before the request starts.
          if (graph != null) {
            watchdogJob =
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(graph.plus(Dispatchers.getUnconfined())), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ConnectionWatchdog(application, null, 1));
          }
          try {
            // getResponseCode performs the request. A 404 means no slot and yields a null result
            // rather than an error.
            if (application.getResponseCode() == 404) {
              outcome = Results.box(null);
            } else {
              int responseCode = application.getResponseCode();
              // Any code outside 200..299 other than 404 throws IllegalStateException, which the
              // outer catch turns into a failure value.
              if (200 <= responseCode && responseCode < 300) {
                String body =
                    ApiHelper.readBody(
                        application,
                        131072,
                        new IndexFormatter(28));
                // A body that is not a JSON object makes the constructor throw, and that error is
                // returned as a failure.
                JSONObject payload = new JSONObject(body);
                // Both flags must be true. A missing key counts as false, so an absent flag gives
                // a null result.
                if (payload.optBoolean("ok", false)
                    && payload.optBoolean("active", false)) {
                  JSONObject promoRetriever =
                      payload.optJSONObject("slot");
                  if (promoRetriever == null) {
                    outcome = Results.box(null);
                  } else {
                    String fragmentfxDialog = promoRetriever.optString("promoId");
                    String promoId = StringsKt.trim(fragmentfxDialog).toString();
                    // A promoId that is missing, empty or only whitespace yields a null result.
                    if (StringsKt.isBlank(promoId)) {
                      outcome = Results.box(null);
                    } else {
                      String rawImageUrl = promoRetriever.optString("imageUrl");
                      String val =
                          StringsKt.trim(rawImageUrl)
                              .toString();
                      String href;
                      // A relative image path resolves against the base, so "img/a.png" becomes
                      // base plus "img/a.png", while an absolute URL is kept as it is. A malformed
                      // value throws and becomes a failure.
                      if (StringsKt.isBlank(val)) {
                        href = "";
                      } else {
                        URL url = new URL(params, val);
                        href = url.toString();
                      }
                      // The default applies only when the key is missing. A present but blank
                      // value is trimmed and then replaced by "both" on the next line.
                      String val2 = promoRetriever.optString("placement", "both");
                      val2 = StringsKt.trim(val2).toString();
                      String placement =
                          StringsKt.isBlank(val2) ? "both" : val2;
                      // A slot can be dismissed unless the reply sets this to false.
                      boolean dismissible =
                          promoRetriever.optBoolean("dismissible", true);
                      String badge = promoRetriever.optString("badge");
                      badge =
                          StringsKt.trim(badge)
                              .toString();
                      String title = promoRetriever.optString("title");
                      title = StringsKt.trim(title).toString();
                      String subtitle =
                          promoRetriever.optString("subtitle");
                      subtitle =
                          StringsKt.trim(subtitle)
                              .toString();
                      // The fallback label is used when the key is missing and also, via the blank
                      // check below, when the value is empty or whitespace.
                      String actionLabel =
                          promoRetriever.optString(
                              "actionLabel",
                              "\u7acb\u5373\u67e5\u770b");
                      actionLabel =
                          StringsKt.trim(actionLabel)
                              .toString();
                      if (StringsKt.isBlank(actionLabel)) {
                        actionLabel = "\u7acb\u5373\u67e5\u770b";
                      }
                      // The hideOverlayText key fills the hidePrice argument of PromoInfo.
                      boolean hidePrice =
                          promoRetriever.optBoolean("hideOverlayText", false);
                      String actionType =
                          promoRetriever.optString("actionType", "none");
                      actionType =
                          StringsKt.trim(actionType)
                              .toString();
                      if (StringsKt.isBlank(actionType)) {
                        actionType = "none";
                      }
                      // actionTarget, fallbackUrl, dialogTitle and dialogBody have no fallback, so
                      // a missing key gives an empty string.
                      String actionTarget =
                          promoRetriever.optString("actionTarget");
                      actionTarget =
                          StringsKt.trim(actionTarget)
                              .toString();
                      String fallbackUrl =
                          promoRetriever.optString("fallbackUrl");
                      fallbackUrl =
                          StringsKt.trim(fallbackUrl)
                              .toString();
                      String dialogTitle =
                          promoRetriever.optString("dialogTitle");
                      dialogTitle =
                          StringsKt.trim(dialogTitle)
                              .toString();
                      String description =
                          promoRetriever.optString("dialogBody");
                      description =
                          StringsKt.trim(description)
                              .toString();
                      // The argument order must match the PromoInfo constructor, and dialogBody is
                      // passed last as description.
                      PromoInfo segment =
                          new PromoInfo(
                              promoId,
                              placement,
                              dismissible,
                              badge,
                              title,
                              subtitle,
                              actionLabel,
                              href,
                              hidePrice,
                              actionType,
                              actionTarget,
                              fallbackUrl,
                              dialogTitle,
                              description);
                      outcome = Results.box(segment);
                    }
                  }
                } else {
                  outcome = Results.box(null);
                }
              } else {
                throw new IllegalStateException(
                    "promotion slot check failed".toString());
              }
            }
          } finally {
            // The finally block runs on every exit, including thrown errors. The watchdog is
            // cancelled first so it stops once the request is over.
            if (watchdogJob != null) {
              watchdogJob.cancel(null);
            }
            Looper mainLooper = Looper.getMainLooper();
            // If there is no main Looper, mainThread stays null and the disconnect runs inline.
            if (mainLooper != null) {
              mainThread = mainLooper.getThread();
            }
            // On the main thread the disconnect is handed to a background coroutine.
            if (mainThread == Thread.currentThread()) {
              CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
              // The new scope has its own Job on the IO dispatcher, so cancelling the caller does
              // not stop ConnectionCloser.
              cleanupScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
              ConnectionCloser closer = new ConnectionCloser(application, null, 1);
              BuildersKt.launch(cleanupScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closer);
            } else {
              application.disconnect();
            }
          }
        } catch (CancellationException cancellation) {
          // CancellationException extends Exception, so this catch must come first. Otherwise
          // cancellation would be returned as a failure value instead of propagating.
          throw cancellation;
        } catch (Exception exception) {
          // Errors from HTTP status, JSON parsing and URL building are returned wrapped in
          // Result.Failure instead of being thrown.
          outcome = Results.box(new Result.Failure(exception));
        }
        return outcome;
      // Variants 2 and 3 only rethrow a failed resume result and otherwise return Unit.
      case 2:
        ResultKt.throwOnFailure(result);
        return unit;
      default:
        ResultKt.throwOnFailure(result);
        return unit;
    }
  }
}
