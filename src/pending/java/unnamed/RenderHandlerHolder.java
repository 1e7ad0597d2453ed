/*
 * Mutable holder that pairs a TransferCallback with a Handler; both start null.
 */
package unnamed;

import android.os.Handler;

public final class RenderHandlerHolder {
    public TransferCallback listener;
    public Handler handler;
}
