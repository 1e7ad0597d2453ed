package unnamed;

import android.content.SharedPreferences;

/**
 * Disposal action chosen by kind: 0 posts an event to a hub, any other value unregisters a
 * preference listener.
 */
public final class Unsubscriber implements ActionTask {

    public final Object subscription;
    public final Object notificationReceiver;

    public final int kind;

    public Unsubscriber(int kind,  Object subscription, Object notificationReceiver) {
        this.kind = kind;
        this.subscription = subscription;
        this.notificationReceiver = notificationReceiver;
    }

    @Override
    public final void dispose() {
        switch (kind){
            case 0:
                ((Hub)subscription).getEvents().post((Event)notificationReceiver);
                break;
            default:
                ((SharedPreferences)subscription).unregisterOnSharedPreferenceChangeListener((PrefsListener) notificationReceiver);
        }
    }
}
