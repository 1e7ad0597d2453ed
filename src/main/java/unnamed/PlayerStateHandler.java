/*
 * Implements a one-argument Kotlin function whose body is chosen by the variant its constructor
 * sets. The first constructor stores lifecycle, view, context and state objects. Invoking that
 * variant with a DisposableEffectScope creates a MediaPlayer, wires a surface listener and a
 * lifecycle observer to the TextureView, and returns an ActiveSurface. The second constructor
 * stores a worker, a board controller and dispatchers. Invoking that variant with a ProfileMode
 * either sets a title or, after several guards, navigates the board to that mode. Both variants
 * keep their inputs in the same eight untyped slots and cast them back in invoke.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;

public final class PlayerStateHandler implements Function1 {
    // Selects which of the three handler bodies runs
    public final int variant;
    /**
     * Slots filled in order by the constructors. Their real types differ per variant and invoke
     * casts them back in the same order, so a wrong argument type only fails there.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Sets variant 1 and maps its arguments to the slots read by case 1 of invoke: hub to first,
     * textureState to second, and so on through frameCounter to eighth.
     */
    public PlayerStateHandler(boolean flag, LifecycleOwner hub, MutableState textureState,
            Context context, PhotoItem photoItem, MutableState canvasState,
            Extras extras, State errorState, MutableState mediaState,
            MutableState extraState, MutableIntState frameCounter) {
        this.variant = 1;
        this.flag = flag;
        this.first = hub;
        this.second = textureState;
        this.third = context;
        this.fourth = photoItem;
        this.fifth = canvasState;
        this.sixth = errorState;
        this.seventh = mediaState;
        this.eighth = frameCounter;
    }

    @Override
    public Object invoke(Object obj) {
        // Only variant 1 has its own case; variant 2 from the second constructor, and any other
        // value, runs the default branch.
        switch (this.variant) {
            case 1:
                LifecycleOwner errorHandling = (LifecycleOwner) this.first;
                MutableState mediaModifier = (MutableState) this.second;
                Context videoController = (Context) this.third;
                PhotoItem errorHandlingScope2 = (PhotoItem) this.fourth;
                MutableState canvas = (MutableState) this.fifth;
                MutableState errorState = (MutableState) this.sixth;
                MutableState currentMedia = (MutableState) this.seventh;
                MutableIntState scope = (MutableIntState) this.eighth;
                // For this variant the argument must be a DisposableEffectScope, otherwise the
                // cast throws ClassCastException.
                DisposableEffectScope controller = (DisposableEffectScope) obj;
                TextureView up = (TextureView) mediaModifier.getValue();
                // With no TextureView in the state yet, or with flag set, no player is created and
                // a DisposableResult built with 6 is returned.
                if (up == null || this.flag) {
                    return new DisposableResult(6);
                }
                MediaPlayer mediaPlayer = new MediaPlayer();
                // The three Ref holders are created once here and shared between the objects built
                // below, so a value one of them writes is visible to every other object holding
                // the same Ref.
                Ref.ObjectRef mediaItemChannel = new Ref.ObjectRef();
                Ref.BooleanRef builder = new Ref.BooleanRef();
                Ref.LongRef suppressedMediaPlayer = new Ref.LongRef();
                LifecycleDispatcher currentVideoSizeSurface = new LifecycleDispatcher(2, builder, mediaPlayer);
                VideoSurfaceListener videoSurfaceListener = new VideoSurfaceListener(
                        mediaItemChannel,
                        mediaPlayer,
                        videoController,
                        errorHandlingScope2,
                        builder,
                        errorHandling,
                        canvas,
                        suppressedMediaPlayer,
                        up,
                        errorState,
                        currentMedia,
                        scope);
                errorHandling.getLifecycle().addObserver(currentVideoSizeSurface);
                up.setSurfaceTextureListener(videoSurfaceListener);
                // The listener is only attached at this point, so a surface that already exists is
                // passed to it directly with the view's current width and height instead of
                // waiting for a callback.
                if (up.isAvailable() && up.getSurfaceTexture() != null) {
                    SurfaceTexture surfaceTexture = up.getSurfaceTexture();
                    videoSurfaceListener.onSurfaceTextureAvailable(surfaceTexture, up.getWidth(), up.getHeight());
                }
                // The result receives the owner, observer, view, listener, effect scope, channel
                // Ref and player, so every object registered above is reachable from it.
                return new ActiveSurface(
                        errorHandling,
                        currentVideoSizeSurface,
                        up,
                        videoSurfaceListener,
                        controller,
                        mediaItemChannel,
                        mediaPlayer);
            default:
                SyncWorker syncWorker = (SyncWorker) this.first;
                BoardController boardController = (BoardController) this.second;
                MutableState currentMedia2 = (MutableState) this.third;
                MutableState surpressLayout2 = (MutableState) this.fourth;
                Dispatcher2 drawableCache2 = (Dispatcher2) this.fifth;
                Closeable15 errorCallback2 = (Closeable15) this.sixth;
                ExportController viewModel = (ExportController) this.seventh;
                Dispatcher2 mediaItemChannel2 = (Dispatcher2) this.eighth;
                // In the default branch the argument is the newly selected ProfileMode.
                ProfileMode newState = (ProfileMode) obj;
                // With flag set, a restricted mode only writes its title into titleState, and the
                // branch ends without navigating.
                if (this.flag && ProfileTabPolicy.isRestricted(newState)) {
                    currentMedia2.setValue(ProfileTabPolicy.titleFor(newState));
                } else {
                    // Guards that return without side effects: the mode is already the current
                    // one, the dispatcher is active while the closeable's current value is null,
                    // the export task registry is inactive, or the worker reports ready.
                    if (newState == surpressLayout2.getValue()) {
                        return Unit.INSTANCE;
                    }
                    if (drawableCache2.isActive() && errorCallback2.current().value == null) {
                        return Unit.INSTANCE;
                    }
                    if (!viewModel.getTaskRegistry().isActive()) {
                        return Unit.INSTANCE;
                    }
                    if (syncWorker.isReady()) {
                        return Unit.INSTANCE;
                    }
                    // The previous mode is read from modeState, which this handler does not write;
                    // moving away from MapWatermark dispatches null to the watermark dispatcher.
                    if (((ProfileMode) surpressLayout2.getValue()) == ProfileMode.MapWatermark) {
                        mediaItemChannel2.dispatch(null);
                    }
                    // Entering Configurations while the worker is unlocked clears its queue,
                    // selects the Configurations tab, raises the counter by one (for example 3 to
                    // 4) and dismisses the event sink, all before the navigation below.
                    if (newState == ProfileMode.Configurations && !syncWorker.locked) {
                        syncWorker.clearQueue(null);
                        syncWorker.selectionState.setValue(SettingsTab.Configurations);
                        MutableIntState frameCounter = syncWorker.processorQueue;
                        frameCounter.setIntValue(frameCounter.getIntValue() + 1);
                        syncWorker.eventSink.dismiss();
                    }
                    // Throws NullPointerException on a null board controller before any of its
                    // state is changed.
                    boardController.getClass();
                    // The source mode is reset to Empty before the new stack is applied.
                    boardController.source.setValue(ProfileMode.Empty);
                    Destination emptyDestination = Destination.Empty;
                    // Destination.valueOf needs a Destination constant with the same name as the
                    // mode, for example Configurations, or it throws IllegalArgumentException.
                    NavigationStack pageStack = MediaFileUtils.createDefaultStack(emptyDestination);
                    PageBase newPageActions = MediaFileUtils.createSwitchAction(Destination.valueOf(newState.name()), emptyDestination);
                    // A default stack of one item or fewer is replaced by a fresh stack at the
                    // switch action's target; a longer one is reversed and merged with that
                    // action.
                    boardController.applyState(pageStack.items.size() <= 1
                            ? MediaFileUtils.createDefaultStack(newPageActions.target())
                            : pageStack.reversed().merge(newPageActions));
                    return Unit.INSTANCE;
                }
                // Reached only through the restricted-title path.
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 2, so invoke takes the default branch, and stores the arguments in the order
     * that branch casts them.
     */
    public PlayerStateHandler(boolean flag, SyncWorker syncWorker, BoardController boardController, MutableState titleState, MutableState modeState, Dispatcher2 dispatcher, Closeable15 closeable, ExportController exportController, Dispatcher2 watermarkDispatcher) {
        this.variant = 2;
        this.flag = flag;
        this.first = syncWorker;
        this.second = boardController;
        this.third = titleState;
        this.fourth = modeState;
        this.fifth = dispatcher;
        this.sixth = closeable;
        this.seventh = exportController;
        this.eighth = watermarkDispatcher;
    }
}
