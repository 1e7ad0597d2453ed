// RefCounter: the session's registry of export results (SessionSourceFiles.sessionStore); keeps the newest results for at most 30 minutes (8 at most) and hands back the leases of those it drops; files is the kept results as state.
package unnamed;

import android.os.SystemClock;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

public final class RefCounter {
    public static final long MAX_AGE_MS = 30L * 60L * 1000L;
    public static final int MAX_ENTRIES = 8;
    public final ArrayList entries = new ArrayList();
    public final ArrayList history = new ArrayList();
    public final ClickAction clock = () -> SystemClock.elapsedRealtime();
    public final MutableState files = SnapshotStateKt.mutableStateOf(new ArrayList(), SnapshotStateKt.structuralEqualityPolicy());

    public final List trim(List candidates) {
        long now = ((Number) this.clock.run()).longValue();
        ArrayList kept = new ArrayList();
        for (Object obj : candidates) {
            RefEntry entry = (RefEntry) obj;
            if (entry.closing && !entry.released && now - entry.createdAt < MAX_AGE_MS) {
                kept.add(entry);
            }
        }
        kept.sort((a, b) -> Long.compare(((RefEntry) b).createdAt, ((RefEntry) a).createdAt));
        return kept.size() > MAX_ENTRIES ? new ArrayList(kept.subList(0, MAX_ENTRIES)) : kept;
    }

    public final ArrayList evict(List retained, List all) {
        ArrayList leases = new ArrayList();
        ArrayList remaining = new ArrayList();
        for (Object obj : all) {
            RefEntry entry = (RefEntry) obj;
            boolean keep = false;
            for (Object other : retained) {
                if (other == entry) {
                    keep = true;
                    break;
                }
            }
            entry.closing = keep;
            if (!keep && entry.count <= 0 && !entry.released) {
                entry.released = true;
                if (entry.source != null) {
                    leases.add(entry.source);
                }
            }
            if (!entry.released && !remaining.contains(entry)) {
                remaining.add(entry);
            }
        }
        this.entries.clear();
        this.entries.addAll(remaining);
        this.files.setValue(new ArrayList(remaining));
        return leases;
    }
}
