// Stand-in for androidx.media3.transformer.SampleConsumer (media3-transformer is not served by the registry): the texture input
// members the app's asset loader (HdrFeeder) calls.
package androidx.media3.transformer;

import androidx.media3.common.OnInputFrameProcessedListener;

public interface SampleConsumer {
    int INPUT_RESULT_SUCCESS = 1;
    int INPUT_RESULT_TRY_AGAIN_LATER = 2;
    int INPUT_RESULT_END_OF_STREAM = 3;

    default int queueInputTexture(int texId, long presentationTimeUs) {
        throw new UnsupportedOperationException();
    }

    default void setOnInputFrameProcessedListener(OnInputFrameProcessedListener listener) {
        throw new UnsupportedOperationException();
    }

    default void signalEndOfVideoInput() {
        throw new UnsupportedOperationException();
    }
}
