/*
 * Packs four unrelated single-argument callbacks into one class, chosen by the constructor used
 * and dispatched on kind in invoke. They are a slider value handler, a semantics setup for a
 * progress control, a job that probes a clip from a Uri into a file, and a draw callback for a
 * frame. threshold and three Object slots carry each kind's captured values, which its branch
 * casts back.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import android.graphics.RectF;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.io.File;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class WidgetLambda implements Function1 {
    /**
     * 0 is the slider value, 1 semantics, 2 the clip probe and 3 frame drawing; the default branch
     * handles kind 3.
     */
    public final int kind;
    public final float threshold;
    public final Object first;
    public final Object second;
    public final Object third;

    public WidgetLambda(LiveWidgetStore first, Uri second, File third, float threshold) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.threshold = threshold;
    }

    public WidgetLambda(float threshold, ClosedFloatingPointRange<Float> first, MutableState second, MutableState third) {
        kind = 0;
        this.threshold = threshold;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public WidgetLambda(FrameConfig first, SharedState second, float threshold, Bitmap third) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.threshold = threshold;
        this.third = third;
    }

    public WidgetLambda(String second, float threshold, ClosedFloatingPointRange<Float> first, Function1 third) {
        kind = 1;
        this.second = second;
        this.threshold = threshold;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object changed) {
        switch (kind) {
            case 0: {
                ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) first;
                State onValue = (MutableState) second;
                State currentFn = (MutableState) third;

                // ComponentsKt.snapToStep snaps the raw Float using threshold and range. The
                // snapped value goes to the Function1 currently held in second, then the Function0
                // in third runs, and the branch always reports TRUE.
                float newValue = ComponentsKt.snapToStep(((Float) changed).floatValue(), threshold, range);
                ((Function1) onValue.getValue()).invoke(Float.valueOf(newValue));
                ((Function0) currentFn.getValue()).invoke();
                return Boolean.TRUE;
            }
            case 1: {
                String description = (String) second;
                ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) first;
                Function1 onValueChange = (Function1) third;
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) changed;
                event.getClass();
                
                // With no description, no content description is set, and only the progress info
                // and the action are added.
                if (description != null) {
                    SemanticsPropertiesKt.setContentDescription(event, description);
                }
                
                // threshold serves as the current progress value within range, with 0 steps.
                SemanticsPropertiesKt.setProgressBarRangeInfo(event, new ProgressBarRangeInfo(threshold, range, 0));
                
                MultiTaskFunction func = new MultiTaskFunction(23, onValueChange, range);
                // The set-progress action carries a null label and forwards to a MultiTaskFunction
                // built around onValueChange and range.
                event.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, func));
                
                return Unit.INSTANCE;
            }
            case 2: {
                LiveWidgetStore store = (LiveWidgetStore) first;
                Uri uri = (Uri) second;
                File outputFile = (File) third;
                ProgressListener listener = (ProgressListener) changed;
                listener.getClass();
                
                ProbeClip clip = null;
                try {
                    // CancellationException is rethrown so cancellation still reaches the caller;
                    // any other failure is logged and leaves clip null, which makes the result
                    // null.
                    clip = BackgroundModifier.openClip(store.context, uri, listener);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ExceptionUtils.logError("live widget probe clip failed", e);
                }

                Float peakAmplitude = null;
                if (clip != null) {
                    try {
                        // The metadata step runs only when writeClip reports success and the
                        // output file is non-empty; otherwise the result stays null.
                        if (BackgroundModifier.writeClip(store.context, clip, outputFile) && outputFile.length() > 0) {
                            peakAmplitude = (Float) MotionPhotos.extractVideoMetadata(store.context, clip, threshold, 0L).getFirst();
                        }
                    } finally {
                        // This runs whether writing or extraction succeeds or throws, so an opened
                        // clip's source gets closed; a clip with no source needs nothing closed.
                        ItemSource source = clip.source;
                        if (source != null) {
                            source.close();
                        }
                    }
                }
                // Null when opening, writing or the size check failed; otherwise the first
                // component of the extracted metadata pair.
                return peakAmplitude;
            }
            default: {
                FrameConfig config = (FrameConfig) first;
                SharedState state = (SharedState) second;
                DrawScope scope = (DrawScope) changed;
                scope.getClass();
                
                // Draws through the platform Canvas beneath the Compose draw context.
                Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
                RectF frameRect = config.rect;
                long width = DrawScopes.size(scope);
                // the width is packed into the upper 32 bits of the size
                float widthFloat = Float.intBitsToFloat((int) (width >> 32));
                
                Dimensions2.drawFrame(canvas, frameRect, state, threshold, widthFloat, (Bitmap) third);
                return Unit.INSTANCE;
            }
        }
    }
}
