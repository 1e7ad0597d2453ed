/*
 * Compose disposal result that removes a SharedPreferences change listener; subscription must be
 * the SharedPreferences and notificationReceiver the listener, otherwise dispose throws
 * ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Disposal action chosen by kind: any value unregisters a preference listener.
 */
public final class Unsubscriber implements DisposableEffectResult {

    public final Object subscription;
    public final Object notificationReceiver;

    public final int kind;

    public Unsubscriber(int kind,  Object subscription, Object notificationReceiver) {
        this.kind = kind;
        this.subscription = subscription;
        this.notificationReceiver = notificationReceiver;
    }

    /**
     * Compose calls this when the effect leaves composition or restarts, so the listener stays
     * registered only while the effect is active.
     */
    @Override
    public final void dispose() {
        switch (kind){
            default:
                ((SharedPreferences)subscription).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) notificationReceiver);
        }
    }
}
