/*
 * Routes one Function1 callback through an integer kind to one of many unrelated bodies, and each
 * body casts the two captured values and the single argument to the types it expects. The bodies
 * cover Compose drawing (path and brush overlays, a temporary density swap), toggling ids in
 * MutableState sets, progress semantics, queue and listener bookkeeping, composing animated image
 * frames onto one canvas, and loading a photo into a resized media record with an optional
 * live-video duration. Every body runs inside one try block. Its catch rethrows whatever was
 * raised, unchanged, through sneakyThrow, so checked exceptions from decoding or closing sources
 * reach the caller undeclared.
 */
package unnamed;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;
import androidx.compose.ui.graphics.Outline;
import kotlinx.coroutines.CompletableDeferred;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.text.MatchResult;
import kotlin.jdk7.AutoCloseableKt;

// Several small callbacks sharing one class; kind selects which body runs.
public final class MultiTaskFunction implements Function1 {
    /**
     * Selects the switch branch in invoke. Any value without its own case goes to the default
     * body, which swaps the density.
     */
    public final int kind;
    /**
     * The type of this value depends on kind. invoke casts it without checking, so a kind paired
     * with the wrong objects fails with ClassCastException only when it is called.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values as given. Nothing here checks that kind matches the types of first
     * and second.
     */
    public MultiTaskFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Most kinds return Unit. Kind 23 returns Boolean.TRUE, kinds 10 and 11 return a Boolean, kind
     * 25 returns an empty string, kinds 12 and 26 return a DispatchStep, kind 22 returns a
     * FootprintMedia, and kind 16 can return null.
     */
    @Override
    public final Object invoke(final Object tag) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 27: {
                    final DragGestureNode targetNode = (DragGestureNode) first;
                    final ContentDrawScope drag4 = (ContentDrawScope) second;
                    DrawScope drawScope = (DrawScope) tag;
                    // getClass only forces a null check on the argument. The drawing uses the
                    // captured content scope, not this one.
                    drawScope.getClass();
                    targetNode.gestureHandler.scope.invoke(drag4);
                    return unit;
                }
                case 7: {
                    final Path path = (Path) first;
                    final Brush drag = (Brush) second;
                    final ContentDrawScope close = (ContentDrawScope) tag;
                    // The content is drawn before the path, so the brush fill lands on top of it.
                    close.drawContent();
                    DrawScopes.drawPath(close, path,
                            drag, 0.0f, null, 60);
                    return unit;
                }
                case 8: {
                    final Outline.Generic resourceSourceAdapter = (Outline.Generic) first;
                    final Brush drag2 = (Brush) second;
                    ContentDrawScope closeable2 = (ContentDrawScope) tag;
                    // This is the same as kind 7, except that the path is read from the generic
                    // outline on each call.
                    closeable2.drawContent();
                    DrawScopes.drawPath(closeable2,
                            resourceSourceAdapter.getPath(),
                            drag2, 0.0f, null, 60);
                    return unit;
                }
                case 13: {
                    String song = ((ShareItem) first).id;
                    final MutableState favorites = (MutableState) second;
                    Set<String> updated;
                    // True adds the id and false removes it. The result is written back with
                    // setValue, so the holder gets a replacement value rather than an in-place
                    // edit. The library minus leaves the contents unchanged when the id is absent.
                    if (((Boolean) tag).booleanValue()) {
                        updated = MediaUtilsKt.plusElement((Set) favorites.getValue(), song);
                    } else {
                        updated = SetsKt.minus((Set) favorites.getValue(), song);
                    }
                    favorites.setValue(updated);
                    return unit;
                }
                case 14: {
                    String sharePreview = ((ResolvedBundleItem) first).shareCode;
                    final MutableState shareList = (MutableState) second;
                    Set<String> sharedPreview;
                    // This is the same toggle as kind 13, applied to the share code of a resolved
                    // bundle item.
                    if (((Boolean) tag).booleanValue()) {
                        sharedPreview = MediaUtilsKt.plusElement((Set) shareList.getValue(), sharePreview);
                    } else {
                        sharedPreview = SetsKt.minus((Set) shareList.getValue(), sharePreview);
                    }
                    shareList.setValue(sharedPreview);
                    return unit;
                }
                case 23: {
                    final Function1 clampedCallback = (Function1) first;
                    final ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) second;
                    Float clampedValue = (Float) tag;
                    clampedValue.getClass();
                    // coerceIn clamps to the range ends. With a range of 0..1, 1.4 is passed on as
                    // 1.0 and -0.2 as 0.0. The callback's own result is discarded and TRUE is
                    // returned. An empty range makes coerceIn throw IllegalArgumentException.
                    clampedCallback.invoke(RangesKt.coerceIn(clampedValue, range));
                    return Boolean.TRUE;
                }
                case 25: {
                    final Counter counter = (Counter) first;
                    final Counter counter2 = (Counter) second;
                    MatchResult matchResult = (MatchResult) tag;
                    // The first counter records only the start of the first match, with -1 meaning
                    // unset. The second counter always moves to one past the end of the latest
                    // match. For matches at 3..5 and then 9..10, the counters end at 3 and 11, and
                    // each match yields an empty string.
                    if (counter.value == -1) {
                        counter.value = matchResult.getRange().getFirst();
                    }
                    counter2.value = matchResult.getRange().getLast() + 1;
                    return "";
                }
                case 1: {
                    final QqWechatLogin account = (QqWechatLogin) first;
                    final String token = (String) second;
                    String request2 = (String) tag;
                    // The incoming string is null-checked first. Both continuations receive the
                    // account and the captured token, and only the first also receives the
                    // incoming string.
                    request2.getClass();
                    account.loginCallback.invoke(
                            new BindThirdPartyContinuation(account, request2, token, null, 1),
                            new BindAccountContinuation(account, token, null, 1));
                    return unit;
                }
                case 4: {
                    final ThemeSettings store = (ThemeSettings) first;
                    final List align = (List) second;
                    int position = ((Integer) tag).intValue();
                    // position indexes the captured list directly. A value outside 0 until size
                    // throws IndexOutOfBoundsException, which leaves through the outer catch.
                    store.onAppearanceChange.invoke((ItemState) align.get(position));
                    return unit;
                }
                case 19: {
                    final Ref.ObjectRef store2 = (Ref.ObjectRef) first;
                    final ExportOperation operation = (ExportOperation) second;
                    String edited = (String) tag;
                    // The ref keeps the latest string so the code that owns it can read it after
                    // the call. The same text is also recorded as a warning on the operation.
                    store2.element = edited;
                    operation.addWarning(edited);
                    return unit;
                }
                case 0: {
                    final PendingQueueState queue = (PendingQueueState) first;
                    final PendingRequest request = (PendingRequest) second;
                    Throwable throwable = (Throwable) tag;
                    // The throwable argument is ignored. The captured request is dispatched
                    // whatever the argument holds.
                    queue.dispatch(request);
                    return unit;
                }
                case 2: {
                    final String label = (String) first;
                    final Number number = (Float) second;
                    SemanticsPropertyReceiver holder = (SemanticsPropertyReceiver) tag;
                    holder.getClass();
                    SemanticsPropertiesKt.setContentDescription(holder, label);
                    // A present fraction becomes a determinate range over 0..1 with zero steps. A
                    // null number falls back to the indeterminate info.
                    SemanticsPropertiesKt.setProgressBarRangeInfo(holder, number != null
                            ? new ProgressBarRangeInfo(number.floatValue(), RangesKt.rangeTo(0.0f, 1.0f), 0)
                            : ProgressBarRangeInfo.Companion.getIndeterminate());
                    return unit;
                }
                case 3: {
                    final CoroutineScope scope = (CoroutineScope) first;
                    final Animatable animatedValue = (Animatable) second;
                    float floatValue = ((Float) tag).floatValue();
                    // The animation runs in a new coroutine on the captured scope. This call
                    // returns at once, and the animation's lifetime follows that scope.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationBlock(animatedValue, floatValue, null));
                    return unit;
                }
                case 9: {
                    final RequestQueue queue2 = (RequestQueue) first;
                    final QueuedRequest request3 = (QueuedRequest) second;
                    Throwable throwable2 = (Throwable) tag;
                    // Removes the captured request from the pending collection, whatever throwable
                    // is passed.
                    queue2.pending.remove(request3);
                    return unit;
                }
                case 10: {
                    final ItemFilter filter = (ItemFilter) first;
                    final Counter2 counter2 = (Counter2) second;
                    Visitor visitor = (Visitor) tag;
                    // active latches: it becomes active || matched and, once true, stays true.
                    // Starting false, a non-matching, then a matching, then a non-matching visit
                    // return true, false, false.
                    boolean matched = visitor.matches(filter);
                    boolean grouped = counter2.active;
                    boolean close2 = true;
                    if (!grouped && !matched) {
                        close2 = false;
                    }
                    counter2.active = close2;
                    return Boolean.valueOf(!close2);
                }
                case 11: {
                    final PointerInputChange pointerChange = (PointerInputChange) first;
                    final Counter2 resizeCounter = (Counter2) second;
                    Visitor resize = (Visitor) tag;
                    // This is the same latch as kind 10, with the visitor tested against the
                    // captured pointer change.
                    boolean close3 = resize.matchesChange(pointerChange);
                    boolean wasActive = resizeCounter.active;
                    boolean resized = true;
                    if (!wasActive && !close3) {
                        resized = false;
                    }
                    resizeCounter.active = resized;
                    return Boolean.valueOf(!resized);
                }
                case 12: {
                    final ControlState control = (ControlState) first;
                    final MutableState stateHolder = (MutableState) second;
                    DisposableEffectScope closeCallback = (DisposableEffectScope) tag;
                    // The effect scope is only null-checked. The returned step carries the control
                    // and state pair for later use.
                    closeCallback.getClass();
                    return new DispatchStep(3, control, stateHolder);
                }
                case 15: {
                    LayoutContext cancelContext = (LayoutContext) first;
                    final Brush drag3 = (Brush) second;
                    ContentDrawScope closeable3 = (ContentDrawScope) tag;
                    closeable3.drawContent();
                    // The brush rectangle covers the content only while the context reports a
                    // selection or focus. Otherwise only the content is drawn.
                    Boolean selection = (Boolean) cancelContext.hasSelection.getValue();
                    if (selection.booleanValue()
                            || (Boolean) cancelContext.focused.getValue()) {
                        DrawScopes.drawBrushRect(closeable3, drag3,
                                0L, 0L, 0.0f, null, 0, 126);
                    }
                    return unit;
                }
                case 16: {
                    final byte[] gifBytes = (byte[]) first;
                    final Function0 action = (Function0) second;
                    final Function2 emitter = (Function2) tag;
                    emitter.getClass();
                    ImageHeader header = CoverFiles.parseImage(gifBytes);
                    // When parseImage returns null, the call ends with Unit and no frames are
                    // emitted.
                    if (header == null) {
                        return unit;
                    }
                    // The product is computed in long, so large sides cannot overflow int. 2000 by
                    // 2000 gives exactly 4,000,000 and passes. 2001 by 2000 is rejected with a
                    // warning and a null result, before any bitmap is allocated.
                    if ((long) header.width * header.height > 4000000L) {
                        Logger2.warn("\u52a8\u56fe\u5c3a\u5bf8\u8fc7\u5927");
                        return null;
                    }
                    // One full-size canvas bitmap is reused for every frame. The emitter receives
                    // this same object each time, and it is redrawn on the next frame and recycled
                    // at the end, so it is valid only during the emitter call.
                    Bitmap bitmap = Bitmap.createBitmap(header.width,
                            header.height,
                            Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    Canvas gifCanvas = new Canvas(bitmap);
                    Paint gifPaint = new Paint(2);
                    Paint srcPaint = new Paint(2);
                    // SRC makes srcPaint overwrite the destination pixels, and CLEAR makes
                    // clearPaint turn them transparent. gifPaint keeps the default blending.
                    srcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    Paint clearPaint = new Paint();
                    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    Iterator<Frame> frames = header.frames.iterator();
                    Bitmap previous = null;
                    Frame lastFrame = null;
                    int frameIndex = 0;
                    try {
                        while (true) {
                            if (!frames.hasNext()) {
                                break;
                            }
                            // current is the zero-based frame index passed to the emitter together
                            // with the bitmap.
                            int current = frameIndex;
                            frameIndex++;
                            final Frame frame = frames.next();
                            // action runs before each frame is composed. Anything it throws leaves
                            // the loop through the outer finally, which still recycles both
                            // bitmaps.
                            action.invoke();
                            // Apply the previous frame's disposal: 1 clears its area, 2 restores the saved canvas.
                            if (lastFrame != null) {
                                int dispose = lastFrame.kind;
                                if (dispose == 1) {
                                    // The rectangle spans left to left+width and top to
                                    // top+height. A frame at 10,20 sized 30 by 40 clears from
                                    // 10,20 to 40,60.
                                    Rect dirtyRect = new Rect(lastFrame.left,
                                            lastFrame.top,
                                            lastFrame.left + lastFrame.width,
                                            lastFrame.top + lastFrame.height);
                                    gifCanvas.drawRect(dirtyRect, clearPaint);
                                } else if (dispose == 2 && previous != null) {
                                    gifCanvas.drawBitmap(previous, 0.0f, 0.0f, srcPaint);
                                }
                            }
                            // Any saved snapshot has already been used by the restore step above
                            // before it is freed here, so these two steps must stay in this order.
                            if (previous != null) {
                                previous.recycle();
                            }
                            // A snapshot is taken only when the current frame asks for a restore,
                            // and before that frame is drawn. The next iteration can then put the
                            // canvas back to how it looked before this frame.
                            previous = frame.kind == 2
                                    ? bitmap.copy(Bitmap.Config.ARGB_8888, false)
                                    : null;
                            Bitmap frameBitmap = null;
                            try {
                                byte[] frameBytes = (byte[]) frame.source.get();
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                frameBitmap = BitmapFactory.decodeByteArray(frameBytes,
                                        0,
                                        frameBytes.length, options);
                                // A frame that fails to decode stops the loop. Frames already
                                // emitted stay emitted, and the call still returns Unit.
                                if (frameBitmap == null) {
                                    break;
                                }
                                Rect dstRect = new Rect(frame.left,
                                        frame.top,
                                        frame.left + frame.width,
                                        frame.top + frame.height);
                                // With blend set, the frame replaces the pixels under its
                                // rectangle. Otherwise it is drawn over them with default
                                // blending.
                                gifCanvas.drawBitmap(frameBitmap,
                                        null,
                                        dstRect,
                                        frame.blend ? srcPaint : gifPaint);
                            } finally {
                                if (frameBitmap != null) {
                                    frameBitmap.recycle();
                                }
                            }
                            emitter.invoke(current, bitmap);
                            lastFrame = frame;
                        }
                    } finally {
                        if (previous != null) {
                            previous.recycle();
                        }
                        // The canvas bitmap and any snapshot are freed whether the loop finishes,
                        // breaks early or throws.
                        bitmap.recycle();
                    }
                    return unit;
                }
                case 20: {
                    final Animatable widthValue = (Animatable) first;
                    final Stroke style = (Stroke) second;
                    Canvas2 canvas = (Canvas2) tag;
                    canvas.getClass();
                    float width = ((Number) widthValue.getValue()).floatValue();
                    // The new width is the current width times 16 times the animated value. For
                    // example, 2 with a value of 0.5 gives 16.
                    canvas.setWidth(canvas.getWidth() * 16.0f * width);
                    canvas.setStyle(style);
                    canvas.setEnabled(true);
                    return unit;
                }
                case 21: {
                    final PendingQueueState queue3 = (PendingQueueState) first;
                    final Event2 event = (Event2) second;
                    Throwable throwable3 = (Throwable) tag;
                    // This is the same as kind 0, dispatching a captured event and ignoring the
                    // throwable.
                    queue3.dispatch(event);
                    return unit;
                }
                case 22: {
                    final Context context = (Context) first;
                    final ProgressListener progress = (ProgressListener) second;
                    String path2 = (String) tag;
                    path2.getClass();
                    Uri imageUri = Uri.parse(path2);
                    imageUri.getClass();
                    // loadItem supplies the decoded bitmap, an optional source lease and the
                    // live-photo details read below.
                    final PhotoItem photoItem = ThrowableUtils.loadItem(context,
                            imageUri,
                            progress,
                            12);
                    final ItemSource itemSource = photoItem.sourceLease;
                    Bitmap thumbnail = photoItem.bitmap;
                    Bitmap resized = null;
                    ItemMetadata2 localMetadata = null;
                    FootprintMedia footprintMedia;
                    try {
                        Long videoDurationMs = photoItem.liveDurationMs;
                        MotionPhotoMetadata metadata = photoItem.motionPhotoMetadata;
                        Uri metadataSource = photoItem.liveVideoUri;
                        // The scale caps the longer side at 640 without ever enlarging. 1920 by
                        // 1080 gives a scale of 1/3 and a size of 640 by 360. 300 by 200 keeps a
                        // scale of 1, so the scaled bitmap may be the thumbnail itself, which the
                        // cleanup below checks for.
                        float scale = Math.min(1.0f,
                                640.0f / Math.max(thumbnail.getWidth(), thumbnail.getHeight()));
                        int targetWidth = Math.max(1,
                                MathKt.roundToInt(thumbnail.getWidth() * scale));
                        int targetHeight = Math.max(1,
                                MathKt.roundToInt(thumbnail.getHeight() * scale));
                        resized = Bitmap.createScaledBitmap(thumbnail, targetWidth, targetHeight, true);
                        resized.getClass();
                        if (photoItem.isLivePhoto) {
                            // A separate live video URI takes priority. Otherwise the photo's own
                            // URI is used with the motion metadata offsets. Both offsets stay null
                            // when a separate URI exists or no metadata is present.
                            Uri candidate = metadataSource != null ? metadataSource : photoItem.uri;
                            Long startOffset = metadataSource == null && metadata != null
                                    ? Long.valueOf(metadata.startOffset)
                                    : null;
                            Long endOffset = metadataSource == null && metadata != null
                                    ? Long.valueOf(metadata.endOffset)
                                    : null;
                            // The third value is end minus start, so 1000 and 4000 give 3000.
                            // endOffset is non-null only under the same condition as startOffset,
                            // so the subtraction never unboxes a null.
                            localMetadata = new ItemMetadata2(
                                    candidate,
                                    startOffset,
                                    endOffset != null ? Long.valueOf(endOffset - startOffset) : null,
                                    itemSource);
                        }
                        long duration = 0L;
                        if (localMetadata != null) {
                            Uri metadataUri = localMetadata.uri;
                            // The URI status is queried with the non-null sources. The result
                            // selects one of three paths: read the duration directly, read it and
                            // then close the loaded source, or abort.
                            ImportResult integration = AndroidCompat.queryUriStatus(
                                    new Uri[]{metadataUri},
                                    CollectionsKt.listOfNotNull(new ItemSource[]{
                                            localMetadata.source,
                                            itemSource
                                    }));
                            if (integration.equals(IdleResult.INSTANCE)) {
                                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                                Throwable throwable4 = null;
                                try {
                                    EditorHelpersKt.setRetrieverSource(metadataRetriever, context, localMetadata);
                                    // The extracted text is parsed as a long and used when
                                    // positive. Otherwise the photo's own video duration is used,
                                    // and if that is missing or non-positive too, an
                                    // IllegalStateException is raised. Non-numeric text makes
                                    // parseLong throw NumberFormatException, which also ends in
                                    // the cleanup catch below.
                                    String durationText = metadataRetriever.extractMetadata(9);
                                    Long parsed = durationText != null
                                            ? Long.parseLong(durationText)
                                            : null;
                                    if (parsed != null && parsed.longValue() > 0L) {
                                        duration = parsed;
                                    } else if (videoDurationMs == null
                                            || videoDurationMs.longValue() <= 0L) {
                                        throw new IllegalStateException(
                                                "\u65e0\u6cd5\u8bfb\u53d6 Live \u65f6\u957f");
                                    } else {
                                        duration = videoDurationMs;
                                    }
                                } catch (Throwable throwable5) {
                                    throwable4 = throwable5;
                                    throw throwable5;
                                } finally {
                                    // closeFinally closes the retriever. If closing fails after an
                                    // earlier error, that failure is added as suppressed instead
                                    // of replacing the first error.
                                    AutoCloseableKt.closeFinally(metadataRetriever, throwable4);
                                }
                            } else if (integration instanceof LoadSuccess) {
                                LoadSuccess loaded = (LoadSuccess) integration;
                                try {
                                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                                    Throwable throwable6 = null;
                                    try {
                                        EditorHelpersKt.setRetrieverSource(metadataRetriever, context, localMetadata);
                                        // This repeats the read from the idle branch, with the
                                        // same positive-value check and the same fallback to the
                                        // photo's video duration.
                                        String durationText = metadataRetriever.extractMetadata(9);
                                        Long parsed = durationText != null
                                                ? Long.parseLong(durationText)
                                                : null;
                                        if (parsed != null && parsed.longValue() > 0L) {
                                            duration = parsed;
                                        } else if (videoDurationMs == null
                                                || videoDurationMs.longValue() <= 0L) {
                                            throw new IllegalStateException(
                                                    "\u65e0\u6cd5\u8bfb\u53d6 Live \u65f6\u957f");
                                        } else {
                                            duration = videoDurationMs;
                                        }
                                    } catch (Throwable throwable7) {
                                        throwable6 = throwable7;
                                        throw throwable7;
                                    } finally {
                                        AutoCloseableKt.closeFinally(metadataRetriever, throwable6);
                                    }
                                } finally {
                                    // The loaded source is closed after the retriever, whether the
                                    // duration read succeeded or failed.
                                    loaded.source.close();
                                }
                            } else if (integration.equals(FailedResult2.INSTANCE)) {
                                // FailedResult2 becomes CancelledImport, and any other status type
                                // becomes CustomRuntimeException. Both pass through the cleanup
                                // catch below.
                                throw new CancelledImport();
                            } else {
                                throw new CustomRuntimeException(0);
                            }
                        }
                        // The source lease goes into the result only when live metadata exists.
                        // Without metadata, the lease is closed after the try.
                        ItemSource mediaSource = localMetadata != null ? itemSource : null;
                        footprintMedia = new FootprintMedia(path2,
                                resized,
                                localMetadata,
                                duration,
                                mediaSource);
                    } catch (Throwable failure) {
                        // On any failure, the scaled copy (when distinct from the thumbnail), the
                        // thumbnail and the lease are all released before the error is rethrown.
                        if (resized != thumbnail && resized != null) {
                            resized.recycle();
                        }
                        thumbnail.recycle();
                        if (itemSource != null) {
                            itemSource.close();
                        }
                        throw failure;
                    }
                    // On success, the original thumbnail is freed only when a distinct scaled copy
                    // replaced it, because the result holds the scaled one.
                    if (resized != thumbnail) {
                        thumbnail.recycle();
                    }
                    // The source stays open only when the result keeps a reference to it.
                    if (localMetadata == null && itemSource != null) {
                        itemSource.close();
                    }
                    return footprintMedia;
                }
                case 24: {
                    final HandlerHolder handlerHolder = (HandlerHolder) first;
                    final Runnable2 gestureRunnable = (Runnable2) second;
                    Throwable throwable8 = (Throwable) tag;
                    // Removes the pending runnable from the view's message queue. The throwable is
                    // ignored.
                    handlerHolder.view.removeCallbacks(gestureRunnable);
                    return unit;
                }
                case 26: {
                    final Subscriber subscriber = (Subscriber) first;
                    final Listener2 listener = (Listener2) second;
                    DisposableEffectScope registrationCallback = (DisposableEffectScope) tag;
                    // The listener is registered and the active flag set before the step is
                    // returned. The step holds the same subscriber and listener.
                    subscriber.registry.register(listener);
                    subscriber.active.setValue(Boolean.TRUE);
                    return new DispatchStep(4, subscriber, listener);
                }
                default: {
                    final Density request4 = (Density) first;
                    final Function1 content = (Function1) second;
                    DrawScope drawScope2 = (DrawScope) tag;
                    drawScope2.getClass();
                    // The captured density replaces the draw context's density while content
                    // draws, and finally restores the previous one. An exception in content
                    // therefore still leaves the earlier density in place.
                    Density current = drawScope2.getDrawContext().getDensity();
                    drawScope2.getDrawContext().setDensity(request4);
                    try {
                        content.invoke(drawScope2);
                    } finally {
                        drawScope2.getDrawContext().setDensity(current);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke exactly as thrown. sneakyThrow never
            // returns, so the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as it is,
        // with its type and stack trace intact.
        throw (T) thrown;
    }
}
