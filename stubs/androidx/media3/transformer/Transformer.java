// Stand-in for androidx.media3.transformer.Transformer (media3-transformer is not served by the registry): the members the app calls; an export ends at once with an ExportException, since nothing here can transcode.
package androidx.media3.transformer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    public static final int PROGRESS_STATE_NOT_STARTED = 0;
    public static final int PROGRESS_STATE_WAITING_FOR_AVAILABILITY = 1;
    public static final int PROGRESS_STATE_AVAILABLE = 2;
    public static final int PROGRESS_STATE_UNAVAILABLE = 3;

    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }
    }

    public static final class Builder {
        private final Context context;
        private final List<Listener> listeners = new ArrayList<>();
        private String videoMimeType;
        private Looper looper;
        private AssetLoader.Factory assetLoaderFactory;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public Builder setVideoMimeType(String videoMimeType) {
            this.videoMimeType = videoMimeType;
            return this;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        public Builder setAssetLoaderFactory(AssetLoader.Factory assetLoaderFactory) {
            this.assetLoaderFactory = assetLoaderFactory;
            return this;
        }

        public Builder addListener(Listener listener) {
            this.listeners.add(listener);
            return this;
        }

        public Transformer build() {
            return new Transformer(this.context, this.videoMimeType, this.looper, new ArrayList<>(this.listeners));
        }
    }

    private final Context context;
    private final String videoMimeType;
    private final Looper looper;
    private final List<Listener> listeners;
    private int progressState = PROGRESS_STATE_NOT_STARTED;
    private boolean started;

    private Transformer(Context context, String videoMimeType, Looper looper, List<Listener> listeners) {
        this.context = context;
        this.videoMimeType = videoMimeType;
        this.looper = looper;
        this.listeners = listeners;
    }

    public Looper getApplicationLooper() {
        return this.looper;
    }

    public void addListener(Listener listener) {
        verifyApplicationThread();
        this.listeners.add(listener);
    }

    public void start(EditedMediaItem editedMediaItem, String path) {
        start(new Composition.Builder(new EditedMediaItemSequence(editedMediaItem)).build(), path);
    }

    public void start(Composition composition, String path) {
        verifyApplicationThread();
        if (this.started) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        this.started = true;
        this.progressState = PROGRESS_STATE_UNAVAILABLE;
        ExportException failure = ExportException.createForUnexpected(new UnsupportedOperationException("media3-transformer is not available in this build"));
        new Handler(this.looper).post(() -> {
            if (!this.started) {
                return;
            }
            this.started = false;
            this.progressState = PROGRESS_STATE_NOT_STARTED;
            for (Listener listener : new ArrayList<>(this.listeners)) {
                listener.onError(composition, new ExportResult(), failure);
            }
        });
    }

    public int getProgress(ProgressHolder progressHolder) {
        verifyApplicationThread();
        return this.progressState;
    }

    public void cancel() {
        verifyApplicationThread();
        this.started = false;
        this.progressState = PROGRESS_STATE_NOT_STARTED;
    }

    private void verifyApplicationThread() {
        if (Looper.myLooper() != this.looper) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
    }
}
