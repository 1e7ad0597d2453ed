package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 加载地图 in LocationPickerContent: the map is asked for the read coordinates (the request state takes them); a layout that no longer fits is cleared. */
public final class LoadMapAction implements Function0 {
    public final MutableState request;
    public final Pair coordinates;
    public final boolean busy;
    public final boolean hasPosition;
    public final MutableState layoutState;
    public final MutableState overlayState;
    public final Launcher leftSettings;
    public final Launcher rightSettings;

    public LoadMapAction(MutableState request, Pair coordinates, boolean busy, boolean hasPosition, MutableState layoutState, MutableState overlayState, Launcher leftSettings, Launcher rightSettings) {
        this.request = request;
        this.coordinates = coordinates;
        this.busy = busy;
        this.hasPosition = hasPosition;
        this.layoutState = layoutState;
        this.overlayState = overlayState;
        this.leftSettings = leftSettings;
        this.rightSettings = rightSettings;
    }

    @Override
    public final Object invoke() {
        if (!this.busy && !this.hasPosition) {
            this.overlayState.setValue(null);
            this.request.setValue(this.coordinates);
        }
        return Unit.INSTANCE;
    }
}
