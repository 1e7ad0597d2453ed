package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** The immersive preview session of the glass page (MergeScreenState.style); nothing in the build starts one. Its session is the preview's playback state (MotionPhotoUtils' preview effects). */
public final class ImmersiveSession {
    public final PreviewSession session = new PreviewSession();
    /** The session's open time and its time with tracking on, in ms (Dispatcher7 case 4 adds each frame's time). */
    public final MutableLongState lastOpenTime = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState lastSyncTime = SnapshotLongStateKt.mutableLongStateOf(0L);
}
