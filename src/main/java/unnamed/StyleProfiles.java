package unnamed;

/** Glass template settings as the media picker reads them: the settings of one template kind, and whether they make a moving (Live) result. */
public final class StyleProfiles {
    /** ParamFrame (动感实况) with animation on and Signature render in motion, so their picks keep the original (Live) photo. */
    public static boolean hasMotion(LiquidMergeSettings settings) {
        if (settings == null) {
            return false;
        }
        return (settings.kind == MediaKind2.ParamFrame && settings.paramAnimate) || settings.kind == MediaKind2.Signature;
    }

    /** The settings with the given template kind. */
    public static LiquidMergeSettings forKind(LiquidMergeSettings settings, MediaKind2 kind) {
        kind.getClass();
        if (settings == null) {
            return null;
        }
        return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, kind, null, false, null, null, null, null, 0L, null,
                null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false, null, false,
                null, false, false, -65, 3);
    }
}
