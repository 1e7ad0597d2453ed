/*
 * Contract for a buffer-based codec wrapper that fills and releases buffers by index, queues input
 * and frames, seeks, selects tracks, limits the frame count, sets parameters and resets. It holds
 * no state itself and fixes no order of calls.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CodecBuffers {
    Object getOutputFormat();

    void writeInput(int index, ByteBuffer buffer);

    void releaseOutput(int index);

    boolean isEnded();

    void fillOutput(int index, ByteBuffer buffer);

    void queueInput(int index, long first, long second);

    void flush();

    void setParameter(int key, int value);

    Object getState();

    void queueFrame(int pointCount, int mode, int width, int rotation, int command);

    void seekTo(int position, int mode);

    int dequeueIndex(int timeoutUs, int width, int height);

    void selectTrack(int track);

    int getFrameCount();

    void setFrameLimit(int limit);

    void reset();

    Object getCurrentFrame();

    int readSample(int index, int offset);
}
