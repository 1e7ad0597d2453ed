package unnamed;

import android.view.Window;

/**
 * Base of the edge-to-edge window setup. Before display cutouts existed there is nothing to
 * adjust, so the base cutout step does nothing; CutoutWindowConfigurator overrides it.
 */
public abstract class WindowConfigurator {
    public void applyCutoutMode(Window window) {
    }
}
