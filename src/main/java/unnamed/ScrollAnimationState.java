/*
 * Holds scroll animation state as Compose snapshot states. Three nullable values use structural
 * equality, so writing an equal value does not recompose readers. An int state starting at 0 is
 * read through getAnimatedValue.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
public final class ScrollAnimationState {

    public final MutableState offsetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState maxState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState animatable = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState quotaState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final int getAnimatedValue() {
        return animatable.getIntValue();
    }
}
