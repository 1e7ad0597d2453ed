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

// Cases of MultiTaskFunction kept out of the build as library internals: 5 (Compose foundation's BringIntoView node), 6 (AndroidX
// Activity's back callbacks, BackCallbackController copy), 17 (foundation's drag animation), 18 (ui's placement binding). Its other cases
// are in MultiTaskFunction.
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
                default:
                    throw new IllegalStateException("Unexpected kind: " + this.kind);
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
