package unnamed;

/** The profile page's entries, handled by PhotoSourceLoader (its switch follows these ordinals). */
public enum SettingsEntry {
    Account,
    Membership,
    About,
    Theme,
    Labs,
    Samples,
    UploadDiagnostics,
    Shares,
    Configurations,
    ImportCode,
    Stamps
}
