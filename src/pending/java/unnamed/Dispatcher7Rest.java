package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Cases of Dispatcher7 kept out of the build: 0 (androidx.activity's result-launcher registration), 1, 8 and 9 (Compose foundation text field and drag internals) copy library internals.
/**
 * Single callback class whose behaviour is picked by kind; each branch of invoke casts the five
 * stored objects to its own types, so a constructor must store them in the slots that branch
 * reads.
 */
public final class Dispatcher7Rest implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    @Override
    public final Object invoke(Object object) {
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        ProfileMode watermarkSettings = ProfileMode.WatermarkSettings;
        ProfileMode mapWatermark = ProfileMode.MapWatermark;
        boolean z = true;
        CompletionHandle completionHandle = null;
        TextMeasurer textMeasurer = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LauncherHolder launcherHolder = (LauncherHolder) this.first;
                SessionRegistry registry = (SessionRegistry) this.second;
                String key = (String) third;
                ComposableLambdas contract = (ComposableLambdas) fourth;
                MutableState state = (MutableState) fifth;
                ActionEvent event = (ActionEvent) object;
                CallbackAdapter adapter = new CallbackAdapter(0, state);
                State callbackState = (MutableState) adapter.target;
                Bundle savedState = registry.savedState;
                Map keyByIndex = registry.keyByIndex;
                LinkedHashMap pendingRemovals = registry.pendingRemovals;
                key.getClass();
                LinkedHashMap indexByKey = registry.indexByKey;
                // An index is assigned only the first time a key registers; re-registering the
                // same key keeps its index and just replaces the entry.
                if ((Integer) indexByKey.get(key) == null) {
                    // take the first generated index that no other key uses yet
                    IndexGenerator generator = new IndexGenerator(0);
                    SeededSequence sequence = new SeededSequence(1, generator, new ActionDispatcher(16, generator));
                    Iterator it = new OnceSequence(sequence).iterator();
                    Number number;
                    // Walks generated numbers until one is not already taken in keyByIndex; if the
                    // sequence runs out this throws instead of reusing an index.
                    do {
                        if (!it.hasNext()) {
                            ThrowHelpers.throwNoSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        number = (Number) it.next();
                    } while (keyByIndex.containsKey(number.intValue()));

                    int index = number.intValue();
                    // Both maps are written together so keyByIndex and indexByKey stay inverse
                    // views of each other.
                    keyByIndex.put(index, key);
                    indexByKey.put(key, index);
                }
                registry.entries.put(key, new SessionPair(adapter, contract));
                // A value that arrived before this key was registered is delivered now and
                // removed, so it is handled exactly once.
                if (pendingRemovals.containsKey(key)) {
                    Object pending = pendingRemovals.get(key);
                    pendingRemovals.remove(key);
                    ((Function1) callbackState.getValue()).invoke(pending);
                }
                Object restored;
                // API 34 and later read the parcelable with a type-checked call; older releases
                // read it untyped and drop anything that is not a RestoredState.
                if (Build.VERSION.SDK_INT >= 34) {
                    restored = PlatformCompat.getParcelableCompat(savedState, key);
                } else {
                    Class<RestoredState> restoredClass = RestoredState.class;
                    Parcelable parcelable = savedState.getParcelable(key);
                    restored = restoredClass.isInstance(parcelable) ? parcelable : null;
                }
                RestoredState restoredState = (RestoredState) restored;
                if (restoredState != null) {
                    // The saved entry is removed before delivery so a later registration of the
                    // same key does not replay it.
                    savedState.remove(key);
                    int code = restoredState.code;
                    Object value = contract.restore(restoredState.field, code);
                    ((Function1) callbackState.getValue()).invoke(value);
                }
                launcherHolder.launcher = new ActivityLauncher(registry, key, contract);
                // The returned cleaner is tied to launcherHolder, which now holds the launcher
                // built for this key.
                return new ResourceCleaner(0, launcherHolder);
            }
            case 1: {
                EditEntry entry = (EditEntry) this.first;
                Binding binding = (Binding) this.second;
                PageSource pageSource = (PageSource) third;
                ActionDispatcher3 dispatcher = (ActionDispatcher3) fourth;
                Function1 callback = (Function1) fifth;
                Target target = (Target) object;
                MetricsHolder metrics = binding.metrics;
                target.entry = entry;
                target.pageSource = pageSource;
                target.dispatcher = dispatcher;
                target.callback = callback;
                // With no metrics, primary, secondary and textMeasurer are all cleared to null
                // rather than left at earlier values.
                target.primary = metrics != null ? metrics.primary : null;
                target.secondary = metrics != null ? metrics.secondary : null;
                if (metrics != null) {
                    textMeasurer = (TextMeasurer) ScopeValues.read(metrics, LocalKeys.textMeasurer);
                    result = textMeasurer;
                }
                target.textMeasurer = textMeasurer;
                return unit;
            }
            case 8: {
                DragState dragState = (DragState) this.first;
                ValueRef sampleRef = (ValueRef) this.second;
                FloatHolder offsetRef = (FloatHolder) third;
                Orientation axis = (Orientation) fourth;
                FlagHolder movedRef = (FlagHolder) fifth;
                float targetOffset = (Float) object;
                PointerSample sample = DragState.latestSample(dragState.pointer);
                if (sample != null) {
                    AxisTrackers trackers = dragState.velocityTracker;
                    long time = sample.time;
                    long position = sample.position;
                    ((AxisVelocityTracker) trackers.x).addSample(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((AxisVelocityTracker) trackers.y).addSample(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                    PointerSample combined = ((PointerSample) sampleRef.value).combine(sample);
                    sampleRef.value = combined;
                    // offsetRef takes the new offset along the axis; moved is set only when it
                    // differs from the target by more than a negligible amount.
                    movedRef.value = !ComposableLambdas.isNegligible((offsetRef.value = axis.toFloat(axis.orient(combined.position))) - targetOffset);
                }
                // False tells the caller that no pointer sample was available.
                return sample == null ? false : z;
            }
            case 9: {
                Renderer renderer = (Renderer) this.first;
                PositionMapper mapper = (PositionMapper) this.second;
                EditEntry entry = (EditEntry) third;
                LayoutContext layoutContext = (LayoutContext) fourth;
                BrushSource brush = (BrushSource) fifth;
                LayerDrawScope scope = (LayerDrawScope) object;
                scope.drawContent();
                CanvasDrawScope canvasScope = scope.canvasScope;
                float scale = renderer.scale.get();
                // A scale of zero skips the cursor entirely after the content is drawn.
                if (scale != 0.0f) {
                    long size = entry.size;
                    int rangeFlag = TextSelection.defaultValue;
                    int offset = mapper.toPixels((int) (size >> 32));
                    TextLayoutResult layoutResult = layoutContext.layoutResult();
                    Rect cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.paragraph.cursorRect(offset);
                    } else {
                        cursorRect = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Example: 2 dp at density 2.75 is 5.5 px, floored to 5; anything under 1 px
                    // is raised to 1.
                    float strokeWidth = (float) Math.floor(scope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // keep the cursor line inside the canvas and snap it to the pixel grid
                    float left = cursorRect.getLeft();
                    float lineX = strokeWidth / 2.0f;
                    float x = left + lineX;
                    // The canvas width is the high 32 bits of the packed size.
                    float maxX = Float.intBitsToFloat((int) (DrawScopes.size(canvasScope) >> 32)) - lineX;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // Clamped to [half stroke, width minus half stroke]; if the canvas is narrower
                    // than one stroke, the lower bound wins.
                    if (!(x < lineX)) {
                        lineX = x;
                    }
                    float snappedX;
                    // An odd width is centred on a half pixel and an even width on a whole pixel,
                    // so the line covers whole pixels; example: width 3 at 10.7 draws at 10.5.
                    if ((int) strokeWidth % 2 == 1) {
                        snappedX = (float) Math.floor(lineX) + 0.5f;
                    } else {
                        snappedX = (float) Math.rint(lineX);
                    }
                    float top = cursorRect.getTop();
                    // Start and end share x and pack top and bottom into the low 32 bits, giving a
                    // vertical line.
                    long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.getBottom();
                    long end = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    CanvasHandle canvas = canvasScope.drawParams.canvas;
                    androidx.compose.ui.graphics.Paint paintHandle = canvasScope.strokePaint;
                    // The stroke paint is made once and cached on the canvas scope; later draws
                    // only reset the fields that differ.
                    if (paintHandle == null) {
                        paintHandle = PaintFactory.create();
                        paintHandle.setStyle(1);
                        canvasScope.strokePaint = paintHandle;
                    }
                    Paint paint = (Paint) paintHandle.paint;
                    brush.applyTo(scale, DrawScopes.size(canvasScope), paintHandle);
                    // Each property is set only when it differs, since the cached paint may have
                    // been changed by another draw.
                    if (!Intrinsics.areEqual((ColorFilterHolder) paintHandle.colorFilter, null)) {
                        paintHandle.setColorFilter(null);
                    }
                    if (paintHandle.blendMode != 3) {
                        paintHandle.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintHandle.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHandle.getStrokeCap() != 0) {
                        paintHandle.setStrokeCap(0);
                    }
                    if (paintHandle.getStrokeJoin() != 0) {
                        paintHandle.setStrokeJoin(0);
                    }
                    if (!Intrinsics.areEqual((PathEffectHolder) paintHandle.pathEffect, null)) {
                        paintHandle.setPathEffect(null);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHandle.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paintHandle);
                }
                return unit;
            }
        }
        return unit;
    }

    /**
     * The general constructor takes kind as the last argument and fills the slots in order; the
     * caller must match each slot to the types the kind's branch casts to.
     */
    public Dispatcher7Rest(Object o, Object o2, Object o3, Object o4, Object o5, int n) {
        this.kind = n;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
    }
}
