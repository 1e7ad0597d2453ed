/*
 * Single-method contract that assigns an integer score to a MediaCodecInfo.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecScorer {
    int score(MediaCodecInfo mediaCodecInfo);
}
