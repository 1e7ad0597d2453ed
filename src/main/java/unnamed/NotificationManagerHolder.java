/*
 * Holds the system NotificationManager, fetched once through Context.getSystemService when the
 * holder is built and exposed as a final field.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationManagerHolder {

    public final NotificationManager notificationManager;

    static {
        // the set is created but not kept
        new HashSet<>();
    }

    public NotificationManagerHolder(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
