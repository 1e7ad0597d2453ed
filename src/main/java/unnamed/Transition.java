/*
 * Holds one animation run: its key, converter, duration, start time and a copied vector, plus two
 * snapshot states. These are the current value and an active flag, which finish clears before it
 * runs the completion callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
public final class Transition {
    public final Object key;
    public final TwoWayConverter source;
    public final MutableState value;
    public final MutableState isActive;
    public final long duration;
    public final Function0 onComplete;
    public AnimationVector currentSpec;
    public long lastFrameTime = Long.MIN_VALUE;
    public long startTime;

    public Transition(Object value, TwoWayConverter source, AnimationVector spec, long startTime, Object key, long duration, Function0 onComplete) {
        this.source = source;
        this.key = key;
        this.duration = duration;
        this.onComplete = onComplete;
        this.value = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        // Copied so that later changes to the caller's vector do not alter this transition.
        this.currentSpec = AnimationVectorsKt.copy(spec);
        this.startTime = startTime;
        this.isActive = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        // Cleared before the callback runs, so the callback already sees the transition as
        // inactive.
        this.isActive.setValue(Boolean.FALSE);
        this.onComplete.invoke();
    }
}
