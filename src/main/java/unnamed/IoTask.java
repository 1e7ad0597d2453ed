package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A blocking fetch that SuspendTask2 runs on the IO dispatcher; variant 16 (the only one called)
 * loads the promotion slot's image from its imageUrl (resolved by PromotionSlotFetcher) as a Bitmap,
 * null when it does not decode. A failed request throws IOException.
 */
public final class IoTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context context;
  public final PromoInfo banner;
  public final int variant;

  public IoTask(Context context, PromoInfo banner, Continuation completion, int variant) {
    super(2, completion);
    this.context = context;
    this.banner = banner;
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object receiver, Object continuation) {
    return ((IoTask) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new IoTask(this.context, this.banner, completion, this.variant);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(this.banner.imageUrl).openConnection();
      connection.setConnectTimeout(8000);
      connection.setReadTimeout(15000);
      try {
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
          throw new IOException("promo image HTTP " + code);
        }
        try (InputStream in = connection.getInputStream()) {
          return BitmapFactory.decodeStream(in);
        }
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      // Rethrown as it is, so the caller's IOException handler gets it.
      throw rethrow(e);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
