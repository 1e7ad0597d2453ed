package unnamed;

// The tab of the Configurations page that SyncWorker.tab holds.
public enum SettingsTab {
    Configurations
}
