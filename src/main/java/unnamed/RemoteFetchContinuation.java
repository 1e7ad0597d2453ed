/*
 * Runs one of two blocking HTTP GET requests against the stored URL inside a Kotlin suspend
 * lambda, chosen by variant. Variant 0 downloads a byte body of at most 2 MiB and answers null on
 * any rejection or caught failure. Every other variant fetches a route document, parses it with
 * RouteUtils and reports failures as RouteException. Callers go through invoke, which copies the
 * lambda via create and runs invokeSuspend once, with no suspension point.
 */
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

public final class RemoteFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the byte download, and any other value selects the route request.
     */
    public final int variant;
    public final String $url;

    public RemoteFetchContinuation(String str, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((RemoteFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemoteFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Variant 0 is copied as 0, and any other value, such as 1, is copied as 2, which takes
        // the same default branch.
        switch (this.variant) {
            case 0:
                return new RemoteFetchContinuation(this.$url, completion, 0);
            default:
                return new RemoteFetchContinuation(this.$url, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result;
            switch (this.variant) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    HttpURLConnection httpURLConnection = null;
                    try {
                        URLConnection urlConnection = new URL(this.$url).openConnection();
                        // A URL whose connection is not HTTP, such as a file URL, yields null
                        // without sending a request.
                        httpURLConnection = urlConnection instanceof HttpURLConnection ? (HttpURLConnection) urlConnection : null;
                        if (httpURLConnection == null) {
                            return null;
                        }
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.setInstanceFollowRedirects(true);
                        httpURLConnection.setConnectTimeout(5000);
                        httpURLConnection.setReadTimeout(8000);
                        httpURLConnection.connect();
                        // Tests stop at the first false one: the connection's URL must be https in
                        // any letter case, the status exactly 200, and the declared length at most
                        // 2097152 bytes. An unknown length reads as -1 and passes, so the check
                        // after reading is what bounds such bodies.
                        if (StringsKt.equals(httpURLConnection.getURL().getProtocol(), "https", true) && httpURLConnection.getResponseCode() == 200 && httpURLConnection.getContentLengthLong() <= 2097152) {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            byte[] byteArray;
                            try {
                                byteArray = ApiHelper.readLimited(inputStream, 2097153);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                            // An empty body, or one over 2097152 bytes, gives null just like a
                            // rejected response.
                            if (byteArray.length != 0 && byteArray.length <= 2097152) {
                                return byteArray;
                            }
                        }
                        return null;
                    } catch (IOException e) {
                        Log.w("AccountRemoteAvatar", "Failed to download OAuth avatar", e);
                        return null;
                    } catch (IllegalArgumentException e) {
                        Log.w("AccountRemoteAvatar", "Invalid OAuth avatar URL", e);
                        return null;
                    } catch (SecurityException e) {
                        Log.w("AccountRemoteAvatar", "Blocked OAuth avatar download", e);
                        return null;
                    } finally {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                default:
                    ResultKt.throwOnFailure(obj);
                    // URL parsing and this cast run before the try below, so a malformed URL or a
                    // non-HTTP connection escapes as its own exception rather than as a
                    // RouteException.
                    HttpURLConnection routeConnection = (HttpURLConnection) new URL(this.$url).openConnection();
                    routeConnection.setRequestMethod("GET");
                    routeConnection.setConnectTimeout(8000);
                    routeConnection.setReadTimeout(8000);
                    routeConnection.setRequestProperty("Accept", "application/xml, text/xml, */*");
                    routeConnection.setRequestProperty("User-Agent", "PhotoWatermark/5.5.0");
                    try {
                        try {
                            int responseCode = routeConnection.getResponseCode();
                            // getResponseCode sends the request, and for 400 the error body, if
                            // present, is read and parsed before the generic error is thrown.
                            if (responseCode == 400) {
                                InputStream errorStream = routeConnection.getErrorStream();
                                byte[] errorBody = null;
                                if (errorStream != null) {
                                    try {
                                        errorBody = ApiHelper.readLimited(errorStream, 4194305);
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(errorStream, th);
                                        throw th;
                                    }
                                    errorStream.close();
                                }
                                if (errorBody != null && errorBody.length <= 4194304) {
                                    // Parsed only for the more specific error it may raise
                                    RouteUtils.INSTANCE.parseRouteResponse(new String(errorBody, Charsets.UTF_8));
                                }
                                // Thrown whenever parsing raised nothing more specific, including
                                // when the error body is missing or over 4 MiB; the catch below
                                // rethrows it unchanged.
                                throw new RouteException("\u8def\u5f84\u8bf7\u6c42\u672a\u88ab\u63a5\u53d7", 4);
                            }
                            if (responseCode != 200) {
                                // 429 and 503 share one fixed message, and other codes build a
                                // message around the code, so 404 gets a false last flag and 502 a
                                // true one, since 500 <= 502 < 600.
                                String str = (responseCode == 429 || responseCode == 503) ? "\u8def\u5f84\u670d\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" : "\u8def\u5f84\u89c4\u5212\u5931\u8d25\uff08" + responseCode + "\uff09";
                                throw new RouteException(str, true, 500 <= responseCode && responseCode < 600);
                            }
                            InputStream responseStream = routeConnection.getInputStream();
                            byte[] responseBody;
                            try {
                                responseBody = ApiHelper.readLimited(responseStream, 4194305);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(responseStream, th);
                                throw th;
                            }
                            responseStream.close();
                            // Up to 4194304 bytes (4 MiB) are decoded as UTF-8 and parsed, and a
                            // longer body fails with code 6.
                            if (responseBody.length <= 4194304) {
                                return RouteUtils.INSTANCE.parseRouteResponse(new String(responseBody, Charsets.UTF_8));
                            }
                            throw new RouteException("\u9053\u8def\u8def\u5f84\u8fc7\u957f\uff0c\u5df2\u663e\u793a\u884c\u7a0b\u793a\u610f", 6);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (RouteException e) {
                            throw e;
                        } catch (Exception e) {
                            throw new RouteException("\u65e0\u6cd5\u8fde\u63a5\u8def\u5f84\u670d\u52a1\uff0c\u5df2\u4fdd\u7559\u5730\u70b9\u8fde\u7ebf", true, true);
                        }
                    } finally {
                        // Runs after success or any failure, so the connection is released either
                        // way.
                        routeConnection.disconnect();
                    }
            }
        } catch (Throwable th) {
            // Rethrows any Throwable unchanged; sneakyThrow never returns, so throw only ends this
            // path for the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from Kotlin code that Java signatures don't declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
