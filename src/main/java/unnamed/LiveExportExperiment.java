// LiveExportExperiment: the per-feature GPU export switches stored in the "live-export" preferences (key, and key + "-running").
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LiveExportExperiment {
    LIVE("live-gl"),
    PARAM("param-gl");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String key;

    LiveExportExperiment(String key) {
        this.key = key;
    }
}
