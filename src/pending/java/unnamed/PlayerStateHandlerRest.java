// PlayerStateHandlerRest: PlayerStateHandler's variant 0, Compose foundation's CoreTextField focus change (TextFieldState, its input session, the selection's bring-into-view): library internals, kept out of the build.
package unnamed;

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

/**
 * One of three handler bodies chosen by which constructor ran; the eight untyped slots are cast
 * back to the types that constructor stored, so a slot's type differs per variant.
 */
public final class PlayerStateHandlerRest implements Function1 {
    // Selects which of the three handler bodies runs
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    @Override
    public Object invoke(Object obj) {
        // The variant value is fixed by the constructor, so each instance always runs the same
        // branch.
        switch (this.variant) {
            case 0:
                TextLayout layout = (TextLayout) this.first;
                Coordinator stateHolder = (Coordinator) this.second;
                EditEntry context = (EditEntry) this.third;
                Session path = (Session) this.fourth;
                Observer surpressLayout = (Observer) this.fifth;
                LayoutState errorCallback = (LayoutState) this.sixth;
                CoroutineScope errorHandlingScope = (CoroutineScope) this.seventh;
                AsyncTaskList drawableCache = (AsyncTaskList) this.eighth;
                ToggleEvent mediaController = (ToggleEvent) obj;
                // Nothing happens unless the incoming toggle differs from the layout's current
                // toggle, so repeating the same event is a no-op.
                if (layout.isToggled() != mediaController.isToggled()) {
                    boolean value = mediaController.isToggled();
                    layout.toggledState.setValue(value);
                    // The background is applied only when the new state is toggled and the flag is
                    // set; otherwise it is cleared.
                    if (!layout.isToggled() || !this.flag) {
                        BackgroundModifier.clear(layout);
                    } else {
                        BackgroundModifier.apply(stateHolder, layout, context, path, surpressLayout);
                    }
                    // The async task is launched only when toggling on and a current layout result
                    // exists; a null result skips it.
                    if (mediaController.isToggled()) {
                        qf4 textLayoutResult = layout.currentResult();
                        if (textLayoutResult != null) {
                            BuildersKt.launch(errorHandlingScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask2Rest(drawableCache, context, layout, textLayoutResult, surpressLayout, null, 4));
                        }
                    }
                    // Turning off resets the layout state to null after the background was cleared
                    // above.
                    if (!mediaController.isToggled()) {
                        errorCallback.update(null);
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("variant " + this.variant);
        }
    }

    public PlayerStateHandlerRest(TextLayout textLayout, boolean flag, Coordinator coordinator, EditEntry editEntry, Session session, Observer observer, LayoutState layoutState, CoroutineScope scope, AsyncTaskList asyncTaskList) {
        this.variant = 0;
        this.first = textLayout;
        this.flag = flag;
        this.second = coordinator;
        this.third = editEntry;
        this.fourth = session;
        this.fifth = observer;
        this.sixth = layoutState;
        this.seventh = scope;
        this.eighth = asyncTaskList;
    }
}
