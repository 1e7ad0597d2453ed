package unnamed;

public enum SettingsSection {
    /**
     * Each section carries a packed color value built from a 32-bit ARGB literal.
     */
    Theme(ColorUtils.LARGE_POOL(4286336475L)), // #FF7C4DDB
    Guide(ColorUtils.LARGE_POOL(4278879487L)), // #FF0A84FF
    Labs(ColorUtils.LARGE_POOL(4279412108L)),  // #FF12A58C
    About(ColorUtils.LARGE_POOL(4284703593L)); // #FF636369

    public final long argb;

    SettingsSection(long argb) {
        this.argb = argb;
    }
}
