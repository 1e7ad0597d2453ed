/*
 * Produces a Base64 PNG thumbnail for a media uri inside a coroutine. invoke binds a fresh copy
 * through create, and invokeSuspend loads the bitmap, center-crops it to a square, then tries each
 * entry of BitmapLoader.THUMBNAIL_SIZES in order until one encodes small enough. The job is
 * checked for cancellation before loading, before cropping and before each size. Ordinary failures
 * and a result that never fits both end as null, cancellation is rethrown, and whatever
 * LogUtil.fatalCause picks out escapes unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Result;

public final class MediaThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the switch branch, but each method has only a default branch, so any value runs the
     * same code; create always passes 0.
     */
    public final int variant;
    public final Context context;
    public final Uri uri;

    /**
     * The 2 passed to super is the lambda's arity, matching the two invoke arguments: scope and
     * continuation.
     */
    public MediaThumbnailCoroutine(Context context, Uri uri, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                // Each call runs on a new instance from create, and Unit is passed as the initial
                // result so that throwOnFailure accepts it.
                return ((MediaThumbnailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context;
        switch (this.variant) {
            default:
                context = this.context;
                Uri uri = this.uri;
                // Copies the captured context and uri into a new instance bound to the caller's
                // continuation.
                return new MediaThumbnailCoroutine(context, uri, continuation, 0);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineContext coroutineContext = getContext();
        Context context = this.context;
        Uri uri = this.uri;
        switch (this.variant) {
            default: {
                // Rethrows if the coroutine was resumed with a failure rather than started
                // normally.
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    coroutineContext.getClass();
                    // Throws CancellationException when the job is already cancelled; the catch
                    // below wraps it and the check after the try rethrows it.
                    JobKt.ensureActive(coroutineContext);
                    Bitmap bitmap = BitmapLoader.loadBitmap(context, uri);
                    result = null;
                    // A null bitmap skips all encoding and leaves the result null.
                    if (bitmap != null) {
                        Bitmap square = null;
                        try {
                            JobKt.ensureActive(coroutineContext);
                            // The shorter side sets the square: for 400 by 300 the min is 300 and
                            // the crop starts at x 50, y 0.
                            int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
                            // center crop to a square
                            square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2, (bitmap.getHeight() - min) / 2, min, min);
                            // getClass acts as a null check on the crop, throwing
                            // NullPointerException if it is null.
                            square.getClass();
                            // try each size until the encoded PNG is small enough
                            Iterator iterator = BitmapLoader.THUMBNAIL_SIZES.iterator();
                            while (iterator.hasNext()) {
                                int size = ((Number) iterator.next()).intValue();
                                JobKt.ensureActive(coroutineContext);
                                // Only downscales: for min 300 and size 512 the square itself is
                                // compressed.
                                Bitmap scaled = min > size ? Bitmap.createScaledBitmap(square, size, size, true) : square;
                                scaled.getClass();
                                String encoded = null;
                                try {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    if (!scaled.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                        // A failed compress throws here, and the outer catch turns
                                        // that into a null result instead of trying the next size.
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    byte[] bytes = stream.toByteArray();
                                    // A PNG over 98304 bytes leaves encoded null and moves on to
                                    // the next size; NO_WRAP keeps line breaks out of the text.
                                    if (bytes.length <= 98304) {
                                        encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                                    }
                                } finally {
                                    // Recycles the scaled copy once it is encoded, but never the
                                    // square, which later sizes still need.
                                    if (scaled != square) {
                                        scaled.recycle();
                                    }
                                }
                                if (encoded != null) {
                                    result = encoded;
                                    // The first size that fits wins; if none fits, the loop ends
                                    // with result still null.
                                    break;
                                }
                            }
                        } finally {
                            // createBitmap can return the source itself when the crop covers all
                            // of it, so the square is cleared here to avoid recycling one bitmap
                            // twice.
                            if (square == bitmap) {
                                square = null;
                            }
                            if (square != null) {
                                square.recycle();
                            }
                            bitmap.recycle();
                        }
                    }
                } catch (Throwable e) {
                    // Errors that LogUtil.fatalCause returns are rethrown through sneakyThrow; all
                    // others are stored as a Result.Failure.
                    Throwable fatal = LogUtil.fatalCause(e);
                    if (fatal != null) {
                        throw sneakyThrow(fatal);
                    }
                    result = new Result.Failure(e);
                }
                Throwable failure = Results.exceptionOrNull(result);
                if (failure == null) {
                    return result;
                }
                // Cancellation caught above is rethrown so the caller's job still sees it; any
                // other failure yields null.
                if (failure instanceof CancellationException) {
                    throw (CancellationException) failure;
                }
                return null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
