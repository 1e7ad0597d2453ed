package unnamed;

import android.content.SharedPreferences;

// Cases of Unsubscriber that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
/**
 * Disposal action chosen by kind: 0 posts an event to a hub, any other value unregisters a
 * preference listener.
 */
public final class UnsubscriberRest implements ActionTask {

    public final Object subscription;
    public final Object notificationReceiver;

    public final int kind;

    public UnsubscriberRest(int kind,  Object subscription, Object notificationReceiver) {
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
                throw new IllegalStateException("kind " + kind);
        }
    }
}
