package unnamed;

/** The pages opened from the About screen, in the order of AboutScreens.showLegalPage's switch. */
public enum LegalPage {
    ReleaseNotes,
    Privacy,
    Agreement,
    MembershipAgreement,
    Permissions,
    Collected,
    Shared,
    OpenSource
}
