package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineScope;

// Map creation view model of the main window: the chosen map kind, the map sub-route (HOME or a map page) and the selected item.
public final class MapDetailViewModel implements AutoCloseable {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(new MapState(null, new MapCreationNavigation(StreetPanorama.SINGLE, RouteKind.HOME), null), SnapshotStateKt.structuralEqualityPolicy());
    public boolean closed;

    public MapDetailViewModel(Context context, CoroutineScope scope) {
        context.getClass();
        scope.getClass();
        this.context = context;
        this.scope = scope;
    }

    public final MapState getState() {
        return (MapState) this.stateHolder.getValue();
    }

    public final void setState(MapState state) {
        state.getClass();
        this.stateHolder.setValue(state);
    }

    /** Back action of the map page: false leaves the current map page for the HOME sub-route; true keeps it. */
    public final void setActive(boolean active) {
        if (this.closed || active) {
            return;
        }
        MapState state = getState();
        setState(MapState.copy(state, null, MapCreationNavigation.copy(state.navigation, null, RouteKind.HOME, 1), null, 4));
    }

    @Override
    public final void close() {
        this.closed = true;
    }
}
