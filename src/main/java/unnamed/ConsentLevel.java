package unnamed;

/** The privacy choice shown by PrivacyConsentUi.privacyConsentGate: none yet (agreement screen), basic (offline) mode, or full consent; the gate's branches read ordinal 1 as basic mode and 2 as full consent (DiagnosticTask 4). */
public enum ConsentLevel {
    Pending,
    Limited,
    Full
}
