package unnamed;

/** Holder of the app's PrivacyConsentManager. */
public final class PrivacyConsent {
    public static final PrivacyConsentManager manager = new PrivacyConsentManager();
}
