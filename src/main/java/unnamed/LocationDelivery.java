// LocationDelivery: hands a location to a consumer on the listener's executor (SingleLocationListener).
package unnamed;

import android.location.Location;
import androidx.core.util.Consumer;

public final class LocationDelivery implements Runnable {
    public final int kind;
    public final Consumer<Location> consumer;
    public final Location location;

    public LocationDelivery(Consumer<Location> consumer, Location location, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.location = location;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.consumer.accept(this.location);
                return;
            default:
                return;
        }
    }
}
