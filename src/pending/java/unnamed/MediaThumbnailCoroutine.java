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
    public final int variant;
    public final Context context;
    public final Uri uri;

    public MediaThumbnailCoroutine(Context context, Uri uri, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((MediaThumbnailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MediaThumbnailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context;
        switch (this.variant) {
            case 0:
                context = this.context;
                Uri uri = this.uri;
                return new MediaThumbnailCoroutine(context, uri, continuation, 0);
            default:
                context = this.context;
                Uri uri2 = this.uri;
                return new MediaThumbnailCoroutine(context, uri2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineContext coroutineContext = this.b_3;
        Context context = this.context;
        Uri uri = this.uri;
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    coroutineContext.getClass();
                    // Cancellation is checked before each costly step so work stops early.
                    JobKt.ensureActive(coroutineContext);
                    Bitmap bitmap = ThumbnailSupport.loadBitmap(context, uri);
                    result = null;
                    if (bitmap != null) {
                        Bitmap square = null;
                        try {
                            JobKt.ensureActive(coroutineContext);
                            int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
                            // center crop to a square
                            square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2, (bitmap.getHeight() - min) / 2, min, min);
                            square.getClass();
                            // try each size until the encoded PNG is small enough
                            Iterator iterator = ThumbnailSupport.sizes.iterator();
                            while (iterator.hasNext()) {
                                int size = ((Number) iterator.next()).intValue();
                                JobKt.ensureActive(coroutineContext);
                                // The image is only ever scaled down; a square smaller than the
                                // size is encoded as it is.
                                Bitmap scaled = min > size ? Bitmap.createScaledBitmap(square, size, size, true) : square;
                                scaled.getClass();
                                String encoded = null;
                                try {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    if (!scaled.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    byte[] bytes = stream.toByteArray();
                                    // The limit is 98304 bytes (96 KiB) of PNG data. Base64
                                    // enlarges this by 4/3, to at most 131072 characters.
                                    if (bytes.length <= 98304) {
                                        encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                                    }
                                } finally {
                                    // The square is recycled later, in the outer finally block, so
                                    // only a separate scaled copy is freed here.
                                    if (scaled != square) {
                                        scaled.recycle();
                                    }
                                }
                                if (encoded != null) {
                                    result = encoded;
                                    // The first size that fits wins, so the order of sizes decides
                                    // the quality.
                                    break;
                                }
                            }
                        } finally {
                            // createBitmap may return the source itself. Clearing square here
                            // stops the same bitmap from being recycled twice.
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
                    Throwable fatal = MediaUtils.fatalOrNull(e);
                    if (fatal != null) {
                        throw sneakyThrow(fatal);
                    }
                    result = new Result.Failure(e);
                }
                Throwable failure = Results.exceptionOrNull(result);
                if (failure == null) {
                    return result;
                }
                // Cancellation is still passed on to the caller, while any other failure yields
                // null.
                if (failure instanceof CancellationException) {
                    throw (CancellationException) failure;
                }
                // Null also results when no size fits under the limit.
                return null;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                coroutineContext.getClass();
                JobKt.ensureActive(coroutineContext);
                wv0 exif = ExifSources.openExif(context, uri, null, null);
                Pair location;
                // Location sources are tried in order: EXIF, then the content provider, then the
                // metadata of related uris.
                if (exif == null || (location = LocationReader.fromExif(exif)) == null) {
                    location = LocationReader.fromContent(context, uri);
                    if (location == null) {
                        // fall back to the location stored in the media metadata of related uris
                        Iterator iterator = ExifSources.relatedUris(context, uri, null).iterator();
                        do {
                            if (!iterator.hasNext()) {
                                location = null;
                                break;
                            }
                            Uri candidate = (Uri) iterator.next();
                            Object parsed;
                            try {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(context, candidate);
                                    // 23: location metadata key
                                    String value = retriever.extractMetadata(23);
                                    if (value != null) {
                                        parsed = LocationReader.parseLocation(value);
                                    } else {
                                        parsed = null;
                                    }
                                } catch (Throwable e) {
                                    // The retriever is closed on both paths before the error is
                                    // rethrown.
                                    a85.C(retriever, e);
                                    throw e;
                                }
                                a85.C(retriever, null);
                            } catch (Throwable e) {
                                Throwable fatal = MediaUtils.fatalOrNull(e);
                                if (fatal != null) {
                                    throw sneakyThrow(fatal);
                                }
                                parsed = new Result.Failure(e);
                            }
                            // A failure on one candidate only moves the search on to the next uri.
                            if (parsed instanceof Result.Failure) {
                                parsed = null;
                            }
                            location = (Pair) parsed;
                        } while (location == null);
                    }
                }
                JobKt.ensureActive(coroutineContext);
                Object photoLocation = null;
                if (location != null) {
                    // Coordinates that fail validation are dropped, and then null is returned.
                    if (!MediaUtils.isValidCoordinate(((Number) location.getFirst()).doubleValue(), ((Number) location.getSecond()).doubleValue())) {
                        location = null;
                    }
                    if (location != null) {
                        Long takenAt = MediaUtils.parseExifTime(exif != null ? exif.c("DateTimeOriginal") : null,
                                exif != null ? exif.c("OffsetTimeOriginal") : null);
                        // When the EXIF time is missing or cannot be parsed, the capture info is
                        // read instead, which passes no offset.
                        if (takenAt == null) {
                            context.getClass();
                            uri.getClass();
                            CaptureInfo captureInfo = LocationReader.readCaptureInfo(context, uri, exif);
                            takenAt = MediaUtils.parseExifTime(captureInfo != null ? captureInfo.dateTime : null, null);
                        }
                        // The third argument takes the time taken, which may be null.
                        photoLocation = new PhotoLocation(((Number) location.getFirst()).doubleValue(), ((Number) location.getSecond()).doubleValue(), takenAt, "",
                                uri.toString());
                    }
                }
                return photoLocation;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
