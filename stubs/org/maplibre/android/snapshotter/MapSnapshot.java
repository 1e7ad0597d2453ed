// Stand-in for MapLibre Android's org.maplibre.android.snapshotter.MapSnapshot (the renderer's native code does not load on the JVM): the rendered bitmap.
package org.maplibre.android.snapshotter;

import android.graphics.Bitmap;

public final class MapSnapshot {
    private final Bitmap bitmap;

    MapSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
