/*
 * Base for media3 audio processors that keeps the lifecycle state and the output hand-off, and
 * leaves the choice of format to onConfigure. configure stores the input format and takes the
 * output format from onConfigure; a NOT_SET result means the processor is inactive. A subclass
 * writes into getScratchBuffer, which also becomes the pending output that getOutput hands over
 * once. flush drops the output and the end-of-stream state but keeps the formats, while reset sets
 * every format back to NOT_SET.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor;

public abstract class AudioProcessorBase implements AudioProcessor {
    public boolean endOfStream;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;

    /**
     * Return NOT_SET to leave the processor inactive for this input, or throw when the input
     * cannot be handled.
     */
    public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat)
        throws AudioProcessor.UnhandledAudioFormatException;

    @Override
    public final boolean isActive() {
        return outputFormat != AudioFormat.NOT_SET;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final boolean isEnded() {
        // True only after queueEndOfStream and only once getOutput has taken the last output.
        return endOfStream && outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        endOfStream = false;
        // The formats survive a flush, so a configured processor stays active.
        lastInputFormat = inputFormat;
        lastOutputFormat = outputFormat;
    }

    public ByteBuffer scratchBuffer;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public AudioFormat lastInputFormat;
    public AudioFormat lastOutputFormat;

    {
        scratchBuffer = AudioProcessor.EMPTY_BUFFER;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        lastInputFormat = AudioFormat.NOT_SET;
        lastOutputFormat = AudioFormat.NOT_SET;
    }

    /**
     * Resets the processor to its unconfigured state: clears the buffers and the end-of-stream flag and sets all
     * formats (input, output, last input, last output) to {@link AudioFormat#NOT_SET}.
     */
    @Override
    public final void reset() {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        endOfStream = false;
        scratchBuffer = AudioProcessor.EMPTY_BUFFER;

        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        lastInputFormat = AudioFormat.NOT_SET;
        lastOutputFormat = AudioFormat.NOT_SET;
    }

    @Override
    public final AudioFormat configure(AudioFormat inputFormat) throws AudioProcessor.UnhandledAudioFormatException {
        this.inputFormat = inputFormat;
        outputFormat = onConfigure(inputFormat);
        return isActive() ? outputFormat : AudioFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        endOfStream = true;
    }

    public final ByteBuffer getScratchBuffer(int size) {
        // A buffer that is already large enough is reused, and clear sets its limit to its
        // capacity rather than to size. With capacity 4096 and size 1024 the limit stays 4096, so
        // the caller must bound what it wrote, for example by flipping the buffer.
        if (scratchBuffer.capacity() < size) {
            scratchBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            scratchBuffer.clear();
        }
        outputBuffer = scratchBuffer;
        return outputBuffer;
    }
}
