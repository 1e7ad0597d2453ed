// Media3's MP3 seeker interface (package-private androidx.media3.extractor.mp3.Seeker), under the name the code uses.
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface Seeker extends SeekMap {
    long getTimeUs(long timeUs);

    long getDataEndPosition();

    int getAverageBitrate();
}
