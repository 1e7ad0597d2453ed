// PanelTrace: the key SearchState caches a result page under (visibility, query and pending count), compared by value.
package unnamed;

import java.util.Objects;

public final class PanelTrace {
    public final boolean visible;
    public final String query;
    public final int pendingCount;

    public PanelTrace(boolean visible, String query, int pendingCount) {
        this.visible = visible;
        this.query = query;
        this.pendingCount = pendingCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelTrace)) {
            return false;
        }
        PanelTrace trace = (PanelTrace) other;
        return this.visible == trace.visible && Objects.equals(this.query, trace.query) && this.pendingCount == trace.pendingCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.visible, this.query, this.pendingCount);
    }
}
