// Options: the map kind picker's switches that ActionHandler reads (enabled: the membership check applies; primary, secondary: a pick is only reported).
package unnamed;

public final class Options {
    public final boolean enabled;
    public final boolean primary;
    public final boolean secondary;

    public Options(boolean enabled, boolean primary, boolean secondary) {
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }
}
