/*
 * Reads and writes two boolean system bar appearance settings of a Window. Each setting maps to a
 * pair of bits: one for the decor view's system UI visibility and one for the
 * WindowInsetsController appearance. Both helpers use the visibility bits whenever a window is
 * held and use the insets controller only when it is null.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl30 extends TextBoundaries {

    public final WindowInsetsController insetsController;

    public final Window window;

    public WindowInsetsControllerImpl30(final Window window) {
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public boolean isEnabled() {
        // isEnabled and setEnabled use 16 on both paths. isActive and setActive use 8192 for
        // visibility and 8 for the controller.
        return this.isAppearanceFlagSet(16, 16);
    }

    @Override
    public boolean isActive() {
        return this.isAppearanceFlagSet(8192, 8);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.setAppearanceFlag(16, 16, enabled);
    }

    @Override
    public void setActive(boolean active) {
        this.setAppearanceFlag(8192, 8, active);
    }

    public final boolean isAppearanceFlagSet(
        final int systemUiVisibility,
        final int systemBar
    ) {
        if (this.window != null) {
            return (this.window.getDecorView().getSystemUiVisibility() & systemUiVisibility) != 0;
        }
        SystemBarsAppearance.prepare(this.insetsController);
        return (this.insetsController.getSystemBarsAppearance() & systemBar) != 0;
    }

    public final void setAppearanceFlag(
        final int systemUiVisibility,
        final int systemBar,
        final boolean value
    ) {
        if (this.window != null) {
            if (value) {
                final View decorView = this.window.getDecorView();
                // Read-modify-write keeps the other visibility bits. Example: setting 16 on a
                // visibility of 8192 gives 8208, and clearing it returns 8192.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemUiVisibility);
            } else {
                final View decorView = this.window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~systemUiVisibility);
            }
            return;
        }
        if (value) {
            // Passing the bit as both appearance and mask sets only that bit and leaves the other
            // appearance bits as they were.
            this.insetsController.setSystemBarsAppearance(systemBar, systemBar);
        } else {
            SystemBarsAppearance.clear(this.insetsController, systemBar);
        }
    }

}
