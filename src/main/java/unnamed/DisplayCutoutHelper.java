/*
 * Singleton helper that changes a window's layout params in place so its content is always laid
 * out into display cutout areas; the caller still has to apply the params to the window.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

    public static final DisplayCutoutHelper INSTANCE = new DisplayCutoutHelper();

    public final void applyCutoutAlways(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
