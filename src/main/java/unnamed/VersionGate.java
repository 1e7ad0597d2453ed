package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;

public final class VersionGate {

    public final String version;

    public final MutableState ready;

    public volatile AppName current;

    /**
     * The version is fixed at construction; ready starts from SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()).
     */
    public VersionGate() {
        this.version = "2026-11-19.1";
        this.ready = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    // Ticking the agreement box issues a fresh acceptance token for this version; unticking withdraws it.
    public final void updateChecked(boolean checked) {
        this.ready.setValue(checked);
        this.current = checked ? new AppName(this.version) : null;
    }

    // True only for the current schema when it carries this gate's version.
    public final boolean matches(AppName schema) {
        Objects.requireNonNull(schema);
        // Identity check on current, so an equal but distinct schema object never matches.
        return current == schema && schema.version.equals(version);
    }
}
