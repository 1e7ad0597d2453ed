/*
 * Drag gesture node that forwards timeout and sample events into coroutines launched in its own
 * scope, and runs each drag through its event dispatcher. Event forwarding is skipped while
 * detached or while the matching token still has its default value.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UndispatchedScope extends DragGestureNode {
    public EventDispatcher dispatcher;
    public Orientation2 listener;
    public Function3 startToken;
    public Function3 stopToken;

    public UndispatchedScope(Function1 canStart, boolean enabled, MutableInteractionSource interaction, Orientation2 orientation) {
        super(canStart, enabled, interaction, orientation);
    }

    @Override
    public final void dispatchTimeout(long j11) {
        // Does nothing while detached or while startToken is still the default value, so no
        // coroutine is launched in those cases.
        if (!isAttached() || Intrinsics.areEqual(this.startToken, TokenDefaults.DEFAULT_START)) {
            return;
        }
        CoroutineScope scope = getCoroutineScope();
        MediaSaveJob mediaSaveJob = new MediaSaveJob(this, j11, null);
        // UNDISPATCHED starts the coroutine in the calling thread and runs it up to its first
        // suspension before launch returns.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, mediaSaveJob);
    }

    @Override
    public final void dispatchSample(TimestampedFlag sample) {
        // Same guards as dispatchTimeout, but checked against stopToken.
        if (!isAttached() || Intrinsics.areEqual(this.stopToken, TokenDefaults.DEFAULT_STOP)) {
            return;
        }
        CoroutineScope scope = getCoroutineScope();
        CoroutineTask coroutineTask = new CoroutineTask(this, sample, null, 16);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, coroutineTask);
    }

    @Override
    public final boolean startDragImmediately() {
        return false;
    }

    @Override
    public final Object drag(EventDispatchCoroutine downstream, EventDispatchCoroutine continuation) {
        EventDispatcher dispatcher = this.dispatcher;
        CoroutineTask task = new CoroutineTask(downstream, this, null, 15);
        // getClass forces a NullPointerException when dispatcher is unset, before the scoped run
        // starts.
        dispatcher.getClass();
        Object result = Animations.runScoped(new WatermarkTask(dispatcher, task, null, 15), continuation);
        // The suspension marker passes through; a run that completes reports Unit whatever
        // runScoped returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
