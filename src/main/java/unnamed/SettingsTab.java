package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// The tab of the Configurations page that SyncWorker.tab holds.
public enum SettingsTab {
    Configurations;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
