/*
 * Delivers at most one location to a callback on the given executor, then stops listening. The
 * first location update wins, and so does a disabled provider, which delivers null. The winner
 * removes the listener from the LocationManager and cancels any pending timeoutTask on the
 * main-thread handler.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SingleLocationListener implements LocationListener {
    public final LocationManager locationManager;
    public final Executor executor;
    public final Handler handler;
    public Consumer<Location> callback;
    public boolean delivered;
    public Runnable timeoutTask;

    public SingleLocationListener(LocationManager locationManager, Executor executor, Consumer<Location> callback) {
        this.locationManager = locationManager;
        this.executor = executor;
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The synchronized check-and-set lets only the first caller past. A later update, or a
        // disabled provider that arrives afterwards, returns here without effect.
        synchronized (this) {
            if (this.delivered) return;
            this.delivered = true;
        }
        // The callback is read before the field is cleared, so the queued delivery keeps its own
        // reference.
        Consumer<Location> localCallback = this.callback;
        this.executor.execute(new LocationDelivery(localCallback, location, 1));
        this.callback = null;
        this.locationManager.removeUpdates(this);
        Runnable localTimeout = this.timeoutTask;
        if (localTimeout != null) {
            // timeoutTask is null when no timeout was scheduled. Removing it stops it from running
            // after a location has already been delivered.
            this.handler.removeCallbacks(localTimeout);
            this.timeoutTask = null;
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        // A disabled provider ends the request by sending null through the same one-shot path.
        onLocationChanged((Location) null);
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
