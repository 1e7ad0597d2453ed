package unnamed;

/** The privacy choice shown by PrivacyConsentUi.privacyConsentGate: none yet (agreement screen), full consent, or basic (offline) mode. */
public enum ConsentLevel {
    Pending,
    Full,
    Limited
}
