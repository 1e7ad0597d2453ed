package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;

/**
 * Stores everything needed to start a session later, so that the click itself does all the work.
 */
public final class SessionLauncher implements ClickAction
{
    public final CloudConfigEntry environment;
    public final ControlState textManager;
    public final ClickAction delegate;
    public final ControlState scrollHandler;
    public final ControlState focusManager;
    public final StateHolder5 inputState;
    public final StateHolder5 selectionState;
    public final Context context;
    public final MutableIntState viewport;
    public final StateHolder5 cursorState;
    public final ControlState gestureDetector;
    public final ControlState keyHandler;
    public final StateHolder5 scrollState;
    public final boolean enabled;
    public final CoroutineScope renderer;
    public final StateHolder5 lastPosition;
    public final StateHolder5 dragState;
    public final StateHolder5 hoverState;
    public final StateHolder5 pressState;
    public final StateHolder5 releaseState;

    public SessionLauncher(final CloudConfigEntry environment, final ControlState textManager, final ClickAction delegate, final ControlState scrollHandler, final ControlState focusManager, final StateHolder5 inputState, final StateHolder5 selectionState, final Context context, final MutableIntState viewport, final StateHolder5 cursorState, final ControlState gestureDetector, final ControlState keyHandler, final StateHolder5 scrollState, final boolean enabled, final CoroutineScope renderer, final StateHolder5 lastPosition, final StateHolder5 dragState, final StateHolder5 hoverState, final StateHolder5 pressState, final StateHolder5 releaseState) {
        this.environment = environment;
        this.textManager = textManager;
        this.delegate = delegate;
        this.scrollHandler = scrollHandler;
        this.focusManager = focusManager;
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.context = context;
        this.viewport = viewport;
        this.cursorState = cursorState;
        this.gestureDetector = gestureDetector;
        this.keyHandler = keyHandler;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.renderer = renderer;
        this.lastPosition = lastPosition;
        this.dragState = dragState;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.releaseState = releaseState;
    }
    
    @Override
    public final Object run() {
        // The last flag is passed as false, and the sync job is built from the stored values at
        // click time.
        Animations.startSession(this.textManager, this.enabled, this.renderer, this.lastPosition, this.dragState, this.inputState, this.selectionState, this.scrollState, this.hoverState, this.pressState, this.viewport, this.releaseState, false, new CloudSyncJob(this.environment, this.textManager, this.delegate, this.scrollHandler, this.focusManager, this.inputState, this.selectionState, this.context, this.viewport, this.cursorState, this.gestureDetector, this.keyHandler, this.scrollState, null));
        return Unit.INSTANCE;
    }
}
