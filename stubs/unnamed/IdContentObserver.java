// Stand-in for the device-id (OAID) SDK's content observer, under the name the code uses: asks its owner to query again on change.
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class IdContentObserver extends ContentObserver {
    public VivoIdentifier owner;
    public int type;

    public IdContentObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.owner != null) {
            VivoIdentifier.query(this.type);
        }
    }
}
