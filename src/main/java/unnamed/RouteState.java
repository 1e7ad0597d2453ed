package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

// RouteState: an immersive footprint map's load state (RouteStreetLoader, ImageRequestFilter): the route shown (its id, the
// active one and its serial), the tiles' theme and reader mode, the street progress and the detail draft published to the view.
public final class RouteState {
    public final MutableState destinationState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState routeIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState mapTypeState = SnapshotStateKt.mutableStateOf(MapType.Light, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState modeState = SnapshotStateKt.mutableStateOf(ReaderMode.MAP, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState streetProgress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState draftState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState serial = SnapshotIntStateKt.mutableIntStateOf(0);
    public String activeRouteId;

    public final LayoutSpec destination() {
        return (LayoutSpec) this.destinationState.getValue();
    }

    public final String routeId() {
        return (String) this.routeIdState.getValue();
    }

    public final boolean hasRoute() {
        return destination() != null && routeId() != null;
    }

    public final MapType mapType() {
        return (MapType) this.mapTypeState.getValue();
    }

    public final ReaderMode viewMode() {
        return (ReaderMode) this.modeState.getValue();
    }

    public final void setStreetProgress(StreetProgress progress) {
        this.streetProgress.setValue(progress);
    }

    public final void publish(FootprintImmersiveDraft draft) {
        this.draftState.setValue(draft);
    }
}
