/*
 * Holds the state for a transition between a source and a target. Each side gets its own
 * NamedTrack, named from the constructor's name plus " source" or " target", and its own pair of
 * time markers. Compose snapshot states hold which side is enabled, two alpha values and a start
 * time. The source starts enabled and the target disabled.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
public final class DualTransitionState {

    public final NamedTrack sourceRecord;
    /**
     * Each of the four time markers starts at -1.
     */
    public long lastSourceTime = -1;
    public long sourceEndTime = -1;
    public long lastTargetTime = -1;
    public long targetEndTime = -1;

    public final NamedTrack targetRecord;

    public final MutableState sourceEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState targetEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * sourceAlpha starts at 0 while alpha starts at 1, so the two begin at opposite ends.
     */
    public final MutableFloatState sourceAlpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public final MutableLongState startTime = new MutableLongState(0L);

    public final MutableFloatState alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    public DualTransitionState(String name) {
        this.sourceRecord = new NamedTrack(name.concat(" source"));
        this.targetRecord = new NamedTrack(name.concat(" target"));
    }
}
