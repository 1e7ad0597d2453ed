package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;

// Cases 0 and 2 of PhotoSourceLoader (editor photo load, report result), which nothing in the tree constructs; kept out of the build.
public final class PhotoSourceLoaderRest implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object obj) {
        try {
            String message = "";
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 0: {
                    Context context = (Context) first;
                    Uri uri = (Uri) second;
                    CoroutineContext job = (CoroutineContext) third;
                    Ref.ObjectRef sourceLease = (Ref.ObjectRef) fourth;
                    Ref.ObjectRef loadedItem = (Ref.ObjectRef) fifth;
                    Ref.ObjectRef previewBitmap = (Ref.ObjectRef) sixth;
                    ProgressListener progress = (ProgressListener) obj;
                    String type = context.getContentResolver().getType(uri);
                    // The MIME type is read before loading, so a failed load of a video can be
                    // rethrown instead of falling back to a temp-file copy.
                    boolean isVideoType = type != null && StringsKt.startsWith(type, "video/", false);
                    PhotoItem item;
                    try {
                        // 320 is the preview edge in pixels, and the same bound is used for
                        // scaling video frames and decoding previews below.
                        item = ThrowableUtils.loadPhotoItem(context, uri, null, flag, null, 320, progress);
                        loadedItem.element = item;
                    } catch (Throwable th) {
                        Throwable fatal = ExceptionUtils.fatalOrNull(th);
                        if (fatal != null) {
                            throw fatal;
                        }
                        // Cancellation, aborts, service errors and any failure on a video type
                        // propagate. Other load failures leave item null and take the copy path.
                        if (th instanceof CancellationException || th instanceof LoadAbortedException
                                || th instanceof ServiceException || isVideoType) {
                            throw th;
                        }
                        item = null;
                    }
                    boolean isVideo = (item != null ? item.sourceKind : null) == MediaType.Video;
                    Pair copied;
                    // Here loadedItem stays unset, and sourceLease is filled only if the copy
                    // succeeds.
                    if (item == null) {
                        // no loader result: copy the content into a temp file and open that instead
                        TempFileScope scope = new TempFileScope(Objects.requireNonNull(context.getCacheDir()));
                        Ref.ObjectRef tempFile = new Ref.ObjectRef();
                        ItemSource source;
                        try {
                            scope.prepare();
                            File file = File.createTempFile("editor_source_", ".bin", scope.directory);
                            tempFile.element = file;
                            progress.copyInto(file, new UriInputSource(context, uri));
                            // An empty copy is rejected before a source is opened on it.
                            if (file.length() <= 0L) {
                                throw new IllegalStateException("所选文件为空，请重新选择");
                            }
                            Object companion = ItemSource.companion;
                            List files = CollectionsKt.listOf(file);
                            // The source is given a closer bound to the scope, so closing the
                            // source is what releases the temp directory later.
                            CallableDispatch closer = new CallableDispatch(0, scope, TempFileScope.class, "close", "close()V", 0, 0, 6);
                            source = AndroidCompat.reserveFiles(files, files, closer);
                            if (source == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            copied = new Pair(Uri.fromFile(file), source);
                        } catch (Throwable th) {
                            Throwable error = ExceptionUtils.fatalOrNull(th);
                            if (error == null) {
                                error = th;
                            }
                            try {
                                ExceptionUtils.closeAfterFailure(error, new ResourceCloser(tempFile, 4), new SwitchCallable(15, scope));
                            } catch (Throwable cleanupError) {
                                Throwable cleanupCause = ExceptionUtils.fatalOrNull(cleanupError);
                                if (cleanupCause == null) {
                                    cleanupCause = cleanupError;
                                }
                                if (cleanupCause != error) {
                                    ExceptionsKt.addSuppressed(error, cleanupCause);
                                }
                            }
                            throw error;
                        }
                        sourceLease.element = source;
                    } else {
                        copied = null;
                    }
                    Uri photoUri;
                    // The item's own URI is preferred; otherwise the temp file's URI is used. Both
                    // null ends the load with a null result.
                    if (item == null || (photoUri = item.uri) == null) {
                        if (copied == null) {
                            Logger2.fail("Required value was null.");
                            return null;
                        }
                        photoUri = (Uri) copied.getFirst();
                    }
                    Bitmap bitmap;
                    if (isVideo && (item != null ? item.bitmap : null) != null) {
                        Bitmap frame = item.bitmap;
                        // The scale is capped at 1, so small frames are never enlarged. For
                        // example, a 1920×1080 frame gives scale 1/6 and becomes 320×180.
                        float scale = Math.min(1.0F, 320.0F / Math.max(frame.getWidth(), frame.getHeight()));
                        int scaledWidth = MathKt.roundToInt(frame.getWidth() * scale);
                        // Each side is clamped to at least 1 px, because createScaledBitmap
                        // rejects zero sizes.
                        if (scaledWidth < 1) {
                            scaledWidth = 1;
                        }
                        int scaledHeight = MathKt.roundToInt(frame.getHeight() * scale);
                        if (scaledHeight < 1) {
                            scaledHeight = 1;
                        }
                        bitmap = Bitmap.createScaledBitmap(frame, scaledWidth, scaledHeight, true);
                        previewBitmap.element = bitmap;
                    } else {
                        bitmap = ColorUtils.decodeBitmap(context, photoUri, 320);
                        previewBitmap.element = bitmap;
                    }
                    // Checked after the expensive decode, so a cancelled job stops before the
                    // metadata work.
                    JobKt.ensureActive(job);
                    MotionSource motion;
                    // A motion-source failure only drops the motion part, but cancellation is
                    // always rethrown so the job can stop.
                    if (isVideo) {
                        ItemMetadata2 metadata = new ItemMetadata2(photoUri, item != null ? item.sourceLease : null, 6);
                        Object attempt;
                        try {
                            attempt = new MotionSource(metadata, ByteMatcher.loadVideoInfo(context, metadata, item != null ? item.liveDurationMs : null));
                        } catch (Throwable th) {
                            Throwable fatal = ExceptionUtils.fatalOrNull(th);
                            if (fatal != null) {
                                throw fatal;
                            }
                            attempt = new Result.Failure(th);
                        }
                        Throwable failure = Results.exceptionOrNull(attempt);
                        if (failure != null && failure instanceof CancellationException) {
                            throw failure;
                        }
                        motion = (MotionSource) (attempt instanceof Result.Failure ? null : attempt);
                    } else if (item != null) {
                        ItemMetadata2 metadata = ThrowableUtils.metadataOf(item);
                        if (metadata != null) {
                            Object attempt;
                            try {
                                attempt = new MotionSource(metadata, ByteMatcher.loadVideoInfo(context, metadata, item.liveDurationMs));
                            } catch (Throwable th) {
                                Throwable fatal = ExceptionUtils.fatalOrNull(th);
                                if (fatal != null) {
                                    throw fatal;
                                }
                                attempt = new Result.Failure(th);
                            }
                            Throwable failure = Results.exceptionOrNull(attempt);
                            if (failure != null && failure instanceof CancellationException) {
                                throw failure;
                            }
                            motion = (MotionSource) (attempt instanceof Result.Failure ? null : attempt);
                        } else {
                            motion = null;
                        }
                    } else {
                        motion = null;
                    }
                    // For stills, the loader's bitmap is not kept, because the preview comes from
                    // decodePreview. It is recycled to free its pixels.
                    if (!isVideo && item != null) {
                        Bitmap itemBitmap = item.bitmap;
                        if (itemBitmap != null) {
                            itemBitmap.recycle();
                        }
                    }
                    // EXIF is read from the original URI only when the loader gave nothing.
                    // Otherwise, or when that read yields nothing, it falls back to photoUri.
                    ExifReader sourceExif = item == null ? BackgroundModifier.readExif(context, uri, null, null) : null;
                    ExifReader exif = sourceExif == null ? BackgroundModifier.readExif(context, photoUri, null, null) : sourceExif;
                    String dateTime;
                    if (item == null || (dateTime = item.dateTime) == null) {
                        Gradient dateInfo = DeviceInfo.readDateInfo(context, uri, sourceExif);
                        if (dateInfo != null) {
                            dateTime = dateInfo.dateText;
                        } else {
                            dateTime = null;
                        }
                    }
                    Pair location;
                    if (item == null || (location = item.locationCoordinates) == null) {
                        if (sourceExif != null) {
                            location = DeviceInfo.readLocation(sourceExif);
                        } else {
                            location = null;
                        }
                    }
                    String offset = exif != null ? exif.readTag("OffsetTimeOriginal") : null;
                    // If the date does not parse together with the EXIF offset, it is parsed again
                    // without the offset.
                    Long capturedAt = ExceptionUtils.parseCapturedAt(dateTime, offset);
                    if (capturedAt == null) {
                        capturedAt = ExceptionUtils.parseCapturedAt(dateTime, null);
                    }
                    Integer parsedOffset = null;
                    if (offset != null) {
                        Object attempt;
                        try {
                            attempt = ZoneOffset.of(offset).getTotalSeconds() / 60;
                        } catch (Throwable th) {
                            Throwable fatal = ExceptionUtils.fatalOrNull(th);
                            if (fatal != null) {
                                throw fatal;
                            }
                            attempt = new Result.Failure(th);
                        }
                        parsedOffset = (Integer) (attempt instanceof Result.Failure ? null : attempt);
                    }
                    int offsetMinutes;
                    // The offset in minutes prefers the EXIF tag (e.g. "+08:00" gives 480). If the
                    // tag is missing or unparseable, it uses the device zone at the capture time,
                    // else 0.
                    if (parsedOffset != null) {
                        offsetMinutes = parsedOffset;
                    } else if (capturedAt != null) {
                        offsetMinutes = TimeZone.getDefault().getOffset(capturedAt.longValue()) / 60000;
                    } else {
                        offsetMinutes = 0;
                    }
                    String deviceName;
                    if (item == null || (deviceName = item.photoDeviceName) == null) {
                        deviceName = HdrVideoUtils.readDeviceName(exif);
                    }
                    ExceptionUtils.logDebug("daylight input hasDate=" + (dateTime != null) + " hasOffset=" + (offset != null)
                            + " hasCapturedAt=" + (capturedAt != null) + " hasLocation=" + (location != null));
                    JobKt.ensureActive(job);
                    float width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The height is clamped to at least 1 to avoid dividing by zero.
                    float aspectRatio = width / (height < 1 ? 1 : height);
                    List presets = PresetCatalog.all;
                    String dateLabel = "日期未知";
                    if (dateTime != null) {
                        // This accepts separators such as "2023:05:07" or a 年/月 form. An invalid
                        // day or month makes LocalDate throw, and then the unknown-date label is
                        // kept.
                        Pattern pattern = Pattern.compile("(\\d{4})[-:./年](\\d{1,2})[-:./月](\\d{1,2})");
                        Matcher matcher = pattern.matcher(dateTime);
                        MatchResult match = HdrVideoUtils.findMatcher(matcher, 0, dateTime);
                        if (match != null) {
                            Object attempt;
                            try {
                                attempt = LocalDate.of(Integer.parseInt((String) ((MatchGroups) match.a()).get(1)),
                                        Integer.parseInt((String) ((MatchGroups) match.a()).get(2)),
                                        Integer.parseInt((String) ((MatchGroups) match.a()).get(3)))
                                        .format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
                            } catch (Throwable th) {
                                Throwable fatal = ExceptionUtils.fatalOrNull(th);
                                if (fatal != null) {
                                    throw fatal;
                                }
                                attempt = new Result.Failure(th);
                            }
                            if (!(attempt instanceof Result.Failure)) {
                                dateLabel = (String) attempt;
                            }
                        }
                    }
                    String deviceLabel = DeviceWatermarkUtils.getDeviceName(context);
                    // The item is exposed only when it is a video or has a motion source.
                    PhotoItem shownItem = item != null && (motion != null || isVideo) ? item : null;
                    String parameters;
                    String summary;
                    if (item != null && (parameters = item.parameters) != null) {
                        // Parts are split on " · " and trimmed. Empty parts and the LIVE and VIDEO
                        // markers are dropped before the rest are joined with two spaces.
                        Iterable parts = StringsKt.split(parameters, new String[]{" · "}, false, 0);
                        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(StringsKt.trim(part).toString());
                        }
                        ArrayList kept = new ArrayList<>();
                        int size = trimmed.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = trimmed.get(index);
                            index++;
                            String text = (String) entry;
                            if (text.length() > 0 && !text.equals("LIVE") && !text.equals("VIDEO")) {
                                kept.add(entry);
                            }
                        }
                        if (kept.size() == 1) {
                            // a lone resolution such as 4000×3000 is not shown
                            Pattern resolution = Pattern.compile("\\d+×\\d+");
                            CharSequence only = (CharSequence) kept.get(0);
                            if (resolution.matcher(only).matches()) {
                                summary = "";
                            } else {
                                summary = CollectionUtils.join(kept, "  ", null, null, null, 62);
                            }
                        } else {
                            summary = CollectionUtils.join(kept, "  ", null, null, null, 62);
                        }
                    } else {
                        summary = null;
                    }
                    String summaryText = summary == null ? "" : summary;
                    ItemSource itemSource;
                    // The item's own source lease wins; otherwise the lease opened on the temp
                    // copy is used.
                    if (item == null || (itemSource = item.sourceLease) == null) {
                        itemSource = (ItemSource) sourceLease.element;
                    }
                    return new LoadedPhoto(photoUri, bitmap, aspectRatio, dateLabel, motion, deviceLabel, location, null,
                            shownItem, isVideo, summaryText, capturedAt, offsetMinutes, itemSource, deviceName);
                }
                default: {
                    MutableState pendingReport = (MutableState) first;
                    MutableState errorMessage = (MutableState) second;
                    MutableState screenState = (MutableState) third;
                    MutableState returnState = (MutableState) fourth;
                    Function0 onDone = (Function0) fifth;
                    Function0 onClose = (Function0) sixth;
                    Object value = ((Result) obj).value;
                    // On success, the pending report and error are cleared, and the flow returns
                    // to the list screen.
                    if (!(value instanceof Result.Failure)) {
                        pendingReport.setValue(null);
                        errorMessage.setValue(null);
                        ReportScreen screen = ReportScreen.List;
                        ReportFlow.finish(flag, screenState, returnState, onDone, onClose, screen);
                    }
                    Throwable failure = Results.exceptionOrNull(value);
                    if (failure != null) {
                        String text = failure.getMessage();
                        // On failure, the exception message is shown, with a fixed text used when
                        // the message is null.
                        errorMessage.setValue(text == null
                                ? "\u4e3e\u62a5\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" : text);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PhotoSourceLoaderRest(Object first, Object second, boolean flag, Object third, Object fourth, Object fifth,
            Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
