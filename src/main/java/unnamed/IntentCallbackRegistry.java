/*
 * Passes a callback across an Intent by keeping it in a static map under a random UUID and putting
 * that UUID into the intent as an extra.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public abstract class IntentCallbackRegistry {

    public static final HashMap callbacks = new HashMap();
    public static final HashMap values = new HashMap();

    public static IntentCallback takeCallback(Intent intent) {
        if (intent == null) {
            return null;
        } else {
            Serializable o = intent.getSerializableExtra("i_uuid_b_c");
            if ((o instanceof UUID)) {
                // remove makes each callback retrievable once; a second call with the same intent
                // returns null.
                return (IntentCallback) callbacks.remove((UUID) o);
            }
            return null;
        }
    }

    public static void attachCallback(IntentCallback callback, Intent intent) {
        // A null callback leaves the intent unchanged.
        if (callback != null) {
            UUID uuid = UUID.randomUUID();
            callbacks.put(uuid, callback);
            intent.putExtra("i_uuid_b_c", uuid);
        }
    }
}
