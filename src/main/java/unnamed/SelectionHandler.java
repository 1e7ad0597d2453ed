package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Home page map card: opens the map creation page of the chosen map kind in the map view model.
public final class SelectionHandler implements Function1 {
    public final int kind;
    public final MapDetailViewModel viewModel;

    public SelectionHandler(MapDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        StreetPanorama panorama = (StreetPanorama) value;
        MapDetailViewModel viewModel = this.viewModel;
        if (!viewModel.closed) {
            MapState state = viewModel.getState();
            viewModel.setState(MapState.copy(state, null, new MapCreationNavigation(panorama, RouteKind.valueOf(panorama.name())), null, 5));
        }
        return Unit.INSTANCE;
    }
}
