package unnamed;

/** The edge of a glass of a given thickness (GlassProfiles.profileFor): its width in pixels at a 480 px shorter side. */
public final class GlassProfile {
    public final float width;

    public GlassProfile(float width) {
        this.width = width;
    }
}
