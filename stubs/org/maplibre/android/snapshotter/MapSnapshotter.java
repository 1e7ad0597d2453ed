// Stand-in for MapLibre Android's org.maplibre.android.snapshotter.MapSnapshotter (the renderer's native code does not load on the JVM): the real Options and callbacks; nativeStart hands back a plain map-coloured bitmap of the requested size on the main looper. d, e and a() are the shrunk names of the app's build for callback, errorHandler and cancel().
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

    public static class Options {
        private final int width;
        private final int height;
        private float pixelRatio = 1f;
        private CameraPosition cameraPosition;
        private Style.Builder builder;
        public boolean showLogo = true;
        public boolean showAttribution = true;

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

        public Options withLogo(boolean showLogo) {
            this.showLogo = showLogo;
            return this;
        }

        public Options withAttribution(boolean showAttribution) {
            this.showAttribution = showAttribution;
            return this;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getPixelRatio() {
            return pixelRatio;
        }

        public CameraPosition getCameraPosition() {
            return cameraPosition;
        }

        public String getStyleUri() {
            return builder == null ? null : builder.getUri();
        }
    }

    public SnapshotReadyCallback d;
    public ErrorHandler e;
    private final Options options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition;

    public MapSnapshotter(Context context, Options options) {
        this.options = options;
        this.cameraPosition = options.getCameraPosition();
    }

    public void start(SnapshotReadyCallback callback, ErrorHandler errorHandler) {
        if (this.d != null) {
            throw new IllegalStateException("Snapshotter was already started");
        }
        this.d = callback;
        this.e = errorHandler;
        nativeStart();
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public void nativeStart() {
        int w = Math.max(1, Math.round(options.getWidth() * options.getPixelRatio()));
        int h = Math.max(1, Math.round(options.getHeight() * options.getPixelRatio()));
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xF2, 0xEF, 0xE9));
        handler.post(new Runnable() {
            @Override
            public void run() {
                SnapshotReadyCallback callback = d;
                d = null;
                e = null;
                if (callback != null) {
                    callback.onSnapshotReady(new MapSnapshot(bitmap));
                } else {
                    bitmap.recycle();
                }
            }
        });
    }

    public void cancel() {
        a();
    }

    public void a() {
        this.d = null;
        this.e = null;
        handler.removeCallbacksAndMessages(null);
    }
}
