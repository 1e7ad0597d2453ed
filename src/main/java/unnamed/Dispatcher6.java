package unnamed;

/** Timeline coordinator of a liquid-merge animation: the state it drives and whether it is running (MotionUtils.progressFor/alphaFor read both), and the content its frames show (SunRenderer): the card's day or moon, the annotation's title, subtitle and icon, a whole-photo frame, and when it starts. */
public final class Dispatcher6 {
    public final Object state;
    public final boolean active;
    public final ExportFrameConfig frameConfig;
    public final long startMs;
    public final MoonSprite moon;
    public final LiquidDaylight daylight;
    public final Object badge;
    public final Object avatar;
    public final String title;
    public final String subtitle;

    public Dispatcher6(Object state, boolean active) {
        this(state, active, null, 0L, null, null, null, null, "", null);
    }

    public Dispatcher6(Object state, boolean active, ExportFrameConfig frameConfig, long startMs, MoonSprite moon, LiquidDaylight daylight, Object badge, Object avatar, String title, String subtitle) {
        this.state = state;
        this.active = active;
        this.frameConfig = frameConfig;
        this.startMs = startMs;
        this.moon = moon;
        this.daylight = daylight;
        this.badge = badge;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final boolean isActive() {
        return this.active;
    }
}
