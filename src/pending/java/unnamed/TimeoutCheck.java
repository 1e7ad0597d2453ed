/*
 * A coroutine step that resumes playback of the current item when the merge scheme allows it. It
 * reads the item from source and checks the enabled and visible flags and that the scheme has
 * segments. It then computes a start position bounded by the time left after anchorMs. The page
 * store plays only if the panel still shows that item collapsed and, for the active item, the
 * pending start and end are ready.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.ranges.RangesKt;
public final class TimeoutCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PanelState source;
    public final PageStore controller;
    public final long anchorMs;
    public final MutableState stateFlow;
    public final MutableState enabledFlow;
    public final MutableState visibleFlow;

    public TimeoutCheck(PanelState source, PageStore controller, long anchorMs, MutableState stateFlow, MutableState enabledFlow, MutableState visibleFlow, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.controller = controller;
        this.anchorMs = anchorMs;
        this.stateFlow = stateFlow;
        this.enabledFlow = enabledFlow;
        this.visibleFlow = visibleFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimeoutCheck timeoutCheck = (TimeoutCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timeoutCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeoutCheck(source, controller, anchorMs, stateFlow, enabledFlow, visibleFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PlaybackItem item = source.getState();
        Unit unit = Unit.INSTANCE;
        if (item != null) {
            MergeScheme scheme = (MergeScheme) ((Function0) stateFlow.getValue()).invoke();
            // Both flags are unboxed Booleans, so a null value throws; an empty segment list skips
            // playback.
            if ((Boolean) enabledFlow.getValue() && (Boolean) visibleFlow.getValue() && !scheme.segments.isEmpty()) {
                long startMs = scheme.musicAudioStartMs;
                long remaining = item.endMs - anchorMs;
                // Example: musicAudioStartMs 5000, endMs 12000 and anchorMs 10000 leave 2000 ms,
                // so playback starts at 2000. If anchorMs is past endMs, the bound is 0.
                long position = RangesKt.coerceIn(startMs, 0L, remaining >= 0L ? remaining : 0L);
                PageStore pageStore = controller;
                pageStore.getClass();
                PanelState panel = pageStore.panel;
                // The item read above must still be the panel's state, and the panel must be
                // collapsed.
                if (item == panel.getState() && !panel.isExpanded()) {
                    if (item == pageStore.activeItem) {
                        PlaybackAnchor anchor = pageStore.pendingStart;
                        PlaybackWindow window = pageStore.pendingEnd;
                        // The active item needs a pending window; without one, the failure is
                        // logged and null is returned.
                        if (window == null) {
                            Logger2.fail("Required value was null.");
                            return null;
                        }
                        // If the pending anchor and window are not ready, this step ends without
                        // playing.
                        if (!pageStore.isReady(anchor, window)) {
                            return unit;
                        }
                    }
                    // Both trailing flags are passed as false.
                    pageStore.play(item, position, false, false);
                }
            }
        }
        return unit;
    }
}
