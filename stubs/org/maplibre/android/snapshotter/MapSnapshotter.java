// Stand-in for MapLibre Android's org.maplibre.android.snapshotter.MapSnapshotter (the renderer's native code does not load on the JVM): the Options and callbacks the app uses; start() hands back a plain map-coloured bitmap of the asked size (width and height times the pixel ratio) on the main looper, draws nothing else and fetches no tiles.
package org.maplibre.android.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.Style;

public class MapSnapshotter {
    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public interface ErrorHandler {
        void onError(String error);
    }

    public static final class Options {
        private final int width;
        private final int height;
        private float pixelRatio = 1f;
        private CameraPosition cameraPosition;
        private Style.Builder builder;
        public boolean showLogo = true;

        public Options(int width, int height) {
            if (width == 0 || height == 0) {
                throw new IllegalArgumentException("Unable to create a snapshot with width or height set to 0");
            }
            this.width = width;
            this.height = height;
        }

        public Options withStyleBuilder(Style.Builder builder) {
            this.builder = builder;
            return this;
        }

        public Options withPixelRatio(float pixelRatio) {
            this.pixelRatio = pixelRatio;
            return this;
        }

        public Options withCameraPosition(CameraPosition cameraPosition) {
            this.cameraPosition = cameraPosition;
            return this;
        }
    }

    private final Options options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition;
    private SnapshotReadyCallback callback;

    public MapSnapshotter(Context context, Options options) {
        this.options = options;
        this.cameraPosition = options.cameraPosition;
    }

    public final void start(SnapshotReadyCallback callback, ErrorHandler errorHandler) {
        if (this.callback != null) {
            throw new IllegalStateException("Snapshotter was already started");
        }
        this.callback = callback;
        final Bitmap bitmap = Bitmap.createBitmap(Math.round(options.width * options.pixelRatio), Math.round(options.height * options.pixelRatio), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xF2, 0xEF, 0xE9));
        handler.post(() -> {
            SnapshotReadyCallback ready = this.callback;
            this.callback = null;
            ready.onSnapshotReady(new MapSnapshot(bitmap));
        });
    }

    public final void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public final void cancel() {
        this.callback = null;
        handler.removeCallbacksAndMessages(null);
    }
}
