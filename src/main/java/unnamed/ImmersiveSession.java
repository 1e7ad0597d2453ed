package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/** The immersive preview session of the glass page (MergeScreenState.style); nothing in the build starts one. Its session is the preview's playback state (MotionPhotoUtils' preview effects); its shown item (title, subtitle, action, image) is cleared by CleanupTask 7, and close clears it too; isRefreshing is the Live crop intro's (StateTask 15). */
public final class ImmersiveSession {
    public final PreviewSession session = new PreviewSession();
    /** The session's open time and its time with tracking on, in ms (Dispatcher7 case 4 adds each frame's time). */
    public final MutableLongState lastOpenTime = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState lastSyncTime = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableState titleState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState subtitleState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState actionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState imageState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Whether the live crop notice waits to be shown (ActionDispatcher3 16). */
    public final MutableState cropNoticePending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isRefreshing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public Object imeState;
    public Object selectedItem;
    /** The liquid-merge stage's reads (ScreenContent 6): its render result and the item it was rendered from, the preview and still frame, the frame index, the start of its animation on the open clock, and whether it is loading. */
    public final MutableState renderResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState previewBitmap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState stillFrame = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState frameIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableLongState startTime = SnapshotLongStateKt.mutableLongStateOf(0L);
    public ExportItem renderedItem;
    public boolean loading;

    public final void close() {
        this.titleState.setValue(null);
        this.subtitleState.setValue(null);
        this.actionState.setValue(null);
        this.imageState.setValue(null);
        this.imeState = null;
        this.selectedItem = null;
    }
}
