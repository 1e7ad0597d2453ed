package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import androidx.compose.ui.graphics.Outline;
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

// Cases of MultiTaskFunction that nothing in the tree constructs, kept out of the build. Library internals: 5 (Compose foundation's
// BringIntoView node), 6 (AndroidX Activity's back callbacks, BackCallbackController copy), 17 (foundation's drag animation),
// 18 (ui's placement binding). Over classes no file holds: 0, 9, 21 (completion handlers of PendingQueueState, RequestQueue,
// QueuedRequest, Event2), 2 (OverlayHolder, ScreenActionsKt.bindTitle), 3 (AnimatedValue's launch), 10, 11 (ItemFilter, Counter2,
// Visitor), 12 and 26 (DispatchStep, Subscriber, Listener2), 15 (LayoutContext), 16 (CoverFiles.parseImage, ImageHeader),
// 20 (Canvas2), 22 (ThrowableUtils.loadItem, LocalContextResolver, UriLoader, IntegrationResult), 24 (HandlerHolder, Runnable2).

// Several small callbacks sharing one class; kind selects which body runs.
public final class MultiTaskFunctionRest implements Function1 {
    /**
     * Each value of kind fixes the runtime types expected in first, second and the argument. A
     * mismatch fails with a ClassCastException, and any value not listed falls through to the
     * default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskFunctionRest(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object tag) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 12: {
                    final ControlState control = (ControlState) first;
                    final MutableState stateHolder = (MutableState) second;
                    ErrorCallback closeCallback = (ErrorCallback) tag;
                    closeCallback.getClass();
                    return new DispatchStep(3, control, stateHolder);
                }
                case 26: {
                    final Subscriber subscriber = (Subscriber) first;
                    final Listener2 listener = (Listener2) second;
                    ErrorCallback registrationCallback = (ErrorCallback) tag;
                    subscriber.registry.register(listener);
                    subscriber.active.setValue(Boolean.TRUE);
                    return new DispatchStep(4, subscriber, listener);
                }
                case 15: {
                    LayoutContext cancelContext = (LayoutContext) first;
                    final Brush drag3 = (Brush) second;
                    ContentDrawScope closeable3 = (ContentDrawScope) tag;
                    closeable3.drawContent();
                    // The drag is passed on only while there is a selection or focus. The
                    // closeable is closed either way.
                    Boolean selection = (Boolean) cancelContext.hasSelection.getValue();
                    if (selection.booleanValue()
                            || (Boolean) cancelContext.focused.getValue()) {
                        DrawScopes.drawBrushRect(closeable3, drag3,
                                0L, 0L, 0.0f, null, 0, 126);
                    }
                    return unit;
                }
                case 22: {
                    final Context context = (Context) first;
                    final ProgressListener progress = (ProgressListener) second;
                    String path2 = (String) tag;
                    path2.getClass();
                    Uri imageUri = Uri.parse(path2);
                    imageUri.getClass();
                    final PhotoItem photoItem = ThrowableUtils.loadItem(context,
                            imageUri,
                            progress,
                            12);
                    final ItemSource itemSource = photoItem.sourceLease;
                    Bitmap thumbnail = photoItem.bitmap;
                    Bitmap resized = null;
                    LocalContextResolver localMetadata = null;
                    FootprintMedia footprintMedia;
                    try {
                        Long videoDurationMs = photoItem.liveDurationMs;
                        MotionPhotoMetadata metadata = photoItem.motionPhotoMetadata;
                        Uri metadataSource = photoItem.liveVideoUri;
                        // Only the longest side is capped at 640, and the scale never goes above
                        // 1, so images are never enlarged. For example, 4000x3000 gives a scale of
                        // 0.16 and a size of 640x480.
                        float scale = Math.min(1.0f,
                                640.0f / Math.max(thumbnail.getWidth(), thumbnail.getHeight()));
                        // The floor of 1 keeps a side from rounding to zero. For example, 10000x10
                        // scales the short side to 0.64, which would otherwise round to 0 and make
                        // bitmap creation fail.
                        int targetWidth = Math.max(1,
                                MathKt.roundToInt(thumbnail.getWidth() * scale));
                        int targetHeight = Math.max(1,
                                MathKt.roundToInt(thumbnail.getHeight() * scale));
                        // createScaledBitmap can hand back the source bitmap itself when the size
                        // is unchanged. That is why every later recycle first checks resized
                        // against thumbnail.
                        resized = Bitmap.createScaledBitmap(thumbnail, targetWidth, targetHeight, true);
                        resized.getClass();
                        if (photoItem.isLivePhoto) {
                            // A separate live video URI wins over the photo's own URI. Start and
                            // end offsets are set only when the video sits inside the photo file
                            // and metadata gives its range.
                            Uri candidate = metadataSource != null ? metadataSource : photoItem.uri;
                            Long startOffset = metadataSource == null && metadata != null
                                    ? Long.valueOf(metadata.startOffset)
                                    : null;
                            Long endOffset = metadataSource == null && metadata != null
                                    ? Long.valueOf(metadata.endOffset)
                                    : null;
                            localMetadata = new LocalContextResolver(
                                    candidate,
                                    startOffset,
                                    endOffset,
                                    itemSource);
                        }
                        long duration = 0L;
                        if (localMetadata != null) {
                            Uri metadataUri = localMetadata.uri;
                            IntegrationResult integration = UriLoader.load(
                                    new Uri[]{metadataUri},
                                    om.W0(new ItemSource[]{
                                            localMetadata.fallbackSource,
                                            itemSource
                                    }));
                            // Both successful load results read the duration the same way. Only
                            // the LoadSuccess result carries a handle that must be closed
                            // afterwards.
                            if (integration.equals(IdleResult.INSTANCE)) {
                                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                                Throwable throwable4 = null;
                                try {
                                    EditorHelpersKt.setRetrieverSource(metadataRetriever, context, localMetadata);
                                    // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a
                                    // value in milliseconds given as text.
                                    String durationText = metadataRetriever.extractMetadata(9);
                                    Long parsed = durationText != null
                                            ? Long.parseLong(durationText)
                                            : null;
                                    // A missing, unparsable or non-positive duration falls back to
                                    // the item's own live duration. If that is also missing or not
                                    // positive, the import fails.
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
                                    AutoCloseableKt.closeFinally(metadataRetriever, throwable4);
                                }
                            } else if (integration instanceof LoadSuccess) {
                                LoadSuccess loaded = (LoadSuccess) integration;
                                try {
                                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                                    Throwable throwable6 = null;
                                    try {
                                        EditorHelpersKt.setRetrieverSource(metadataRetriever, context, localMetadata);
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
                                    // The handle is closed after the retriever has been released,
                                    // even when reading the duration throws.
                                    loaded.handle.close();
                                }
                            } else if (integration.equals(FailedResult2.INSTANCE)) {
                                throw new CancelledImport();
                            } else {
                                throw new CustomRuntimeException(0);
                            }
                        }
                        // The open source is passed into the result only for live items, and from
                        // then on the result holds it.
                        ItemSource mediaSource = localMetadata != null ? itemSource : null;
                        footprintMedia = new FootprintMedia(path2,
                                resized,
                                localMetadata,
                                duration,
                                mediaSource);
                    } catch (Throwable failure) {
                        // On any failure, every bitmap and the source are released before the
                        // error is rethrown. The scaled copy is skipped when it is the thumbnail
                        // itself, so no bitmap is recycled twice.
                        if (resized != thumbnail && resized != null) {
                            resized.recycle();
                        }
                        thumbnail.recycle();
                        if (itemSource != null) {
                            itemSource.close();
                        }
                        throw failure;
                    }
                    // On success the full-size thumbnail is released whenever a separate scaled
                    // copy took its place.
                    if (resized != thumbnail) {
                        thumbnail.recycle();
                    }
                    // The source stays open only when the result keeps a reference to it.
                    if (localMetadata == null && itemSource != null) {
                        itemSource.close();
                    }
                    return footprintMedia;
                }
                case 20: {
                    final Animatable widthValue = (Animatable) first;
                    final Stroke style = (Stroke) second;
                    Canvas2 canvas = (Canvas2) tag;
                    canvas.getClass();
                    float width = ((Number) widthValue.getValue()).floatValue();
                    // The canvas width is multiplied by 16 times the animated value's current
                    // number, so a value of 0.5 gives 8 times the old width.
                    canvas.setWidth(canvas.getWidth() * 16.0f * width);
                    canvas.setStyle(style);
                    canvas.setEnabled(true);
                    return unit;
                }
                case 0: {
                    final PendingQueueState queue = (PendingQueueState) first;
                    final PendingRequest request = (PendingRequest) second;
                    Throwable throwable = (Throwable) tag;
                    queue.dispatch(request);
                    return unit;
                }
                case 2: {
                    final String label = (String) first;
                    final Number number = (Float) second;
                    OverlayHolder holder = (OverlayHolder) tag;
                    holder.getClass();
                    ScreenActionsKt.bindTitle(holder, label);
                    // A null number means no state. Otherwise the value is shown within the range
                    // 0 to 1.
                    ScreenActionsKt.bindState(holder, number != null
                            ? new ValueState(number.floatValue(), RangesKt.rangeTo(0.0f, 1.0f))
                            : ValueState.NONE);
                    return unit;
                }
                case 3: {
                    final CoroutineScope scope = (CoroutineScope) first;
                    final Animatable animatedValue = (Animatable) second;
                    float floatValue = ((Float) tag).floatValue();
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationBlock(animatedValue, floatValue, null));
                    return unit;
                }
                case 5: {
                    final BringIntoViewNode node = (BringIntoViewNode) first;
                    final PendingHolder holder2 = (PendingHolder) second;
                    ScopeResult final_ = (ScopeResult) tag;
                    // Any pending request is cancelled and cleared before the waiting job is
                    // completed, so that job resumes with no request still in flight.
                    Disposable disposable = node.pendingRequest;
                    if (disposable != null) {
                        disposable.cancel();
                    }
                    node.pendingRequest = null;
                    CompletableDeferred jobNode = holder2.jobNode;
                    if (jobNode != null) {
                        jobNode.complete(unit);
                    }
                    holder2.jobNode = null;
                    return unit;
                }
                case 6: {
                    final BackHolder backHolder = (BackHolder) first;
                    final BackCallbackController controller = (BackCallbackController) second;
                    ErrorCallback errorCallback = (ErrorCallback) tag;
                    WatermarkSource watermark = backHolder.source;
                    // Without a watermark source, registering needs a handler. When there is none,
                    // the error is logged and null is returned instead of a dispatch step.
                    if (watermark != null) {
                        WatermarkSource.attach(watermark, controller.callback);
                    } else {
                        final BackInvokedHandler backListener = backHolder.handler;
                        if (backListener == null) {
                            Logger2.error("Unreachable");
                            return null;
                        }
                        final BackGate backGate = controller.gate;
                        BackGateAction action = new BackGateAction(backGate, null);
                        BackCallback2 backCallback = new BackCallback2(backGate, action);
                        // The callback is added to the gate's list before being attached, so the
                        // gate already tracks it when the handler first calls it.
                        backGate.callbacks.add(backCallback);
                        WatermarkSource.attach(backListener.getCallback(), backCallback);
                    }
                    return new DispatchStep(2, backHolder, controller);
                }
                case 9: {
                    final RequestQueue queue2 = (RequestQueue) first;
                    final QueuedRequest request3 = (QueuedRequest) second;
                    Throwable throwable2 = (Throwable) tag;
                    queue2.pending.remove(request3);
                    return unit;
                }
                case 10: {
                    final ItemFilter filter = (ItemFilter) first;
                    final Counter2 counter2 = (Counter2) second;
                    Visitor visitor = (Visitor) tag;
                    boolean matched = visitor.matches(filter);
                    boolean grouped = counter2.active;
                    boolean close2 = true;
                    // The stored flag becomes (active || matched), so once set it stays true for
                    // every later visit. The returned value is its negation, which is true only
                    // until the first match.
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
                    boolean close3 = resize.matchesChange(pointerChange);
                    boolean wasActive = resizeCounter.active;
                    boolean resized = true;
                    // This uses the same sticky rule as case 10, but matches against a pointer
                    // change: the flag stays true after the first hit, and the result is false
                    // from then on.
                    if (!wasActive && !close3) {
                        resized = false;
                    }
                    resizeCounter.active = resized;
                    return Boolean.valueOf(!resized);
                }
                case 16: {
                    final byte[] gifBytes = (byte[]) first;
                    final Function0 action = (Function0) second;
                    final Function2 emitter = (Function2) tag;
                    emitter.getClass();
                    ImageHeader header = CoverFiles.parseImage(gifBytes);
                    if (header == null) {
                        return unit;
                    }
                    // The product is taken in long so that large widths and heights cannot
                    // overflow int. The cap is 4,000,000 pixels, so 2000x2000 passes and 2001x2000
                    // is rejected. At ARGB_8888, which uses 4 bytes per pixel, the largest allowed
                    // canvas is about 16 MB. A header that cannot be parsed returns unit, but an
                    // oversized one returns null.
                    if ((long) header.width * header.height > 4000000L) {
                        Logger2.warn("\u52a8\u56fe\u5c3a\u5bf8\u8fc7\u5927");
                        return null;
                    }
                    Bitmap bitmap = Bitmap.createBitmap(header.width,
                            header.height,
                            Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    Canvas gifCanvas = new Canvas(bitmap);
                    Paint gifPaint = new Paint(2);
                    Paint srcPaint = new Paint(2);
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
                            int current = frameIndex;
                            frameIndex++;
                            final Frame frame = frames.next();
                            // The action runs once per frame, before any decoding or drawing for
                            // that frame.
                            action.invoke();
                            // Apply the previous frame's disposal: 1 clears its area, 2 restores the saved canvas.
                            if (lastFrame != null) {
                                // Disposal belongs to the frame before this one, so it is applied
                                // before the current frame is drawn. The first frame has no
                                // predecessor and starts on the blank canvas.
                                int dispose = lastFrame.kind;
                                if (dispose == 1) {
                                    // The cleared area is the previous frame's own rectangle, not
                                    // the whole canvas. Pixels outside that rectangle stay as they
                                    // were.
                                    Rect dirtyRect = new Rect(lastFrame.left,
                                            lastFrame.top,
                                            lastFrame.left + lastFrame.width,
                                            lastFrame.top + lastFrame.height);
                                    gifCanvas.drawRect(dirtyRect, clearPaint);
                                } else if (dispose == 2 && previous != null) {
                                    gifCanvas.drawBitmap(previous, 0.0f, 0.0f, srcPaint);
                                }
                            }
                            // The old snapshot is released only after the disposal above has used
                            // it. At most one extra full-size copy is alive at a time.
                            if (previous != null) {
                                previous.recycle();
                            }
                            // The snapshot is taken before this frame is drawn. A later disposal
                            // of kind 2 can then put the canvas back to how it looked before this
                            // frame. Frames of any other kind keep no snapshot.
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
                                if (frameBitmap == null) {
                                    // A frame that cannot be decoded ends the whole animation, not
                                    // just that frame. The outer finally still releases the canvas
                                    // and the snapshot.
                                    break;
                                }
                                Rect dstRect = new Rect(frame.left,
                                        frame.top,
                                        frame.left + frame.width,
                                        frame.top + frame.height);
                                // A blending frame is drawn with SRC, which replaces the pixels
                                // under its rectangle, transparent ones included. Other frames use
                                // the plain filtered paint and are composited over what is already
                                // there. Flag 2 is Paint.FILTER_BITMAP_FLAG.
                                gifCanvas.drawBitmap(frameBitmap,
                                        null,
                                        dstRect,
                                        frame.blend ? srcPaint : gifPaint);
                            } finally {
                                if (frameBitmap != null) {
                                    frameBitmap.recycle();
                                }
                            }
                            // Every call receives the same mutable bitmap, and the next frame
                            // draws over it. The bitmap is recycled once the loop ends, so a
                            // receiver that keeps a frame must copy it during this call. The index
                            // counts from 0.
                            emitter.emit(current, bitmap);
                            lastFrame = frame;
                        }
                    } finally {
                        if (previous != null) {
                            previous.recycle();
                        }
                        // This runs on every exit, including a decode failure or a throwing emit.
                        bitmap.recycle();
                    }
                    return unit;
                }
                case 17: {
                    final AnimationHolder animationHolder = (AnimationHolder) first;
                    final UndispatchedScope undispatchedScope = (UndispatchedScope) second;
                    DragEvent dragEvent = (DragEvent) tag;
                    long scaled = Geometry2.computeScale(1.0f, dragEvent.position);
                    // The packed value holds two floats: low 32 bits for vertical, high 32 bits otherwise.
                    float delta = Float.intBitsToFloat((int) (undispatchedScope.listener == Orientation2.Vertical
                            ? scaled & 0xffffffffL
                            : scaled >> 32));
                    animationHolder.animated.value.update(delta);
                    return unit;
                }
                case 18: {
                    final Placeable token2 = (Placeable) first;
                    final BindingHolder retry = (BindingHolder) second;
                    Adapter adapter = (Adapter) tag;
                    adapter.getClass();
                    Adapter.attach$default(adapter, token2,
                            0L, retry.timeoutMs, 2);
                    return unit;
                }
                case 21: {
                    final PendingQueueState queue3 = (PendingQueueState) first;
                    final Event2 event = (Event2) second;
                    Throwable throwable3 = (Throwable) tag;
                    queue3.dispatch(event);
                    return unit;
                }
                case 24: {
                    final HandlerHolder handlerHolder = (HandlerHolder) first;
                    final Runnable2 gestureRunnable = (Runnable2) second;
                    Throwable throwable8 = (Throwable) tag;
                    handlerHolder.view.removeCallbacks(gestureRunnable);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, passes through unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
