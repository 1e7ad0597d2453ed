/*
 * Looks up where and when a photo at a uri was taken, returning a PhotoLocation or null, in a
 * coroutine set up like MediaThumbnailCoroutine. invoke binds a copy through create, which uses
 * variant 1. invokeSuspend tries the EXIF location, then LocationReader.fromContent, then the
 * location metadata of each related uri until one parses. A found pair is kept only if
 * MediaUtils.isValidCoordinate accepts it, and the capture time comes from EXIF tags with a
 * readCaptureInfo fallback. Errors outside the per-uri reads propagate to the caller.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;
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

// Variant 1 of MediaThumbnailCoroutineRest (photo location and time from EXIF), which nothing in the tree constructs; kept out of the build.
public final class MediaThumbnailCoroutineRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;
    public final Uri uri;

    public MediaThumbnailCoroutineRest(Context context, Uri uri, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                return ((MediaThumbnailCoroutineRest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context;
        switch (this.variant) {
            default:
                context = this.context;
                Uri uri2 = this.uri;
                // Every copy is built with variant 1; the switches have only a default branch, so
                // the value does not change which code runs.
                return new MediaThumbnailCoroutineRest(context, uri2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineContext coroutineContext = this.b_3;
        Context context = this.context;
        Uri uri = this.uri;
        switch (this.variant) {
            default: {
                // Rethrows a failed resume result before any work starts.
                ResultKt.throwOnFailure(obj);
                coroutineContext.getClass();
                // Checks for cancellation before opening the EXIF data.
                JobKt.ensureActive(coroutineContext);
                wv0 exif = ExifSources.openExif(context, uri, null, null);
                Pair location;
                // Short-circuits: the EXIF location is used only when EXIF exists and yields a
                // pair; otherwise the content lookup runs.
                if (exif == null || (location = LocationReader.fromExif(exif)) == null) {
                    location = LocationReader.fromContent(context, uri);
                    if (location == null) {
                        // fall back to the location stored in the media metadata of related uris
                        Iterator iterator = ExifSources.relatedUris(context, uri, null).iterator();
                        // Walks related uris until one yields a location; running out sets
                        // location to null and leaves the loop.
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
                                    // Closes the retriever while keeping e as the primary error,
                                    // then rethrows into the catch below.
                                    AutoCloseableKt.closeFinally(retriever, e);
                                    throw e;
                                }
                                // The normal path also closes the retriever before parsed is used.
                                AutoCloseableKt.closeFinally(retriever, null);
                            } catch (Throwable e) {
                                // Fatal errors escape through sneakyThrow; any other failure for
                                // this candidate becomes a Result.Failure, which the next check
                                // turns into null so the loop tries the next uri.
                                Throwable fatal = MediaUtils.fatalOrNull(e);
                                if (fatal != null) {
                                    throw sneakyThrow(fatal);
                                }
                                parsed = new Result.Failure(e);
                            }
                            if (parsed instanceof Result.Failure) {
                                parsed = null;
                            }
                            // A null parse leaves location null, so the do-while continues.
                            location = (Pair) parsed;
                        } while (location == null);
                    }
                }
                // Checks for cancellation again after the metadata search.
                JobKt.ensureActive(coroutineContext);
                Object photoLocation = null;
                if (location != null) {
                    // Coordinates that fail the validity check drop the location, so the method
                    // returns null.
                    if (!MediaUtils.isValidCoordinate(((Number) location.getFirst()).doubleValue(), ((Number) location.getSecond()).doubleValue())) {
                        location = null;
                    }
                    if (location != null) {
                        // Passes exif.c for DateTimeOriginal and OffsetTimeOriginal, or null for
                        // both when there is no EXIF object, to parseExifTime.
                        Long takenAt = MediaUtils.parseExifTime(exif != null ? exif.c("DateTimeOriginal") : null,
                                exif != null ? exif.c("OffsetTimeOriginal") : null);
                        // When no time is found, readCaptureInfo's dateTime is parsed with no
                        // offset; takenAt may still stay null and is stored that way.
                        if (takenAt == null) {
                            context.getClass();
                            uri.getClass();
                            CaptureInfo captureInfo = LocationReader.readCaptureInfo(context, uri, exif);
                            takenAt = MediaUtils.parseExifTime(captureInfo != null ? captureInfo.dateTime : null, null);
                        }
                        // The pair's first and second become the first two constructor values,
                        // followed by the time, an empty string and the uri text.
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
