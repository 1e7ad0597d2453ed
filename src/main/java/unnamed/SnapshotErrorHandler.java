/*
 * Callback that takes an error object and never reads it. Each call posts a new SnapshotRunnable
 * for the held MapSnapshotter to a Handler on the main Looper and returns Unit. Variant 0 passes 0
 * to the runnable, and every other variant passes 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.snapshotter.MapSnapshotter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotErrorHandler implements Function1 {
    public final int variant;
    public final MapSnapshotter snapshotter;

    public SnapshotErrorHandler(MapSnapshotter mapSnapshotter, int i) {
        this.variant = i;
        this.snapshotter = mapSnapshotter;
    }

    // Both variants hand the snapshotter back to the main thread after an error.
    @Override
    public final Object invoke(Object error) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new SnapshotRunnable(this.snapshotter, 0));
                return unit;
            default:
                new Handler(Looper.getMainLooper()).post(new SnapshotRunnable(this.snapshotter, 1));
                return unit;
        }
    }
}
