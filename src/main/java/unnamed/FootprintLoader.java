package unnamed;

import androidx.compose.runtime.MutableState;

/** A footprint map's load: whether it has loaded and the status line shown meanwhile (SwitchLambda2 22). */
public final class FootprintLoader {
    public final MutableState loaded;
    public final MutableState status;

    public FootprintLoader(MutableState loaded, MutableState status) {
        this.loaded = loaded;
        this.status = status;
    }

    public final boolean isLoaded() {
        return Boolean.TRUE.equals(this.loaded.getValue());
    }

    public final void showStatus(String text) {
        this.status.setValue(text);
    }
}
