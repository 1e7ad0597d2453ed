package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** The picker's helpers: its motion map (remembers what was found of each item's motion) and the selection commit. */
public abstract class FlagUtils {
    public static final void rememberMotion(SnapshotStateMap motionMap, PickerMedia media, PickerMotion motion) {
        motionMap.put(media, motion);
    }

    /** The picker's selection is committed when its sheet closes (PreviewSurfaceBinder 1): selection mode ends and the frame counter moves on. */
    public static final void commitSelection(Context context, MediaSelector selector, MediaPathChecker checker, MutableState selecting, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableIntState frameCounter) {
        selecting.setValue(Boolean.FALSE);
        frameCounter.setIntValue(frameCounter.getIntValue() + 1);
    }
}
