package unnamed;

/** Baseline-profile format versions written per SDK level (AssetFileLoader). */
public final class ProfileVersions {
    /** Format "015" used on API 31 and above. */
    public static final byte[] V015_S = {48, 49, 53, 0};
    /** Format "010" used on API 29 and 30. */
    public static final byte[] V010_P = {48, 49, 48, 0};

    private ProfileVersions() {}
}
