package unnamed;

import android.graphics.HardwareRenderer;
import android.media.ImageReader;
import android.os.HandlerThread;
import android.view.ViewGroup;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Pair;

// WatermarkRenderer2: an offscreen Compose renderer of a watermark as ViewTeardownAction takes it down and KindedAction 3
// answers its pending request: the view it is added to, its Compose layer, the hardware renderer, the image reader, the
// callback thread and the request (its id and the deferred to complete); SwitchLambda2 26 composes its preview from its
// states (the bitmap, progress, start and end, the frame time) and notes the frame time composed.
public final class WatermarkRenderer2 {
    public ViewGroup host;
    public ComposeView layer;
    public HardwareRenderer renderer;
    public ImageReader imageReader;
    public HandlerThread callbackThread;
    public Pair pendingRequest;
    public State bitmapState;
    public State progressState;
    public State startState;
    public State endState;
    public State timestampState;
    public WatermarkPreview preview;
    public long composedTimestamp;

    /** RenderCloseContinuation's close: each ViewTeardownAction step in turn (the layer removed and disposed, the renderer stopped and destroyed, the reader closed, the thread quit). */
    public final void close() {
        for (int step = 0; step <= 5; step++) {
            new ViewTeardownAction(this, step).invoke();
        }
    }
}
