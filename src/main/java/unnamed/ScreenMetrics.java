// ScreenMetrics: the screen's size that SettingsScreens.cornerLarge provides; the home content (ComposableScreenContent) gives its pager the width left after the banner and label.
package unnamed;

public final class ScreenMetrics {
    public final float width;

    public ScreenMetrics(float width) {
        this.width = width;
    }
}
