// MapLoadState: the footprint map's load state as MapStatusOverlay reads it: the map's handle, whether its base map is ready,
// whether the road route shows; and ThemeAwareContent's test whether the overlay may hide (the map available and its flag set).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MapLoadState {
    public final MutableState mapHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState baseMapReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState routeShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final Object getMapHandle() {
        return this.mapHandle.getValue();
    }

    public final boolean isAvailable() {
        return this.mapHandle.getValue() != null;
    }

    public final boolean isBaseMapReady() {
        return ((Boolean) this.baseMapReady.getValue()).booleanValue();
    }
}
