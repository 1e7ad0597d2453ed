/*
 * Sample reader that passes the main stream through unchanged while attaching side-stream data to
 * each main sample as extra data. The side stream is read up to the main sample's time, and its
 * samples, prefixed with their format's init data, are cached by timestamp. The newest cached
 * sample at or before the main time is attached. If side timestamps ever go backwards, attachment
 * stops for good.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.media3.decoder.DecoderInputBuffer;

public final class SeekableSampleStream implements SampleReader {
    public byte[] lastSample;
    public final int cacheSize;
    public boolean hasDiscontinuity;
    /**
     * Main stream; availability, skipping and reads are delegated to it.
     */
    public final SampleInput upstream;
    /**
     * Secondary stream read only inside readData while no discontinuity has been seen.
     */
    public final SampleInput sideStream;
    public boolean inputEnded;
    public final TypedHolder formatHolder;
    public long lastTimeUs;
    public final DecoderInputBuffer buffer;
    /**
     * Maps side-sample time to bytes. LongSparseArray keeps keys in ascending order, so index 0 is
     * the oldest sample.
     */
    public final LongSparseArray syncCache;

    public SeekableSampleStream(SampleInput upstream, SampleInput sideStream, TrackRequest trackRequest) {
        this.upstream = upstream;
        this.sideStream = sideStream;
        this.formatHolder = new TypedHolder(21, false);
        this.buffer = new DecoderInputBuffer(1);
        this.syncCache = new LongSparseArray();
        int r = trackRequest.reorderDepth;
        // Example: a reorder depth of 3 keeps 5 cached side samples. An unknown depth of -1 keeps
        // 18.
        this.cacheSize = (r != -1 ? r + 2 : 18);
        // Starts at the unset-time sentinel, so the first side sample can never count as going
        // backwards.
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public final int availableCount() {
        return this.upstream.available();
    }

    @Override
    public final void maybeThrowError() {
        this.upstream.maybeThrowError();
        // Side-stream errors are ignored once a discontinuity has turned side reading off.
        if (!this.hasDiscontinuity) {
            this.sideStream.maybeThrowError();
        }
    }

    @Override
    public final int skipData(long timeUs) {
        return this.upstream.skipData(timeUs);
    }

    @Override
    public final int readData(TypedHolder target, DecoderInputBuffer outputSurface, int outputIndex) {
        int typedBuffer = this.upstream.readData(target, outputSurface, outputIndex);
        // Only real sample reads qualify; format reads and end-of-stream buffers return untouched.
        if (typedBuffer == -4 && !outputSurface.isEndOfStream()) {
            if (!this.hasDiscontinuity) {
                long timestamp = outputSurface.timeUs;
                if (!this.inputEnded) {
                    // Reads the side stream up to the current time, caching each sample by its time.
                    while (true) {
                        DecoderInputBuffer buffer = this.buffer;
                        // Clearing resets the shared scratch buffer before each side read.
                        buffer.clear();
                        SampleInput sideStream = this.sideStream;
                        TypedHolder formatHolder = this.formatHolder;
                        int readBuffer = sideStream.readData(formatHolder, buffer, 0);
                        // Stops when the side stream has nothing more available yet.
                        if (readBuffer == -3) {
                            break;
                        }
                        // A format-only read updates formatHolder but carries no sample, so the
                        // loop tries again.
                        if (readBuffer == -5) {
                            continue;
                        }
                        if (buffer.isEndOfStream()) {
                            this.inputEnded = true;
                            break;
                        }
                        long e = buffer.timeUs;
                        long j = this.lastTimeUs;
                        // A side timestamp lower than the previous one sets hasDiscontinuity
                        // permanently and drops every cached and last-attached sample.
                        if (j != -9223372036854775807L && e < j) {
                            this.hasDiscontinuity = true;
                            this.syncCache.clear();
                            this.lastSample = null;
                        }
                        this.lastTimeUs = e;
                        ByteBuffer byteBuffer = buffer.data;
                        if (!this.hasDiscontinuity && byteBuffer != null) {
                            buffer.flip();
                            TrackRequest trackRequest = (TrackRequest) formatHolder.target;
                            int codecSpecificDataSize = 0;
                            if (trackRequest != null) {
                                List hdrInfo = trackRequest.initData;
                                for (int i = 0; i < hdrInfo.size(); i++) {
                                    byte[] csdBytes = (byte[]) hdrInfo.get(i);
                                    codecSpecificDataSize += csdBytes.length;
                                }
                            }
                            // Example: init data of 10 and 20 bytes with a 100-byte payload gives
                            // a 130-byte array whose payload starts at offset 30.
                            byte[] frameBytes = new byte[byteBuffer.remaining() + codecSpecificDataSize];
                            int offset = 0;
                            if (trackRequest != null) {
                                List sdSize = trackRequest.initData;
                                for (int i2 = 0; i2 < sdSize.size(); i2++) {
                                    byte[] csdBytes = (byte[]) sdSize.get(i2);
                                    System.arraycopy(csdBytes, 0, frameBytes, offset, csdBytes.length);
                                    offset += csdBytes.length;
                                }
                            }
                            byteBuffer.get(frameBytes, offset, byteBuffer.remaining());
                            this.syncCache.put(e, frameBytes);
                            // Evicts the oldest timestamps until the cache is back within
                            // cacheSize.
                            while (this.syncCache.size() > this.cacheSize) {
                                this.syncCache.removeAt(0);
                            }
                        }
                        // Reading stops after the first side sample later than the main sample, so
                        // that one is already cached for the next call.
                        if (e > timestamp) {
                            break;
                        }
                    }
                }
                long e2 = outputSurface.timeUs;
                byte[] bestSample = null;
                // Scans from the newest key down to find the latest side sample not after the main
                // sample's time.
                for (int i3 = this.syncCache.size() - 1; i3 >= 0; i3--) {
                    if (this.syncCache.keyAt(i3) <= e2) {
                        bestSample = (byte[]) this.syncCache.valueAt(i3);
                        break;
                    }
                }
                // When nothing qualifies, the previously attached sample is reused.
                if (bestSample != null) {
                    this.lastSample = bestSample;
                }
                byte[] lastSample = this.lastSample;
                if (lastSample != null) {
                    int length = lastSample.length;
                    Buffer existingBuffer = outputSurface.extraData;
                    // The extraData buffer is reused when it is large enough, and replaced
                    // otherwise.
                    if (existingBuffer == null || existingBuffer.capacity() < length) {
                        outputSurface.extraData = ByteBuffer.allocate(length);
                    } else {
                        ((Buffer) outputSurface.extraData).clear();
                    }
                    outputSurface.extraData.put(lastSample);
                    outputSurface.addFlag(268435456);
                }
            }
        }
        return typedBuffer;
    }
}
