package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.ResultKt;

/**
 * One class serves four coroutine bodies; variant picks which one runs, and q copies it into every
 * new instance.
 */
public final class PromotionSlotFetcher extends jb4 implements c81 {
  public final int variant;

  public PromotionSlotFetcher(int arity, g90 completion, int variant) {
    super(arity, completion);
    this.variant = variant;
  }

  @Override
  public final Object i(Object receiver, Object continuation) {
    // Variants 0 and 1 return whatever t returns; variants 2 and 3 run t and then always return
    // the unit value.
    int variant = this.variant;
    gl4 unit = gl4.a;
    switch (variant) {
      case 0:
        qa0 scope = (qa0) receiver;
        return ((PromotionSlotFetcher) q((g90) continuation, scope))
            .t(unit);
      case 1:
        qa0 scope2 = (qa0) receiver;
        return ((PromotionSlotFetcher) q((g90) continuation, scope2))
            .t(unit);
      case 2:
        RequestHolder requestHolder = (RequestHolder) receiver;
        PromotionSlotFetcher next = (PromotionSlotFetcher) q((g90) continuation, requestHolder);
        next.t(unit);
        return unit;
      default:
        RequestHolder requestHolder2 = (RequestHolder) receiver;
        PromotionSlotFetcher next2 =
            (PromotionSlotFetcher) q((g90) continuation, requestHolder2);
        next2.t(unit);
        return unit;
    }
  }

  @Override
  public final g90 q(g90 completion, Object value) {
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
  public final Object t(Object result) {
    int variant = this.variant;
    gl4 unit = gl4.a;
    // Stays null unless the disconnect is handed off on the main thread.
    f90 cleanupScope = null;
    switch (variant) {
      case 0:
        ResultKt.throwOnFailure(result);
        // Variant 0 produces the Choreographer of the thread it runs on.
        return Choreographer.getInstance();
      case 1:
        Thread mainThread = null;
        in1 watchdogJob = null;
        ResultKt.throwOnFailure(result);
        Object outcome;
        try {
          URL params =
              new URL(StringUtils.i0("https://www.app-backend.example", '/') + "/");
          URL slotUrl = new URL(params, "v1/app/promotion-slot");
          HttpURLConnection application = (HttpURLConnection) slotUrl.openConnection();
          application.setRequestMethod("GET");
          // Redirects are not followed, so a 3xx response falls into the non-2xx branch and fails.
          application.setInstanceFollowRedirects(false);
          application.setConnectTimeout(8000);
          application.setReadTimeout(15000);
          application.setRequestProperty("Accept", "application/json");
          application.setRequestProperty("X-Client-Version", "5.5.0");
          ga0 context = this.b_3;
          SessionToken graph = (SessionToken) context.r(Icons.k0);
          // A watchdog is started only when the context has a SessionToken. It starts
          // undispatched, so it is in place before the blocking getResponseCode call.
          if (graph != null) {
            watchdogJob =
                CoroutineDispatch.i0(
                    CompositionPolicy.v(graph.o(AppDispatchers.b)),
                    null,
                    StartMode.UNDISPATCHED,
                    new ConnectionWatchdog(application, null, 1),
                    1);
          }
          try {
            // A 404 means no promotion is configured. It gives an empty result, not an error.
            if (application.getResponseCode() == 404) {
              outcome = new oq3(null);
            } else {
              int responseCode = application.getResponseCode();
              if (200 <= responseCode && responseCode < 300) {
                // The body read is bounded at 131072, so an oversized response cannot be buffered
                // whole.
                String body =
                    BitmapScaler.o0(
                        application,
                        131072,
                        new IndexFormatter(28));
                JSONObject payload = new JSONObject(body);
                // Both flags must be true; a missing flag counts as false and gives an empty
                // result.
                if (payload.optBoolean("ok", false)
                    && payload.optBoolean("active", false)) {
                  JSONObject promoRetriever =
                      payload.optJSONObject("slot");
                  if (promoRetriever == null) {
                    outcome = new oq3(null);
                  } else {
                    String fragmentfxDialog = promoRetriever.optString("promoId");
                    String promoId = StringUtils.f0(fragmentfxDialog).toString();
                    // A slot with a blank promoId after trimming is treated as no slot.
                    if (StringUtils.M(promoId)) {
                      outcome = new oq3(null);
                    } else {
                      String rawImageUrl = promoRetriever.optString("imageUrl");
                      String val =
                          StringUtils.f0(rawImageUrl)
                              .toString();
                      String href;
                      if (StringUtils.M(val)) {
                        href = "";
                      } else {
                        URL url = new URL(params, val);
                        href = url.toString();
                      }
                      // The default only applies when the key is missing. A blank value is
                      // replaced with "both" on the next lines.
                      String val2 = promoRetriever.optString("placement", "both");
                      val2 = StringUtils.f0(val2).toString();
                      String placement =
                          StringUtils.M(val2) ? "both" : val2;
                      boolean dismissible =
                          promoRetriever.optBoolean("dismissible", true);
                      String badge = promoRetriever.optString("badge");
                      badge =
                          StringUtils.f0(badge)
                              .toString();
                      String title = promoRetriever.optString("title");
                      title = StringUtils.f0(title).toString();
                      String subtitle =
                          promoRetriever.optString("subtitle");
                      subtitle =
                          StringUtils.f0(subtitle)
                              .toString();
                      String actionLabel =
                          promoRetriever.optString(
                              "actionLabel",
                              "\u7acb\u5373\u67e5\u770b");
                      actionLabel =
                          StringUtils.f0(actionLabel)
                              .toString();
                      // A present but blank label falls back to the same default as a missing one.
                      if (StringUtils.M(actionLabel)) {
                        actionLabel = "\u7acb\u5373\u67e5\u770b";
                      }
                      boolean hidePrice =
                          promoRetriever.optBoolean("hideOverlayText", false);
                      String actionType =
                          promoRetriever.optString("actionType", "none");
                      actionType =
                          StringUtils.f0(actionType)
                              .toString();
                      // A blank actionType is normalised to "none", the same as a missing key.
                      if (StringUtils.M(actionType)) {
                        actionType = "none";
                      }
                      String actionTarget =
                          promoRetriever.optString("actionTarget");
                      actionTarget =
                          StringUtils.f0(actionTarget)
                              .toString();
                      String fallbackUrl =
                          promoRetriever.optString("fallbackUrl");
                      fallbackUrl =
                          StringUtils.f0(fallbackUrl)
                              .toString();
                      String dialogTitle =
                          promoRetriever.optString("dialogTitle");
                      dialogTitle =
                          StringUtils.f0(dialogTitle)
                              .toString();
                      String description =
                          promoRetriever.optString("dialogBody");
                      description =
                          StringUtils.f0(description)
                              .toString();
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
                      outcome = new oq3(segment);
                    }
                  }
                } else {
                  outcome = new oq3(null);
                }
              } else {
                // Any other non-2xx status is thrown here, so the catch below turns it into a
                // failure result.
                throw new IllegalStateException(
                    "promotion slot check failed".toString());
              }
            }
          } finally {
            if (watchdogJob != null) {
              // The watchdog is cancelled before disconnecting, so it cannot act on a finished
              // connection.
              watchdogJob.c(null);
            }
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
              mainThread = mainLooper.getThread();
            }
            // On the main thread the disconnect is handed to a background coroutine.
            if (mainThread == Thread.currentThread()) {
              Dispatcher defaultDispatcher = AppDispatchers.a;
              cleanupScope = CompositionPolicy.v(IoDispatcher.c);
              ConnectionCloser closer = new ConnectionCloser(application, null, 1);
              CoroutineDispatch.i0(cleanupScope, null, null, closer, 3);
            } else {
              application.disconnect();
            }
          }
        } catch (CancellationException cancellation) {
          // Cancellation is rethrown so coroutine cancellation propagates. Only other exceptions
          // become a failure value.
          throw cancellation;
        } catch (Exception exception) {
          outcome = new oq3(new nq3(exception));
        }
        return outcome;
      case 2:
        ResultKt.throwOnFailure(result);
        return unit;
      default:
        ResultKt.throwOnFailure(result);
        return unit;
    }
  }
}
