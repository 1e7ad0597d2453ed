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
// states (the bitmap, progress, start and end, the frame time) and notes the frame time composed. ImageReaderListener 2 hands
// the reader's newest image (its decoder's bitmap of width × height, or the colour conversion's) to the render waiting under
// lock; close takes it down (ViewTeardownAction 0-5).
public final class WatermarkRenderer2 implements AutoCloseable {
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
    public final Object lock = new Object();
    public RenderRequest pendingRender;
    public FrameDecoder decoder;
    public int width;
    public int height;

    @Override
    public final void close() {
        ExceptionUtils.closeAll(null, new ViewTeardownAction(this, 0), new ViewTeardownAction(this, 1), new ViewTeardownAction(this, 2),
                new ViewTeardownAction(this, 3), new ViewTeardownAction(this, 4), new ViewTeardownAction(this, 5));
    }
}
