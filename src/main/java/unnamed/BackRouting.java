package unnamed;

/** Where back leads from a page opened with a return origin (settings, configurations, account, about). */
public final class BackRouting {
    public static final Destination resolve(BackState model, Destination origin) {
        model.getClass();
        origin.getClass();
        if (origin == model.current) {
            return Destination.Empty;
        }
        if ((origin == Destination.Editor || origin == Destination.GlassSettings) && !model.hasMap) {
            return Destination.Empty;
        }
        return origin;
    }
}
