// Palette: the accent colour that ColorSchemeUtils.toPalette reads from the app theme for a labeled button.
package unnamed;

public final class Palette {
    public final long accent;

    public Palette(long accent) {
        this.accent = accent;
    }
}
