package unnamed;

import kotlin.ranges.RangesKt;

/** Glass edges by thickness (MistBackgroundEffect): from 8 px for the thinnest glass to 20 px for the thickest. */
public final class GlassProfiles {
    public static GlassProfile profileFor(float thickness) {
        return new GlassProfile(8.0f + 12.0f * RangesKt.coerceIn(thickness, 0.0f, 1.0f));
    }
}
