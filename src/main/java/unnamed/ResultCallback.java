/*
 * Single-method callback that receives a VideoFrameProcessingException as its result.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public interface ResultCallback {
    void onResult(VideoFrameProcessingException result);
}
