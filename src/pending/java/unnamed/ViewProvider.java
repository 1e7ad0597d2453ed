/*
 * Creates SessionCallbacks for a context and a flag, and may throw UnsupportedModeException or
 * ProviderCreationException; supportsMode returns false for every mode unless an implementation
 * overrides it.
 */
package unnamed;

import android.content.Context;

public interface ViewProvider {
    SessionCallbacks createView(Context context, boolean flag) throws UnsupportedModeException, ProviderCreationException;

    default boolean supportsMode(int mode, int flags) {
        return false;
    }
}
