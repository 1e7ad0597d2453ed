/*
 * Lets the window's content extend into the display cutout area.
 */
package unnamed;

import android.view.Window;

public abstract class CutoutWindowConfigurator extends WindowConfigurator {

    @Override
    public void applyCutoutMode(Window window) {
        // getClass throws on a null window before its attributes are touched.
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
