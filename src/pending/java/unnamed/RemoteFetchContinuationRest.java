package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.Result;
import kotlin.text.StringsKt;

// Variant of RemoteFetchContinuation that nothing in the tree constructs (code from other versions); kept out of the build.
/**
 * One suspend lambda serving three fetches chosen by variant: 0 downloads an avatar over HTTPS, 1
 * fetches through GifDecoder with retries, any other value requests and parses a route response.
 */
public final class RemoteFetchContinuationRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final String $url;

    public RemoteFetchContinuationRest(String str, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing; the switch only mirrors the variant layout used
        // elsewhere in the class.
        switch (this.variant) {
            case 1:
                return ((RemoteFetchContinuationRest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        throw new IllegalStateException("Unknown variant " + this.variant);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps the same variant and URL, so a restarted coroutine repeats the same kind
        // of fetch.
        switch (this.variant) {
            case 1:
                return new RemoteFetchContinuationRest(this.$url, completion, 1);
        }
        throw new IllegalStateException("Unknown variant " + this.variant);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every path rethrows through sneakyThrow, so checked exceptions reach the coroutine
        // machinery unwrapped.
        try {
            Object result;
            switch (this.variant) {
                case 1:
                    ResultKt.throwOnFailure(obj);
                    try {
                        result = ExceptionUtils.withRetry(GifDecoder.fetch(this.$url), new DefaultProvider(3));
                    } catch (Throwable th) {
                        // Throws the extracted cause when there is one, so a cancellation keeps
                        // propagating instead of becoming a null result.
                        Throwable thExtractCause = ExceptionUtils.extractCause(th);
                        if (thExtractCause != null) {
                            throw thExtractCause;
                        }
                        result = new Result.Failure(th);
                    }
                    // Any failure after retries collapses to null.
                    if (result instanceof Result.Failure) {
                        return null;
                    }
                    return result;
            }
            throw new IllegalStateException("Unknown variant " + this.variant);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from Kotlin code that Java signatures don't declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
