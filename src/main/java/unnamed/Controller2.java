package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.Job;

// Controller2: the map-kind list's selection (GestureDetector 0): the selected row and the motion that moves to it.
public final class Controller2 {
    public final MutableIntState index;
    public final Job motion;

    public Controller2(MutableIntState index, Job motion) {
        this.index = index;
        this.motion = motion;
    }

    public final int selectedIndex() {
        return this.index.getIntValue();
    }
}
