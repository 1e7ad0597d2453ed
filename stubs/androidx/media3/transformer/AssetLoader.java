// Stand-in for androidx.media3.transformer.AssetLoader (media3-transformer is not served by the registry): the members the app's
// own asset loader (HdrFeeder's DecodeState) implements and calls; nothing here starts one, since an export ends at once.
package androidx.media3.transformer;

import android.os.Looper;
import androidx.media3.common.Format;
import com.google.common.collect.ImmutableMap;

public interface AssetLoader {
    int SUPPORTED_OUTPUT_TYPE_ENCODED = 1;
    int SUPPORTED_OUTPUT_TYPE_DECODED = 2;

    int PROGRESS_STATE_NOT_STARTED = 0;
    int PROGRESS_STATE_WAITING_FOR_AVAILABILITY = 1;
    int PROGRESS_STATE_AVAILABLE = 2;
    int PROGRESS_STATE_UNAVAILABLE = 3;

    interface Factory {
        AssetLoader createAssetLoader(EditedMediaItem editedMediaItem, Looper looper, Listener listener, CompositionSettings compositionSettings);
    }

    interface Listener {
        void onDurationUs(long durationUs);

        void onTrackCount(int trackCount);

        boolean onTrackAdded(Format inputFormat, int supportedOutputTypes);

        SampleConsumer onOutputFormat(Format format) throws ExportException;

        void onError(ExportException exportException);
    }

    void start();

    int getProgress(ProgressHolder progressHolder);

    ImmutableMap<Integer, String> getDecoderNames();

    void release();
}
