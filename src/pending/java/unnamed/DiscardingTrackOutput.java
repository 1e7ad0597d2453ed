/*
 * Wraps a BufferedSampleQueue and forwards sample data and metadata to it until the mode turns to
 * discarding. After that, those calls go to a NullSampleOutput. The mode sits in an
 * AtomicReference, and formats always reach the queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DiscardingTrackOutput implements SampleOutput {
    public final BufferedSampleQueue upstream;
    public final BufferedSampleQueue passthrough;
    public final NullSampleOutput discardOutput;
    /**
     * Starts as PASS_THROUGH, and every mode except DISCARDING routes to passthrough.
     */
    public final AtomicReference<MetadataDiscardMode> mode;

    public DiscardingTrackOutput(BufferedSampleQueue trackOutput) {
        this.upstream = trackOutput;
        this.passthrough = trackOutput;
        this.discardOutput = new NullSampleOutput();
        this.mode = new AtomicReference<>(MetadataDiscardMode.PASS_THROUGH);
    }

    public final SampleOutput currentOutput() {
        if (mode.get() == MetadataDiscardMode.DISCARDING) {
            return discardOutput;
        }
        return passthrough;
    }

    @Override
    public final void setSampleOffset(long offset) {
    }

    @Override
    public final void appendDataWithIndex(int i, SampleBytes data) {
        currentOutput().appendDataWithIndex(i, data);
    }

    @Override
    public final int readDataFromInput(InputReader input, int i, boolean z) {
        return currentOutput().readDataFromInput(input, i, z);
    }

    @Override
    public final void setFormat(TrackFormat format) {
        // Formats skip the mode check, so they reach the queue even while discarding.
        upstream.setFormat(format);
    }

    @Override
    public final void outputSampleMetadata(long j, int i, int i2, int i3, SampleEncryption encryption) {
        currentOutput().outputSampleMetadata(j, i, i2, i3, encryption);
        // The sample whose metadata triggers this still reaches the queue, because the switch
        // happens after forwarding. The queue is then reset, and later calls are dropped.
        if (mode.get() == MetadataDiscardMode.DISCARD_AFTER_NEXT_SAMPLE_METADATA) {
            passthrough.reset(false);
            mode.set(MetadataDiscardMode.DISCARDING);
        }
    }

    @Override
    public final void sendSampleData(SampleBytes data, int i, int i2) {
        currentOutput().sendSampleData(data, i, i2);
    }

    @Override
    public final int readSample(InputReader input, int i, boolean z) {
        return currentOutput().readSample(input, i, z);
    }
}
