/*
 * Web view callback that casts each received value to String and then discards it.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class IgnoringValueCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
