package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** The picker's motion map: remembers what was found of each item's motion. */
public abstract class FlagUtils {
    public static final void rememberMotion(SnapshotStateMap motionMap, PickerMedia media, PickerMotion motion) {
        motionMap.put(media, motion);
    }
}
