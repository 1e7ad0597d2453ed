package unnamed;

import android.view.WindowInsetsController;

/** System bar appearance helpers for WindowInsetsControllerImpl30 (API 30+). */
public final class SystemBarsAppearance {
    private SystemBarsAppearance() {}

    /** A no-op set that makes the controller report its current appearance. */
    public static void prepare(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    /** Clears the given appearance bits and leaves the others. */
    public static void clear(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(0, appearance);
    }
}
